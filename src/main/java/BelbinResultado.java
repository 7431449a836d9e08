/*
 * Shows a read-only summary of one Belbin survey: how many points the respondent gave to each of
 * nine roles. Startup runs in a fixed order: cargaInfo reads the base path, icon and debug flag
 * from file_config.txt, then the window is built, then cargaEncuesta asks for a survey number and
 * loads its 7x10 point grid. Finally cargaRoles loads the role ids and names and the per-question
 * role ids, then totals and shows the points. The arrays PreguntasYRoles, IdRoles, Roles, Puntos
 * and PuntosXRol are shared by these steps. Each step fills what the next one reads.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;

public class BelbinResultado extends JFrame {
    private JLabel DatosId;
    private JLabel MensajeParteSuperior;
    private JLabel jLabel2;
    private JLabel Rol1;
    private JLabel Rol2;
    private JLabel Rol3;
    private JLabel Rol4;
    private JLabel Rol5;
    private JLabel Rol6;
    private JLabel Rol7;
    private JLabel Rol8;
    private JLabel Rol9;
    private JTextField PuntosRepartidos;
    private JTextField Puntos1;
    private JTextField Puntos2;
    private JTextField Puntos3;
    private JTextField Puntos4;
    private JTextField Puntos5;
    private JTextField Puntos6;
    private JTextField Puntos7;
    private JTextField Puntos8;
    private JTextField Puntos9;
    private JButton BtnOtraEncuesta;
    private JButton BtnTerminar;

    private JPanel contentPane;

    private String nombreArchivoPreguntasYRoles = "PreguntasYRoles.txt";
    private String nombreArchivoRoles = "Roles.txt";

    private String nombreArchivoRespuestas = "";

    private int id;
    private String nombre = "";
    /**
     * Indexed [section][question]: each cell holds the role id that the question counts toward,
     * and it is matched against IdRoles when totals are computed.
     */
    private String[][] PreguntasYRoles = new String[7][10];
    /**
     * IdRoles and Roles are parallel: index k holds a role's id and its display name, and
     * PuntosXRol[k] holds that role's total.
     */
    private String[] IdRoles = new String[9];
    private String[] Roles = new String[9];
    /**
     * Same shape as PreguntasYRoles, so Puntos[i][j] is the score the respondent gave to the
     * question whose role id is in PreguntasYRoles[i][j].
     */
    private int[][] Puntos = new int[7][10];
    private int[] PuntosXRol = new int[9];
    /**
     * nSecciones, nPreguntas and nRoles bound every loop over the arrays above, so they must not
     * exceed the sizes 7, 10 and 9 used to create them.
     */
    private int nSecciones = 7;
    private int nPreguntas = 10;
    private int nRoles = 9;
    /**
     * Sum of all points that matched some role, recomputed by calculaPuntosXRol and shown in
     * PuntosRepartidos.
     */
    private int PRepartidos = 0;
    private String wIcon = "";
    private boolean debug = false;
    private String prog = "BelbinResultado";
    /**
     * Prefixed straight onto file names with no separator added, so the configured path must end
     * with one for the files to be found in that directory.
     */
    private String ArchPath = "";

    public BelbinResultado() {
        cargaInfo();
        initializeComponent();
        if (Ip.existeArchivo(wIcon)) {
            setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getClassLoader().getResource(wIcon)));
        } else {
            Ip.wescribeMensaje("No existe el archivo (" + wIcon + ") que contiene del Icono");
        }
        // If the chosen survey file is missing, the constructor returns before setVisible, so the
        // frame is built but never shown.
        if (!cargaEncuesta()) {
            Ip.wescribeMensaje("La encuesta (" + nombreArchivoRespuestas + ") no existe");
            return;
        }
        cargaRoles();
        setVisible(true);
    }

    /**
     * Expects three lines in file_config.txt, in order: the data path, the icon file name, and a
     * flag line. Only a flag equal to DEPURAR, in any letter case, turns debug output on. A
     * missing config file ends the program with status 16.
     */
    public void cargaInfo() {
        String ArchConfig = "file_config.txt";
        if (!Ip.existeArchivo(ArchConfig)) {
            Ip.wescribeMensaje("No existe archivo(" + ArchConfig + ") Para leer la configuracion basica");
            System.exit(16);
        }
        Ip.abreArchEntrada(ArchConfig);
        ArchPath = Ip.leeDeArch();
        wIcon = Ip.leeDeArch().trim();
        if (Ip.leeDeArch().toUpperCase().equals("DEPURAR")) debug = true;
        else debug = false;
        if (debug) Ip.escribeMensaje(prog + " El archivo " + ArchConfig + " tiene el siguiente Path de Archivos (" + ArchPath + ")");
        Ip.cierraArchEntrada();
    }

    private void initializeComponent() {
        //------------------------------ Llamada a los Constructores de los componentes ---------------------------------
        DatosId = new JLabel();
        MensajeParteSuperior = new JLabel();
        jLabel2 = new JLabel();
        Rol1 = new JLabel();
        Rol2 = new JLabel();
        Rol3 = new JLabel();
        Rol4 = new JLabel();
        Rol5 = new JLabel();
        Rol6 = new JLabel();
        Rol7 = new JLabel();
        Rol8 = new JLabel();
        Rol9 = new JLabel();
        PuntosRepartidos = new JTextField();
        Puntos1 = new JTextField();
        Puntos2 = new JTextField();
        Puntos3 = new JTextField();
        Puntos4 = new JTextField();
        Puntos5 = new JTextField();
        Puntos6 = new JTextField();
        Puntos7 = new JTextField();
        Puntos8 = new JTextField();
        Puntos9 = new JTextField();
        BtnOtraEncuesta = new JButton();
        BtnTerminar = new JButton();
        contentPane = (JPanel) getContentPane();

        // Inicializacion de Variables y Arreglos
        int i = 0, k = 0;
        for (i = 0; i < nSecciones; i++) {
            for (k = 0; k < nPreguntas; k++) {
                Puntos[i][k] = 0;
            }
        }
        // id and nombre are still 0 and empty here, because the survey is loaded after the window
        // is built, so this first reads "Id. 0 " until cargaRoles sets it again.
        DatosId.setText("Id. " + id + " " + nombre);
        DatosId.setFont(new Font("TimesRoman", Font.BOLD, 22));
        MensajeParteSuperior.setText("Roles de Belbin");
        MensajeParteSuperior.setFont(new Font("TimesRoman", Font.BOLD, 18));
        jLabel2.setText("Puntos Repartidos:");
        jLabel2.setFont(new Font("TimesRoman", Font.BOLD, 14));
        // Placeholder text, replaced with the role names by cargaRolesEnPantalla.
        Rol1.setText("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");
        Rol2.setText("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");
        Rol3.setText("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");
        Rol4.setText("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");
        Rol5.setText("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");
        Rol6.setText("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");
        Rol7.setText("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");
        Rol8.setText("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");
        Rol9.setText("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");
        // Odd rows get a gray background and even rows white, so the nine role rows alternate in
        // color.
        Rol1.setOpaque(true);
        Rol1.setBackground(Color.lightGray);
        Rol3.setOpaque(true);
        Rol3.setBackground(Color.lightGray);
        Rol5.setOpaque(true);
        Rol5.setBackground(Color.lightGray);
        Rol7.setOpaque(true);
        Rol7.setBackground(Color.lightGray);
        Rol9.setOpaque(true);
        Rol9.setBackground(Color.lightGray);
        Rol2.setOpaque(true);
        Rol2.setBackground(Color.white);
        Rol4.setOpaque(true);
        Rol4.setBackground(Color.white);
        Rol6.setOpaque(true);
        Rol6.setBackground(Color.white);
        Rol8.setOpaque(true);
        Rol8.setBackground(Color.white);

        // Shows 10 until the first survey is totalled, when cargaRolesEnPantalla writes the real
        // sum.
        PuntosRepartidos.setText("10");
        PuntosRepartidos.setEditable(false);
        PuntosRepartidos.setFocusable(false);
        BtnOtraEncuesta.setText("Otra Encuesta");
        BtnOtraEncuesta.setEnabled(true);
        BtnOtraEncuesta.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                BtnOtraEncuesta_actionPerformed(e);
            }
        });
        BtnTerminar.setText("Terminar");
        BtnTerminar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                BtnTerminar_actionPerformed(e);
            }
        });

        //------------------------ Llamada a los metodos del Container --------------------
        contentPane.setLayout(null);

        addComponent(contentPane, DatosId, 27, 5, 740, 18);
        addComponent(contentPane, MensajeParteSuperior, 27, 45, 740, 18);
        addComponent(contentPane, jLabel2, 580, 25, 206, 18);
        addComponent(contentPane, Rol1, 27, 65, 708, 21);
        addComponent(contentPane, Rol2, 27, 105, 708, 21);
        addComponent(contentPane, Rol3, 27, 145, 708, 21);
        addComponent(contentPane, Rol4, 27, 185, 706, 21);
        addComponent(contentPane, Rol5, 27, 225, 708, 21);
        addComponent(contentPane, Rol6, 27, 265, 708, 21);
        addComponent(contentPane, Rol7, 27, 305, 708, 21);
        addComponent(contentPane, Rol8, 27, 345, 706, 21);
        addComponent(contentPane, Rol9, 27, 385, 706, 21);
        addComponent(contentPane, PuntosRepartidos, 740, 25, 31, 22);
        addComponent(contentPane, Puntos1, 740, 65, 31, 22);
        addComponent(contentPane, Puntos2, 740, 105, 31, 22);
        addComponent(contentPane, Puntos3, 740, 145, 31, 22);
        addComponent(contentPane, Puntos4, 740, 185, 31, 22);
        addComponent(contentPane, Puntos5, 740, 225, 31, 22);
        addComponent(contentPane, Puntos6, 740, 265, 31, 22);
        addComponent(contentPane, Puntos7, 740, 305, 31, 22);
        addComponent(contentPane, Puntos8, 740, 345, 31, 22);
        addComponent(contentPane, Puntos9, 740, 385, 31, 22);
        addComponent(contentPane, BtnOtraEncuesta, 45, 470, 123, 28);
        addComponent(contentPane, BtnTerminar, 614, 470, 83, 28);

        // Configuracion de esta ventana
        setTitle("Auto Inventario de Roles de Belbin Consulta del Inventario");
        setLocation(new Point(1, 0));
        // The fixed 793x541 size is chosen to hold those absolute bounds, and setResizable(false)
        // keeps the null layout from being stretched.
        setSize(new Dimension(793, 541));
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setResizable(false);
    }

    private void addComponent(Container container, Component component, int x, int y, int width, int height) {
        component.setBounds(x, y, width, height);
        container.add(component);
    }

    /**
     * Both grids are zeroed before reloading, because calculaPuntosXRol adds onto PuntosXRol
     * instead of replacing it. If the new survey is missing, the method returns before cargaRoles,
     * so the screen keeps the previous survey's names and totals.
     */
    private void BtnOtraEncuesta_actionPerformed(ActionEvent e) {
        //Inicializa valores
        int i = 0, k = 0;
        for (i = 0; i < nSecciones; i++) {
            for (k = 0; k < nPreguntas; k++) {
                Puntos[i][k] = 0;
            }
        }
        for (k = 0; k < nRoles; k++) {
            PuntosXRol[k] = 0;
        }

        if (!cargaEncuesta()) {
            Ip.wescribeMensaje("La encuesta (" + nombreArchivoRespuestas + ") no existe");
            return;
        }
        cargaRoles();
    }

    private void BtnTerminar_actionPerformed(ActionEvent e) {
        dispose();
    }

    /**
     * The file name is built from the id; for example, ArchPath "datos/" and id 12 give
     * "datos/Encuesta_12.txt". The first line is skipped and the second becomes nombre. The next
     * nSecciones*nPreguntas lines, section by section, fill Puntos. Returns false without touching
     * Puntos when the file does not exist.
     */
    private boolean cargaEncuesta() {
        int i = 0, k = 0;
        id = Ip.aEntero(seleccionaEncuesta());
        nombreArchivoRespuestas = ArchPath + "Encuesta_" + id + ".txt";
        if (!Ip.existeArchivo(nombreArchivoRespuestas)) return false;
        Ip.abreArchEntrada(nombreArchivoRespuestas);
        Ip.leeDeArch();
        nombre = Ip.leeDeArch();
        for (i = 0; i < nSecciones; i++) {
            for (k = 0; k < nPreguntas; k++) {
                Puntos[i][k] = Ip.aEntero(Ip.leeDeArch());
            }
        }
        Ip.cierraArchEntrada();
        return true;
    }

    // Selecciona una encuesta en especifico para ser mostrada
    public String seleccionaEncuesta() {
        String[] ext = new String[1];
        String[] pre = new String[1];
        String id = "";
        ext[0] = "txt";
        pre[0] = "Encuesta_";
        id = Ip.wlee("Numero de encuesta", "");
        if (!Ip.existeArchivo(ArchPath + "Encuesta_" + id + ".txt")) {
            Ip.wescribeMensaje("La encuesta (" + ArchPath + "Encuesta_" + id + ".txt" + ") no existe, selecione una");
            Ip.abreArchEntrada(Ip.seleccionaArchivo(new File(ArchPath + "."), "Seleccione una encuesta", ext, pre));
            id = Ip.leeDeArch();
            Ip.cierraArchEntrada();
        }
        return id;
    }

    // Carga los Roles
    private void cargaRoles() {
        int i = 0;
        Ip.abreArchEntrada(ArchPath + nombreArchivoRoles);
        for (i = 0; i < nRoles; i++) {
            IdRoles[i] = Ip.leeDeArch();
            Roles[i] = Ip.leeDeArch();
        }
        Ip.cierraArchEntrada();
        DatosId.setText("Id. " + id + " " + nombre);
        cargaPreguntasYRoles();
        calculaPuntosXRol();
        cargaRolesEnPantalla();
    }

    // Carga Preguntas y Roles
    private void cargaPreguntasYRoles() {
        int i = 0, k = 0;
        Ip.abreArchEntrada(ArchPath + nombreArchivoPreguntasYRoles);
        for (i = 0; i < nSecciones; i++) {
            Ip.leeDeArch(); // Nombre de la seccion
            for (k = 0; k < nPreguntas; k++) {
                PreguntasYRoles[i][k] = Ip.leeDeArch();
            }
        }
        Ip.cierraArchEntrada();
        DatosId.setText("Id. " + id + " " + nombre);
    }

    // Calcula los puntos de cada rol
    private void calculaPuntosXRol() {
        int i = 0, j = 0, k = 0;
        PRepartidos = 0;
        for (i = 0; i < nSecciones; i++) {
            for (j = 0; j < nPreguntas; j++) {
                if (Puntos[i][j] > 0) {
                    for (k = 0; k < nRoles; k++) {
                        if (IdRoles[k].equals(PreguntasYRoles[i][j])) {
                            PuntosXRol[k] = PuntosXRol[k] + Puntos[i][j];
                            PRepartidos = PRepartidos + Puntos[i][j];
                        }
                    }

                }
            }
        }
    }

    // Carga la forma de mostrar los Roles
    private void cargaRolesEnPantalla() {
        PuntosRepartidos.setText(PRepartidos + "");
        Rol1.setText(Roles[0]);
        Rol2.setText(Roles[1]);
        Rol3.setText(Roles[2]);
        Rol4.setText(Roles[3]);
        Rol5.setText(Roles[4]);
        Rol6.setText(Roles[5]);
        Rol7.setText(Roles[6]);
        Rol8.setText(Roles[7]);
        Rol9.setText(Roles[8]);
        Puntos1.setText(PuntosXRol[0] + "");
        Puntos2.setText(PuntosXRol[1] + "");
        Puntos3.setText(PuntosXRol[2] + "");
        Puntos4.setText(PuntosXRol[3] + "");
        Puntos5.setText(PuntosXRol[4] + "");
        Puntos6.setText(PuntosXRol[5] + "");
        Puntos7.setText(PuntosXRol[6] + "");
        Puntos8.setText(PuntosXRol[7] + "");
        Puntos9.setText(PuntosXRol[8] + "");

        Puntos1.setEditable(false);
        Puntos2.setEditable(false);
        Puntos3.setEditable(false);
        Puntos4.setEditable(false);
        Puntos5.setEditable(false);
        Puntos6.setEditable(false);
        Puntos7.setEditable(false);
        Puntos8.setEditable(false);
        Puntos9.setEditable(false);
    }

    /**
     * Window decorations come from the look and feel, and the Windows look and feel is requested
     * by class name. On a system where that class cannot be loaded, the exception is printed and
     * Swing keeps its default look.
     */
    public static void main(String args[]) {
        JFrame.setDefaultLookAndFeelDecorated(true);
        JDialog.setDefaultLookAndFeelDecorated(true);
        try {
            UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
        } catch (Exception e) {
            System.out.println("Failed loading L&F: ");
            System.out.println(e);
        }
        new BelbinResultado();
    }

}
