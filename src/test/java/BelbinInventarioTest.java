/*
 * Drives the survey window as a user would. Each test starts the constructor on a pool thread and
 * answers its questions through Usuario.contesta, in the order they appear. It then types into the
 * ten Puntos fields and presses the window's buttons. The tests check the shown labels, the rules
 * for sharing a section's 10 points, and moving between the seven sections. They also check the
 * lines saved to datos/Encuesta_<folio>.txt and datos/folios.txt.
 */
import static javax.swing.JOptionPane.NO_OPTION;
import static javax.swing.JOptionPane.YES_OPTION;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class BelbinInventarioTest {

    /**
     * The constructor asks its questions in modal dialogs, so it runs on a pool thread while the
     * test thread answers them.
     */
    private static Future<BelbinInventario> inicia() {
        return CompletableFuture.supplyAsync(BelbinInventario::new);
    }

    // La ventana ya abierta; sus campos no toman el foco real de la pantalla, que al abrir un mensaje
    // los validaria otra vez: la prueba los deja con escribe
    private static BelbinInventario abierta(Future<BelbinInventario> f) throws Exception {
        BelbinInventario v = f.get(10, TimeUnit.SECONDS);
        // Fields Puntos1 to Puntos10 stand for the ten phrases of a section.
        for (int k = 1; k <= 10; k++) ((JTextField) Usuario.campo(v, "Puntos" + k)).setFocusable(false);
        return v;
    }

    private static String texto(BelbinInventario v, String nombre) throws Exception {
        Object c = Usuario.campo(v, nombre);
        // The named component may be a JLabel or a JTextField; any other type fails the cast.
        return (c instanceof JLabel) ? ((JLabel) c).getText() : ((JTextField) c).getText();
    }

    // Una encuesta nueva con el folio tecleado
    private static BelbinInventario nueva(String folio, String nombre) throws Exception {
        Future<BelbinInventario> f = inicia();
        // Answers in order: yes to starting a survey, yes to typing the folio (the message
        // checked), then the folio, the name, and null to accept the message shown afterwards.
        Usuario.contesta(YES_OPTION);
        assertEquals("Desea teclear el folio de la encuesta?", Usuario.contesta(YES_OPTION));
        Usuario.contesta(folio);
        Usuario.contesta(nombre);
        Usuario.contesta(null);
        return abierta(f);
    }

    @Test
    void encuestaNuevaConFolioDelArchivo() throws Exception {
        // The next folio is the first line of folios.txt; the test expects the window to use it
        // and to write back folio + 1.
        int folio = Integer.parseInt(Usuario.lineas("datos/folios.txt").get(0).trim());
        Future<BelbinInventario> f = inicia();
        assertEquals("Va a iniciar su encuesta?", Usuario.contesta(YES_OPTION));
        // No to typing the folio makes the window take the one from folios.txt.
        Usuario.contesta(NO_OPTION);
        assertEquals("Nombre del encuestado", Usuario.contesta("Ana Pérez"));
        // Accepts the last message before the window opens.
        Usuario.contesta(null);
        BelbinInventario v = abierta(f);
        assertEquals(List.of((folio + 1) + ""), Usuario.lineas("datos/folios.txt"));
        assertEquals("Id. " + folio + " Ana Pérez", texto(v, "DatosId"));
        // En la seccion s se dan 10 puntos a la frase s, menos en la primera: 6, 3 y 1
        List<String> esperado = new ArrayList<>(List.of(folio + "", "Ana Pérez"));
        // Each of the seven sections adds ten lines to the saved file, one per phrase, with 0 for
        // untouched fields; for example, section 0 saves 6, 3, 1 and then seven zeros.
        for (int s = 0; s < 7; s++) {
            List<String> seccion = new ArrayList<>(Collections.nCopies(10, "0"));
            if (s == 0) {
                Usuario.escribe(Usuario.campo(v, "Puntos1"), "6");
                Usuario.escribe(Usuario.campo(v, "Puntos2"), "3");
                Usuario.escribe(Usuario.campo(v, "Puntos3"), "1");
                seccion.set(0, "6");
                seccion.set(1, "3");
                seccion.set(2, "1");
            } else {
                // For s = 3 the test types 10 into Puntos4 and expects index 3 of that section's
                // block to be 10.
                Usuario.escribe(Usuario.campo(v, "Puntos" + (s + 1)), "10");
                seccion.set(s, "10");
            }
            esperado.addAll(seccion);
            // No Siguiente follows the seventh section; Terminar alone must save it and dispose of
            // the window.
            if (s < 6) Usuario.pulsa(Usuario.campo(v, "BtnSiguiente"));
        }
        Usuario.pulsa(Usuario.campo(v, "BtnTerminar"));
        assertFalse(v.isDisplayable());
        // The file holds the folio, the name and then 70 point lines in section order.
        assertEquals(esperado, Usuario.lineas("datos/Encuesta_" + folio + ".txt"));
    }

    @Test
    void encuestaNuevaConFolioTecleado() throws Exception {
        List<String> folios = Usuario.lineas("datos/folios.txt");
        BelbinInventario v = nueva("500", "Luis");
        assertEquals("Id. 500 Luis", texto(v, "DatosId"));
        // A typed folio leaves folios.txt as it was.
        assertEquals(folios, Usuario.lineas("datos/folios.txt"));
        Usuario.pulsa(Usuario.campo(v, "BtnTerminar"));
        assertEquals(List.of("500", "Luis"), Usuario.lineas("datos/Encuesta_500.txt").subList(0, 2));
    }

    @Test
    void repartoDeLosPuntos() throws Exception {
        BelbinInventario v = nueva("600", "Eva");
        Object puntos1 = Usuario.campo(v, "Puntos1"), puntos2 = Usuario.campo(v, "Puntos2");
        Object siguiente = Usuario.campo(v, "BtnSiguiente"), atras = Usuario.campo(v, "BtnAtras");
        // Both 11 and 05 are rejected and leave 10 points to share; the third argument names the
        // failing value in the report.
        for (String rechazado : List.of("11", "05")) {
            Usuario.escribe(puntos1, rechazado);
            assertEquals("10", texto(v, "PuntosRepartir"), rechazado);
        }
        // 10 - 6 leaves 4 to share.
        Usuario.escribe(puntos1, "6");
        assertEquals("4", texto(v, "PuntosRepartir"));
        // 6 + 5 = 11 goes over 10: a message shows the sum and the count stays at 4, while the 5
        // stays in the field, as the next message shows.
        Usuario.escribe(puntos2, "5");
        assertTrue(Usuario.contesta(null).contains("la suma es:11"));
        assertEquals("4", texto(v, "PuntosRepartir"));
        Usuario.pulsa(siguiente);
        // Siguiente refuses to leave a section whose fields add up to more than 10.
        assertTrue(Usuario.contesta(null).startsWith("Se han repartido 11"));
        Usuario.escribe(puntos2, "3");
        Usuario.pulsa(siguiente);
        // 6 + 3 = 9, so Siguiente reports 1 point still to share, and Atras is still disabled in
        // section 1.
        assertTrue(Usuario.contesta(null).startsWith("Faltan por repartir 1"));
        assertFalse(((JButton) atras).isEnabled());
        Usuario.escribe(puntos2, "4");
        // A cleared field counts as 0, so 6 points are given and 4 are missing.
        Usuario.escribe(puntos2, "");
        Usuario.pulsa(siguiente);
        assertTrue(Usuario.contesta(null).startsWith("Faltan por repartir 4"));
        Usuario.escribe(puntos2, "4");
        // With 6 + 4 = 10 the window moves to section 2 and enables Atras.
        Usuario.pulsa(siguiente);
        assertTrue(texto(v, "NombreSeccion").startsWith("2."));
        assertTrue(((JButton) atras).isEnabled());
        Usuario.pulsa(atras);
        assertTrue(texto(v, "NombreSeccion").startsWith("1."));
        // Going back keeps the points already typed in section 1.
        assertEquals("4", texto(v, "Puntos2"));
        Usuario.pulsa(atras);
        // Atras from the first section wraps to the seventh, and Siguiente from the seventh wraps
        // back to the first.
        assertTrue(texto(v, "NombreSeccion").startsWith("7."));
        Usuario.escribe(Usuario.campo(v, "Puntos10"), "10");
        Usuario.pulsa(siguiente);
        assertTrue(texto(v, "NombreSeccion").startsWith("1."));
        Usuario.pulsa(Usuario.campo(v, "BtnTerminar"));
    }

    @Test
    void encuestaExistenteSeReabreYGuarda() throws Exception {
        List<String> guardada = Usuario.guardaEncuesta(700, "Eva", 0);
        Future<BelbinInventario> f = inicia();
        // No to starting a survey makes the window ask for an existing number and load that file.
        Usuario.contesta(NO_OPTION);
        assertEquals("Cual es el numero de su encuesta?", Usuario.contesta("700"));
        BelbinInventario v = abierta(f);
        assertEquals("Id. 700 Eva", texto(v, "DatosId"));
        assertEquals("10", texto(v, "Puntos1"));
        // A loaded section already sums to 10, so nothing is left to share.
        assertEquals("0", texto(v, "PuntosRepartir"));
        Usuario.escribe(Usuario.campo(v, "Puntos1"), "0");
        Usuario.escribe(Usuario.campo(v, "Puntos2"), "10");
        Usuario.pulsa(Usuario.campo(v, "BtnTerminar"));
        guardada.set(2, "0");
        guardada.set(3, "10");
        assertEquals(guardada, Usuario.lineas("datos/Encuesta_700.txt"));
    }
}
