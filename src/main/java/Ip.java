import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

// Rutinas de entrada y salida del programa: archivos de texto (UTF-8), consola y ventanas de dialogo
public class Ip {
    // Archivo abierto para leer y archivo abierto para escribir
    private static BufferedReader archEntrada;
    private static PrintWriter archSalida;

    // Indica si existe el archivo
    public static boolean existeArchivo(String nombre) {
        return new File(nombre).isFile();
    }

    // Escribe el mensaje en la consola
    public static void escribeMensaje(String mensaje) {
        System.out.println(mensaje);
    }

    // Muestra el mensaje en una ventana y espera a que el usuario lo acepte
    public static void wescribeMensaje(String mensaje) {
        JOptionPane.showMessageDialog(null, mensaje);
    }

    // Hace la pregunta en una ventana; regresa true si la respuesta es si
    public static boolean wescribePregunta(String pregunta) {
        return JOptionPane.showConfirmDialog(null, pregunta, "Pregunta", JOptionPane.YES_NO_OPTION)
               == JOptionPane.YES_OPTION;
    }

    // Pide un numero en una ventana, mostrando el valor actual
    public static int wlee(String mensaje, int valor) {
        return aEntero(wlee(mensaje, valor + ""));
    }

    // Pide un texto en una ventana, mostrando el valor actual; si se cancela regresa vacio
    public static String wlee(String mensaje, String valor) {
        Object leido = JOptionPane.showInputDialog(null, mensaje, valor);
        return (leido == null) ? "" : leido.toString();
    }

    // Convierte el texto a entero; el texto que no es un numero vale 0
    public static int aEntero(String texto) {
        try {
            return Integer.parseInt(texto.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // Abre un archivo de texto para leerlo linea por linea; false si no se puede abrir
    public static boolean abreArchEntrada(String nombre) {
        cierraArchEntrada();
        try {
            archEntrada = new BufferedReader(new InputStreamReader(new FileInputStream(nombre), StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    // Lee la siguiente linea del archivo; despues del final (o sin archivo abierto) regresa vacio
    public static String leeDeArch() {
        String linea = null;
        try {
            if (archEntrada != null) linea = archEntrada.readLine();
        } catch (IOException e) {
            escribeMensaje("Error al leer: " + e.getMessage());
        }
        return (linea == null) ? "" : linea;
    }

    // Cierra el archivo de entrada
    public static void cierraArchEntrada() {
        try {
            if (archEntrada != null) archEntrada.close();
        } catch (IOException e) {
            escribeMensaje("Error al cerrar: " + e.getMessage());
        }
        archEntrada = null;
    }

    // Crea (o reemplaza) un archivo de texto para escribir
    public static void abreArchSalidaNuevo(String nombre) {
        try {
            archSalida = new PrintWriter(new OutputStreamWriter(new FileOutputStream(nombre), StandardCharsets.UTF_8));
        } catch (IOException e) {
            wescribeMensaje("No se puede escribir el archivo (" + nombre + ")");
        }
    }

    // Escribe el valor como una linea del archivo de salida
    public static void escribeEnArch(String valor) {
        if (archSalida != null) archSalida.println(valor);
    }

    public static void escribeEnArch(int valor) {
        escribeEnArch(valor + "");
    }

    // Cierra el archivo de salida
    public static void cierraArchSalida() {
        if (archSalida != null) archSalida.close();
        archSalida = null;
    }

    // Muestra los archivos del directorio que empiezan con un prefijo de pre y terminan con una
    // extension de ext; regresa el path del archivo elegido, o vacio si se cancela
    public static String seleccionaArchivo(File dir, String titulo, String[] ext, String[] pre) {
        JFileChooser selector = new JFileChooser(dir);
        selector.setDialogTitle(titulo);
        selector.setAcceptAllFileFilterUsed(false);
        selector.setFileFilter(new FileFilter() {
            public boolean accept(File f) {
                boolean inicio = false, fin = false;
                for (String p : pre) inicio = inicio || f.getName().startsWith(p);
                for (String e : ext) fin = fin || f.getName().endsWith(e);
                return inicio && fin;
            }
            public String getDescription() {
                return String.join(",", pre) + "*." + String.join(",", ext);
            }
        });
        if (selector.showOpenDialog(null) != JFileChooser.APPROVE_OPTION) return "";
        return selector.getSelectedFile().getPath();
    }
}
