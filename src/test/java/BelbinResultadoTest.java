import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class BelbinResultadoTest {

    // Guarda una encuesta que da los 10 puntos de cada seccion a la frase indicada
    private static void guarda(int id, int frase) throws Exception {
        List<String> lineas = new ArrayList<>(List.of(id + "", "Encuestado " + id));
        for (int i = 0; i < 70; i++) lineas.add(i % 10 == frase ? "10" : "0");
        Files.write(Path.of("datos/Encuesta_" + id + ".txt"), lineas);
    }

    private static void revisa(BelbinResultado v, String total, String... porRol) throws Exception {
        assertEquals(total, ((JTextField) Usuario.campo(v, "PuntosRepartidos")).getText());
        for (int r = 1; r <= 9; r++) {
            String rol = ((JLabel) Usuario.campo(v, "Rol" + r)).getText();
            assertEquals(porRol[r - 1], rol + " " + ((JTextField) Usuario.campo(v, "Puntos" + r)).getText());
        }
    }

    @Test
    void muestraPuntosPorRolYOtraEncuestaDesdeElSelector() throws Exception {
        guarda(801, 0);
        guarda(802, 1);
        CompletableFuture<BelbinResultado> f = CompletableFuture.supplyAsync(BelbinResultado::new);
        assertEquals("Numero de encuesta", Usuario.contesta("801"));
        BelbinResultado v = f.get(10, TimeUnit.SECONDS);
        assertEquals("Id. 801 Encuestado 801", ((JLabel) Usuario.campo(v, "DatosId")).getText());
        revisa(v, "70", "Cerebro 0", "Investigador de recursos 10", "Coordinador 10", "Impulsor 10",
               "Monitor evaluador 10", "Cohesionador 10", "Implementador 0", "Finalizador 10", "Especialista 10");
        // Un numero sin archivo lleva al selector de encuestas
        Usuario.pulsa(Usuario.campo(v, "BtnOtraEncuesta"));
        Usuario.contesta("999");
        assertTrue(Usuario.contesta(null).contains("Encuesta_999.txt) no existe"));
        JFileChooser selector = Usuario.espera(JFileChooser.class);
        SwingUtilities.invokeAndWait(() -> {
            selector.setSelectedFile(new File("datos/Encuesta_802.txt"));
            selector.approveSelection();
        });
        Usuario.termina();
        revisa(v, "70", "Cerebro 10", "Investigador de recursos 0", "Coordinador 10", "Impulsor 10",
               "Monitor evaluador 10", "Cohesionador 10", "Implementador 20", "Finalizador 0", "Especialista 0");
        Usuario.pulsa(Usuario.campo(v, "BtnTerminar"));
    }
}
