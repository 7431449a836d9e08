/*
 * Exercises Ip in three areas: number parsing, a UTF-8 text file written and read back, and the
 * file chooser's filter and cancel. Dialogs are answered from the test through Usuario.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class IpTest {

    @Test
    void aEnteroDaCeroSinNumero() {
        // Spaces around the digits are trimmed before parsing.
        assertEquals(7, Ip.aEntero(" 7 "));
        assertEquals(0, Ip.aEntero(""));
        // Empty or non-numeric text gives 0 instead of an exception.
        assertEquals(0, Ip.aEntero("siete"));
    }

    @Test
    void archivosDeTextoEnUtf8YLecturaDespuesDelFinal() {
        // A word with an accented letter checks the UTF-8 round trip.
        Ip.abreArchSalidaNuevo("prueba.txt");
        Ip.escribeEnArch("Pérez");
        Ip.escribeEnArch(3);
        Ip.cierraArchSalida();
        assertTrue(Ip.abreArchEntrada("prueba.txt"));
        assertEquals("Pérez", Ip.leeDeArch());
        assertEquals("3", Ip.leeDeArch());
        // Past the end, and again after closing, reading returns an empty string instead of null.
        assertEquals("", Ip.leeDeArch());
        Ip.cierraArchEntrada();
        assertEquals("", Ip.leeDeArch());
        // A missing file is reported by false rather than an exception.
        assertFalse(Ip.abreArchEntrada("no_existe.txt"));
    }

    @Test
    void selectorFiltraPorPrefijoYExtensionYCancelarDaVacio() throws Exception {
        // The chooser dialog is modal and blocks its caller, so it is opened on a pool thread.
        CompletableFuture<String> elegido = CompletableFuture.supplyAsync(() ->
            Ip.seleccionaArchivo(new File("datos"), "Seleccione", new String[] {"txt"}, new String[] {"Encuesta_"}));
        JFileChooser selector = Usuario.espera(JFileChooser.class);
        // A name passes only when it has one of the prefixes and one of the extensions.
        assertTrue(selector.getFileFilter().accept(new File("Encuesta_3.txt")));
        assertFalse(selector.getFileFilter().accept(new File("Encuesta_3.png")));
        assertFalse(selector.getFileFilter().accept(new File("Roles.txt")));
        // Cancelling runs on the event thread and makes the method return an empty string.
        SwingUtilities.invokeAndWait(selector::cancelSelection);
        assertEquals("", elegido.get(10, TimeUnit.SECONDS));
    }
}
