import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

// Actua como el usuario en las pruebas: contesta las ventanas de Ip, escribe en los campos y pulsa
// los botones de los frames del programa
class Usuario {

    // Espera la ventana de dialogo visible que contiene un componente del tipo pedido
    static <T> T espera(Class<T> tipo) throws Exception {
        for (int intento = 0; intento < 200; intento++) {
            for (Window w : Window.getWindows()) {
                T t = (w instanceof JDialog && w.isShowing()) ? busca(w, tipo) : null;
                if (t != null) return t;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("No aparecio la ventana con " + tipo.getSimpleName());
    }

    // Contesta la ventana de Ip que esta visible: el texto tecleado, JOptionPane.YES_OPTION o
    // NO_OPTION, o null para aceptar un mensaje; regresa el mensaje que mostraba
    static String contesta(Object respuesta) throws Exception {
        JOptionPane ventana = espera(JOptionPane.class);
        SwingUtilities.invokeAndWait(() -> {
            if (ventana.getWantsInput()) ventana.setInputValue(respuesta);
            ventana.setValue(respuesta instanceof Integer ? respuesta : JOptionPane.OK_OPTION);
        });
        termina();
        return ventana.getMessage().toString();
    }

    // Escribe en un campo y sale de el, como al pasar al siguiente campo
    static void escribe(Object campo, String texto) throws Exception {
        JTextField t = (JTextField) campo;
        SwingUtilities.invokeLater(() -> {
            t.setText(texto);
            for (FocusListener l : t.getFocusListeners()) l.focusLost(new FocusEvent(t, FocusEvent.FOCUS_LOST));
        });
        termina();
    }

    static void pulsa(Object boton) throws Exception {
        SwingUtilities.invokeLater(((JButton) boton)::doClick);
        termina();
    }

    // Espera a que la accion en curso termine o muestre su ventana de dialogo
    static void termina() throws Exception {
        SwingUtilities.invokeAndWait(() -> { });
    }

    // Un componente del frame, por su nombre en el programa
    static Object campo(Object frame, String nombre) throws Exception {
        java.lang.reflect.Field f = frame.getClass().getDeclaredField(nombre);
        f.setAccessible(true);
        return f.get(frame);
    }

    // Guarda en datos/ una encuesta que da los 10 puntos de cada seccion a la frase indicada;
    // regresa sus lineas
    static List<String> guardaEncuesta(int id, String nombre, int frase) throws Exception {
        List<String> lineas = new ArrayList<>(List.of(id + "", nombre));
        for (int i = 0; i < 70; i++) lineas.add(i % 10 == frase ? "10" : "0");
        Files.write(Path.of("datos/Encuesta_" + id + ".txt"), lineas, StandardCharsets.UTF_8);
        return lineas;
    }

    static List<String> lineas(String archivo) throws Exception {
        return Files.readAllLines(Path.of(archivo), StandardCharsets.UTF_8);
    }

    private static <T> T busca(Container c, Class<T> tipo) {
        for (Component h : c.getComponents()) {
            if (tipo.isInstance(h)) return tipo.cast(h);
            T t = (h instanceof Container) ? busca((Container) h, tipo) : null;
            if (t != null) return t;
        }
        return null;
    }
}
