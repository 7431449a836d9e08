/*
 * Checks the results window, which reads a saved survey and shows the points for each of nine
 * roles plus their total. Two surveys are written first. The constructor runs on a pool thread
 * because it asks for the survey number, which the test answers. BtnOtraEncuesta with a number
 * that has no file must show an error message and then a file chooser, from which another survey
 * is loaded.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class BelbinResultadoTest {

    /**
     * porRol holds the nine expected strings, each a role label, a space and its points, in the
     * order Rol1 to Rol9.
     */
    private static void revisa(BelbinResultado v, String total, String... porRol) throws Exception {
        assertEquals(total, ((JTextField) Usuario.campo(v, "PuntosRepartidos")).getText());
        for (int r = 1; r <= 9; r++) {
            String rol = ((JLabel) Usuario.campo(v, "Rol" + r)).getText();
            assertEquals(porRol[r - 1], rol + " " + ((JTextField) Usuario.campo(v, "Puntos" + r)).getText());
        }
    }

    @Test
    void muestraPuntosPorRolYOtraEncuestaDesdeElSelector() throws Exception {
        // Survey 801 puts each section's 10 points on phrase 1, and survey 802 puts them on phrase
        // 2.
        Usuario.guardaEncuesta(801, "Encuestado 801", 0);
        Usuario.guardaEncuesta(802, "Encuestado 802", 1);
        CompletableFuture<BelbinResultado> f = CompletableFuture.supplyAsync(BelbinResultado::new);
        assertEquals("Numero de encuesta", Usuario.contesta("801"));
        BelbinResultado v = f.get(10, TimeUnit.SECONDS);
        assertEquals("Id. 801 Encuestado 801", ((JLabel) Usuario.campo(v, "DatosId")).getText());
        // Each section adds 10 to one role, so 7 sections give 70; for 801, seven roles get one
        // section each and Cerebro and Implementador get none.
        revisa(v, "70", "Cerebro 0", "Investigador de recursos 10", "Coordinador 10", "Impulsor 10",
               "Monitor evaluador 10", "Cohesionador 10", "Implementador 0", "Finalizador 10", "Especialista 10");
        // Un numero sin archivo lleva al selector de encuestas
        Usuario.pulsa(Usuario.campo(v, "BtnOtraEncuesta"));
        Usuario.contesta("999");
        assertTrue(Usuario.contesta(null).contains("Encuesta_999.txt) no existe"));
        JFileChooser selector = Usuario.espera(JFileChooser.class);
        // The chooser is driven on the event thread; approving it hands the chosen file back to
        // the window.
        SwingUtilities.invokeAndWait(() -> {
            selector.setSelectedFile(new File("datos/Encuesta_802.txt"));
            selector.approveSelection();
        });
        // Waits for the window to load the chosen survey.
        Usuario.termina();
        // For 802, phrase 2 of two sections belongs to Implementador, which gives it 20.
        revisa(v, "70", "Cerebro 10", "Investigador de recursos 0", "Coordinador 10", "Impulsor 10",
               "Monitor evaluador 10", "Cohesionador 10", "Implementador 20", "Finalizador 0", "Especialista 0");
        Usuario.pulsa(Usuario.campo(v, "BtnTerminar"));
    }
}
