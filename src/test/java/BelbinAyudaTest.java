/*
 * Builds the help window on a pool thread with a 10-second limit, checks that it shows a label
 * whose text starts with INSTRUCCIONES, and expects BtnContinuar to dispose of it.
 */
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class BelbinAyudaTest {

    @Test
    void muestraInstruccionesYContinuarCierra() throws Exception {
        BelbinAyuda v = CompletableFuture.supplyAsync(BelbinAyuda::new).get(10, TimeUnit.SECONDS);
        assertTrue(v.isShowing());
        assertTrue(((javax.swing.JLabel) Usuario.campo(v, "jLabel6")).getText().startsWith("INSTRUCCIONES"));
        Usuario.pulsa(Usuario.campo(v, "BtnContinuar"));
        assertFalse(v.isDisplayable());
    }
}
