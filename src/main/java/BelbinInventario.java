/*
 * Runs a seven-section questionnaire in one window, where the respondent spreads exactly 10 points
 * over 10 statements in each section. The constructor reads a three-line config file and builds
 * the absolutely positioned form. It then either assigns a survey number (typed in, or taken from
 * a counter file) or reloads a saved survey, and finally reads the statement texts and shows
 * section 0. All sections share the Puntos[7][10] grid: losing focus on a points field validates
 * and stores one cell, Siguiente and Atras copy the whole screen into the current row before
 * moving, and cargaSeccion repaints the screen from a row. Terminar writes the id, the name and
 * all 70 values to a per-survey file that cargaEncuesta reads back in the same order.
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
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;

public class BelbinInventario extends JFrame {
    private JLabel DatosId;
    private JLabel NombreSeccion;
    private JLabel jLabel2;
    private JLabel Pregunta1;
    private JLabel Pregunta2;
    private JLabel Pregunta3;
    private JLabel Pregunta4;
    private JLabel Pregunta5;
    private JLabel Pregunta6;
    private JLabel Pregunta7;
    private JLabel Pregunta8;
    private JLabel Pregunta9;
    private JLabel Pregunta10;
    private JTextField PuntosRepartir;
    private JTextField Puntos1;
    private JTextField Puntos2;
    private JTextField Puntos3;
    private JTextField Puntos4;

    private JTextField Puntos5;
    private JTextField Puntos6;
    private JTextField Puntos7;
    private JTextField Puntos8;
    private JTextField Puntos9;
    private JTextField Puntos10;
    private JButton BtnAtras;
    private JButton BtnSiguiente;
    private JButton BtnTerminar;
    private JPanel contentPane;
    // Definicion de datos Globales
    private String archivoFolios = "folios.txt";
    private String nombreArchivoPreguntas = "Preguntas.txt";
    private String nombreArchivoRespuestas = "";
    private int id;
    private String nombre = "";
    /**
     * Seccion holds one title per section, and Preguntas and Puntos are indexed
     * [section][statement]. Their sizes must stay equal to nSecciones and nPreguntas, because
     * every loop over them uses those two counts as bounds.
     */
    private String[] Seccion = new String[7];
    private String[][] Preguntas = new String[7][10];
    private int[][] Puntos = new int[7][10];
    private int nSecciones = 7;
    private int nPreguntas = 10;
    /**
     * This starting value is outside the 7-row arrays. The constructor calls cargaPreguntas, which
     * sets it to 0, before setVisible, so the focus and button handlers only run with indices 0 to
     * 6.
     */
    private int seccionVigente = 10;
    /**
     * Shared scratch total, rebuilt from zero in both BtnSiguiente_actionPerformed and
     * cargaSeccion, so no earlier value leaks between them.
     */
    private int totalPuntosAsignados = 0;
    private String wIcon = "";
    private boolean debug = false;
    private String prog = "BelbinInventario";
    /**
     * Prefixed directly onto file names with nothing in between, so the configured value needs its
     * trailing path separator for folios.txt, Preguntas.txt and Encuesta_<id>.txt to land inside
     * the directory.
     */
    private String ArchPath = "";
    /**
     * Points still free in the current section, i.e. 10 minus the row sum. It is written by
     * validaPuntos and cargaSeccion and shown in the PuntosRepartir field.
     */
    private int puntosPorRepartir = 10;

    /**
     * The order matters here. cargaInfo must come first because ArchPath and wIcon are used
     * afterwards. initializeComponent zeroes Puntos, so it must run before cargaEncuesta fills
     * Puntos from a saved file, or the loaded points would be wiped.
     */
    public BelbinInventario() {
        // Carga info
        cargaInfo();
        initializeComponent();
        // Poner el icono en la barra del titulo
        if (Ip.existeArchivo(wIcon)) {
            setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getClassLoader().getResource(wIcon)));
        } else
            Ip.wescribeMensaje("No existe el archivo (" + wIcon +
                               ") que contiene del Icono");

        // Answering yes starts a new survey, with the folio either typed or taken from the counter
        // file. Answering no reloads an existing survey by number.
        if (Ip.wescribePregunta("Va a iniciar su encuesta?")) {
            if (Ip.wescribePregunta("Desea teclear el folio de la encuesta?")) {
                // The typed number is used as is, and later becomes part of the file name that
                // guardaEncuesta writes.
                id = Ip.wlee("Folio de la encuesta ", id);
                nombre = Ip.wlee("Nombre del encuestado", nombre);
                Ip.wescribeMensaje("Por favor tome nota de la Identificacion de su encuesta");
            } else
            cargaFolio();
        } else {
            // Va a cargar un encuesta
            if (!cargaEncuesta()) {
              // Ends the program with status 0 when cargaEncuesta reports that the survey file
              // could not be opened.
              Ip.wescribeMensaje("La encuesta no existe en el directorio (" + ArchPath + ")");
              System.exit(0);
            }
        }
        // Runs on every branch that did not exit: it loads the statement texts, resets to section
        // 0 and paints it, which also shows the saved points of a reloaded survey.
        cargaPreguntas();
        setVisible(true);
    }

    // Carga informacion basica del sistema
    public void cargaInfo() {
        String archivoConfig="file_config.txt";
        if (!Ip.existeArchivo(archivoConfig)) {
            Ip.wescribeMensaje("No existe archivo("+archivoConfig+") Para leer la configuracion basica" );
            System.exit(16);
        }
       	Ip.abreArchEntrada(archivoConfig);
        ArchPath=Ip.leeDeArch(); // Carga el path (directorio) para leer y almacenar las encuestas
        wIcon=Ip.leeDeArch().trim(); // Icono
        // Compared after toUpperCase, so "depurar" also turns debugging on. Unlike the icon line
        // it is not trimmed, so trailing spaces leave debug false.
        if (Ip.leeDeArch().toUpperCase().equals("DEPURAR")) debug=true;
        else debug=false;
        if (debug) {
           Ip.escribeMensaje(prog+" El archivo "+archivoConfig+" tiene el siguiente Path de Archivos (" + ArchPath +")");
        }
        Ip.cierraArchEntrada();
    }

    // Aqui iniciamos la parte del diseno
    private void initializeComponent() {
        // Creates every widget before any of them is configured or placed. id and nombre may still
        // be unset when the labels below are first filled, and cargaPreguntas refreshes DatosId
        // later.
        DatosId = new JLabel();
        NombreSeccion = new JLabel();
        jLabel2 = new JLabel();
        Pregunta1 = new JLabel();
        Pregunta2 = new JLabel();
        Pregunta3 = new JLabel();
        Pregunta4 = new JLabel();
        Pregunta5 = new JLabel();
        Pregunta6 = new JLabel();
        Pregunta7 = new JLabel();
        Pregunta8 = new JLabel();
        Pregunta9 = new JLabel();
        Pregunta10 = new JLabel();
        PuntosRepartir = new JTextField();
        Puntos1 = new JTextField();
        Puntos2 = new JTextField();
        Puntos3 = new JTextField();
        Puntos4 = new JTextField();
        Puntos5 = new JTextField();
        Puntos6 = new JTextField();
        Puntos7 = new JTextField();
        Puntos8 = new JTextField();
        Puntos9 = new JTextField();
        Puntos10 = new JTextField();
        BtnAtras = new JButton();
        BtnSiguiente = new JButton();
        BtnTerminar = new JButton();
        contentPane = (JPanel) this.getContentPane();

        // <editor-fold defaultstate="collapsed" desc=" UI Initialization ">
        // Variables temporales para recorrer el arreglo
        int i, j;
        // Inicializamos los puntos
        for (i = 0; i < nSecciones; i++) {
            for (j = 0; j < nPreguntas; j++) {
                Puntos[i][j] = 0;
            }
        }
        DatosId.setText("Id. " + id + " " + nombre);
        DatosId.setFont(new Font("TimesRoman", Font.BOLD, 22));
        NombreSeccion.setText("Nombre Seccion ................................ " +
                              id);
        NombreSeccion.setFont(new Font("TimesRoman", Font.BOLD, 18));

        jLabel2.setText("Puntos Por Repartir:");
        jLabel2.setFont(new Font("TimesRoman", Font.BOLD, 14));
        // Placeholder texts only; cargaSeccion replaces each of them with the statements of the
        // section being shown.
        Pregunta1.setText("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");
        Pregunta2.setText("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");
        Pregunta3.setText("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");
        Pregunta4.setText("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");
        Pregunta5.setText("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");
        Pregunta6.setText("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");
        Pregunta7.setText("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");
        Pregunta8.setText("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");
        Pregunta9.setText("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");
        Pregunta10.setText("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");
        // Odd rows are light gray and even rows white, so each statement band lines up visually
        // with its points field at the right.
        Pregunta1.setOpaque(true);
        Pregunta1.setBackground(Color.lightGray);
        Pregunta3.setOpaque(true);
        Pregunta3.setBackground(Color.lightGray);
        Pregunta5.setOpaque(true);
        Pregunta5.setBackground(Color.lightGray);
        Pregunta7.setOpaque(true);
        Pregunta7.setBackground(Color.lightGray);
        Pregunta9.setOpaque(true);
        Pregunta9.setBackground(Color.lightGray);
        Pregunta2.setOpaque(true);
        Pregunta2.setBackground(Color.white);
        Pregunta4.setOpaque(true);
        Pregunta4.setBackground(Color.white);
        Pregunta6.setOpaque(true);
        Pregunta6.setBackground(Color.white);
        Pregunta8.setOpaque(true);
        Pregunta8.setBackground(Color.white);
        Pregunta10.setOpaque(true);
        Pregunta10.setBackground(Color.white);
        PuntosRepartir.setText("10");
        // A read-only display: the respondent cannot type here, and it only changes through
        // setText calls after validation or a section load.
        PuntosRepartir.setEditable(false);
        PuntosRepartir.setFocusable(false);
        PuntosRepartir.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    PuntosRepartir_actionPerformed(e);
                }
            });

        // Each points field has its own focus-loss handler, which passes that field's column index
        // (0 for Puntos1 up to 9 for Puntos10) to validaPuntos.
        Puntos1.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    Puntos1_focusLost(e);
                }
            });
         Puntos2.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    Puntos2_focusLost(e);
                }
            });
         Puntos3.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    Puntos3_focusLost(e);
                }
            });
         Puntos4.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    Puntos4_focusLost(e);
                }
            });
         Puntos5.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    Puntos5_focusLost(e);
                }
            });
         Puntos6.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    Puntos6_focusLost(e);
                }
            });
         Puntos7.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    Puntos7_focusLost(e);
                }
            });
         Puntos8.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    Puntos8_focusLost(e);
                }
            });
         Puntos9.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    Puntos9_focusLost(e);
                }
            });
         Puntos10.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    Puntos10_focusLost(e);
                }
            });

        // Cleared here and then filled by cargaSeccion with the stored numbers, which start as "0"
        // for a new survey.
        Puntos1.setText("");
        Puntos2.setText("");
        Puntos3.setText("");
        Puntos4.setText("");
        Puntos5.setText("");
        Puntos6.setText("");
        Puntos7.setText("");
        Puntos8.setText("");
        Puntos9.setText("");
        Puntos10.setText("");
        BtnAtras.setText("Atras");
        // Stays disabled until the first successful Siguiente, so the respondent cannot step back
        // from section 0 to section 6 at the start.
        BtnAtras.setEnabled(false);
        BtnAtras.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    BtnAtras_actionPerformed(e);
                }
            });
        BtnSiguiente.setText("Siguiente");
        BtnSiguiente.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    BtnSiguiente_actionPerformed(e);
                }
            });
        BtnTerminar.setText("Terminar");
        BtnTerminar.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    BtnTerminar_actionPerformed(e);
                }
            });
        // With a null layout every component needs explicit bounds. Rows sit 40 px apart starting
        // at y=65, and each points field shares its statement's y at x=740; Pregunta3 and Puntos3
        // are both at y=145, for example.
        contentPane.setLayout(null);
        addComponent(contentPane, DatosId, 27, 5, 740, 18);
        addComponent(contentPane, NombreSeccion, 27, 45, 740, 18);
        addComponent(contentPane, jLabel2, 580, 25, 206, 18);
        addComponent(contentPane, Pregunta1, 27, 65, 708, 21);
        addComponent(contentPane, Pregunta2, 27, 105, 708, 21);
        addComponent(contentPane, Pregunta3, 27, 145, 708, 21);
        addComponent(contentPane, Pregunta4, 27, 185, 706, 21);
        addComponent(contentPane, Pregunta5, 27, 225, 708, 21);
        addComponent(contentPane, Pregunta6, 27, 265, 708, 21);
        addComponent(contentPane, Pregunta7, 27, 305, 708, 21);
        addComponent(contentPane, Pregunta8, 27, 345, 706, 21);
        addComponent(contentPane, Pregunta9, 27, 385, 706, 21);
        addComponent(contentPane, Pregunta10, 27, 425, 706, 21);
        addComponent(contentPane, PuntosRepartir, 740, 25, 31, 22);

        addComponent(contentPane, Puntos1, 740, 65, 31, 22);
        addComponent(contentPane, Puntos2, 740, 105, 31, 22);
        addComponent(contentPane, Puntos3, 740, 145, 31, 22);
        addComponent(contentPane, Puntos4, 740, 185, 31, 22);
        addComponent(contentPane, Puntos5, 740, 225, 31, 22);
        addComponent(contentPane, Puntos6, 740, 265, 31, 22);
        addComponent(contentPane, Puntos7, 740, 305, 31, 22);
        addComponent(contentPane, Puntos8, 740, 345, 31, 22);
        addComponent(contentPane, Puntos9, 740, 385, 31, 22);
        addComponent(contentPane, Puntos10, 740, 425, 31, 22);
        addComponent(contentPane, BtnAtras, 45, 470, 83, 28);
        addComponent(contentPane, BtnSiguiente, 359, 470, 83, 28);
        addComponent(contentPane, BtnTerminar, 614, 470, 83, 28);
        this.setTitle("Auto Inventario de Roles de Belbin");
        this.setLocation(new Point(1, 0));
        this.setSize(new Dimension(793, 541));
        // Closing the window only disposes the frame. Nothing is written, since guardaEncuesta
        // runs only from Terminar.
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        this.setResizable(false);

        // </editor-fold>
    }

    /** Add Component Without a Layout Manager (Absolute Positioning) */
    private void addComponent(Container container, Component c, int x, int y,
                              int width, int height) {
        // Bounds are set before adding because the container has no layout manager to size or
        // place the component.
        c.setBounds(x, y, width, height);
        container.add(c);
    }

    /**
     * Only prints a trace line; the field is neither editable nor focusable.
     */
    private void PuntosRepartir_actionPerformed(ActionEvent e) {
        System.out.println("\nPuntosRepartir_actionPerformed(ActionEvent e) called.");
    }

    /**
     * Each points handler follows this pattern: validate and store the cell, then repaint the
     * remaining-points display. The boolean result is ignored, so after a rejected entry the
     * display simply shows the previous remaining value.
     */
    private void Puntos1_focusLost(FocusEvent e) {
        validaPuntos(0,Puntos1.getText());
        PuntosRepartir.setText(puntosPorRepartir+"");
    }
    
    private void Puntos2_focusLost(FocusEvent e) {
        validaPuntos(1,Puntos2.getText());
        PuntosRepartir.setText(puntosPorRepartir+"");
    }
    
    private void Puntos3_focusLost(FocusEvent e) {
        validaPuntos(2,Puntos3.getText());
        PuntosRepartir.setText(puntosPorRepartir+"");
    }
    
    private void Puntos4_focusLost(FocusEvent e) {
        validaPuntos(3,Puntos4.getText());
        PuntosRepartir.setText(puntosPorRepartir+"");
    }
    
    private void Puntos5_focusLost(FocusEvent e) {
        validaPuntos(4,Puntos5.getText());
        PuntosRepartir.setText(puntosPorRepartir+"");
    }
    
    private void Puntos6_focusLost(FocusEvent e) {
        validaPuntos(5,Puntos6.getText());
        PuntosRepartir.setText(puntosPorRepartir+"");
    }
    
    private void Puntos7_focusLost(FocusEvent e) {
        validaPuntos(6,Puntos7.getText());
        PuntosRepartir.setText(puntosPorRepartir+"");
    }
    
    private void Puntos8_focusLost(FocusEvent e) {
        validaPuntos(7,Puntos8.getText());
        PuntosRepartir.setText(puntosPorRepartir+"");
    }
    
    private void Puntos9_focusLost(FocusEvent e) {
        validaPuntos(8,Puntos9.getText());
        PuntosRepartir.setText(puntosPorRepartir+"");
    }
    
    private void Puntos10_focusLost(FocusEvent e) {
        validaPuntos(9,Puntos10.getText());
        PuntosRepartir.setText(puntosPorRepartir+"");
    }
    
    /**
     * Accepts only the exact strings "0" to "10" after trimming. Anything else, such as "11",
     * "-1", "" or "2.5", returns false without touching Puntos or puntosPorRepartir. An accepted
     * value is stored in row seccionVigente before the row total is computed.
     */
    private boolean validaPuntos(int pregunta,String texto) {
        // Valida los valores para asignar puntos
        int aEntero;
        int suma;
        texto=texto.trim();
        if (texto.equals("0") || texto.equals("1") || texto.equals("2") || texto.equals("3") || texto.equals("4") || texto.equals("5") || texto.equals("6") || texto.equals("7") || texto.equals("8") || texto.equals("9") || texto.equals("10")) {
          aEntero=Ip.aEntero(texto);
          Puntos[seccionVigente][pregunta]=aEntero;
          // Totalizar 
          suma = 0; 
          // The total is taken over the whole row, including the value just stored. Example: the
          // row holds 4, 3 and 2 (sum 9). Typing 1 in an empty field gives 10, so
          // puntosPorRepartir becomes 0. Typing 3 instead gives 12: the message appears and false
          // is returned, the 3 stays in Puntos, and puntosPorRepartir stays at 1.
          for (int k=0;k<nPreguntas;k++) {
             suma = suma + Puntos[seccionVigente][k];
          }
          if (suma > 10) 
            { Ip.wescribeMensaje("Los puntos repartidos son mayores a 10 la suma es:"+suma+"\na la pregunta "+(pregunta+1)+" se le estan asignando "+Puntos[seccionVigente][pregunta]+" puntos"); 
            return false; }
          else
            { puntosPorRepartir = 10 - suma;
            }  
        } else {
            return false;
        }
        return true;
    }

    /**
     * Copies the screen into the current row without checking the total, steps back one section,
     * wraps from 0 to nSecciones-1 (6), and repaints from the stored row.
     */
    private void BtnAtras_actionPerformed(ActionEvent e) {
        System.out.println("\nBtnAtras_actionPerformed(ActionEvent e) called.");
        descargaSeccion(seccionVigente);
        seccionVigente--;
        if (seccionVigente < 0)
            seccionVigente = nSecciones - 1;
        cargaSeccion(seccionVigente);
    }
       
    private void BtnSiguiente_actionPerformed(ActionEvent e) {
        
        // Copies the field text into the array first, so the check below sees what will be
        // saved. Text that validaPuntos rejected is copied too, as whatever Ip.aEntero returns
        // for it.
        descargaSeccion(seccionVigente);
        // Validar si ya se repartieron los 10 puntos
        totalPuntosAsignados = 0;
        // Only a total of exactly 10 lets the respondent move on. A sum of 7 gives restantes 3 and
        // the "Faltan por repartir 3" message. A sum of 12 gives restantes -2, which fails the
        // first test, so the second test reports 12.
        for (int p=0;p<nPreguntas;p++) {
            totalPuntosAsignados = totalPuntosAsignados + Puntos[seccionVigente][p];
        }
        int restantes = 10 - totalPuntosAsignados;
        if (restantes > 0 ) { Ip.wescribeMensaje("Faltan por repartir "+restantes+"\nPor favor reparta estos puntos para poder continuar"); return;}
        else
          if (totalPuntosAsignados > 10) 
              { Ip.wescribeMensaje("Se han repartido "+totalPuntosAsignados+"\nPor favor reduzca los puntos en alguna aseveración para poder continuar"); return;}
        // Enabled after the first section passes the total check, and never disabled again.
        BtnAtras.setEnabled(true);
        seccionVigente = seccionVigente + 1;
        // Sections wrap around, so after index 6 comes index 0 again.
        if (seccionVigente > nSecciones - 1)
            seccionVigente = 0;
        cargaSeccion(seccionVigente);
    }

    /**
     * Writes the Puntos grid as it stands and then closes the frame. No total check is made here,
     * and descargaSeccion is not called, so on-screen text reaches the file only through values
     * validaPuntos has already stored, or through an earlier Siguiente or Atras.
     */
    private void BtnTerminar_actionPerformed(ActionEvent e) {
        guardaEncuesta();
        this.dispose();
    }

    //*************************************************************************************************
    // Procedimientos Propios del programa
    //*************************************************************************************************

    // Carga folio de la encuesta y el nombre de quien la contesta
    private void cargaFolio() {
        // Construir el Path mas el nombre del archivo de folios
        archivoFolios=ArchPath+archivoFolios;
        Ip.abreArchEntrada(archivoFolios);
        id=Ip.aEntero(Ip.leeDeArch());
        Ip.cierraArchEntrada();
        Ip.abreArchSalidaNuevo(archivoFolios);
        Ip.escribeEnArch(id+1);
        Ip.cierraArchSalida();
        nombre = Ip.wlee("Nombre del encuestado",nombre);
        Ip.wescribeMensaje("Por favor tome nota de la Identificacion de su encuesta");
    }

    // Carga todas las secciones y sus preguntas
    private void cargaPreguntas() {
        // Construir el Path mas el nombre del archivo de preguntas
        // (directorio donde deposita las Preguntas )
        nombreArchivoPreguntas=ArchPath+nombreArchivoPreguntas;
        Ip.abreArchEntrada(nombreArchivoPreguntas);
        int i,j;
        for (i=0;i<nSecciones;i++) {
           Seccion[i]=Ip.leeDeArch();
           for (j=0;j<nPreguntas;j++) {
           Preguntas[i][j]=Ip.leeDeArch();
           }
        }
        Ip.cierraArchEntrada();
        // Refreshed here because id and nombre are only settled after initializeComponent first
        // set this label.
        DatosId.setText("Id. "+id+" "+nombre );
        seccionVigente = 0;
        cargaSeccion(seccionVigente); // Carga la primera Seccion

    }

    // Carga una seccion (completa), con todo y sus preguntas y puntos
    private void cargaSeccion(int seccion) {
        NombreSeccion.setText(Seccion[seccion]);
        Pregunta1.setText(Preguntas[seccion][0]);
        Pregunta2.setText(Preguntas[seccion][1]);
        Pregunta3.setText(Preguntas[seccion][2]);
        Pregunta4.setText(Preguntas[seccion][3]);
        Pregunta5.setText(Preguntas[seccion][4]);
        Pregunta6.setText(Preguntas[seccion][5]);
        Pregunta7.setText(Preguntas[seccion][6]);
        Pregunta8.setText(Preguntas[seccion][7]);
        Pregunta9.setText(Preguntas[seccion][8]);
        Pregunta10.setText(Preguntas[seccion][9]);
        Puntos1.setText(Puntos[seccion][0]+"");
        Puntos2.setText(Puntos[seccion][1]+"");
        Puntos3.setText(Puntos[seccion][2]+"");
        Puntos4.setText(Puntos[seccion][3]+"");
        Puntos5.setText(Puntos[seccion][4]+"");
        Puntos6.setText(Puntos[seccion][5]+"");
        Puntos7.setText(Puntos[seccion][6]+"");
        Puntos8.setText(Puntos[seccion][7]+"");
        Puntos9.setText(Puntos[seccion][8]+"");
        Puntos10.setText(Puntos[seccion][9]+"");
        // Recalcula Puntos por Repartir
        totalPuntosAsignados = 0;
        for (int p=0;p<nPreguntas;p++) {
            totalPuntosAsignados = totalPuntosAsignados + Puntos[seccion][p];
        }
        puntosPorRepartir = 10 - totalPuntosAsignados;
        PuntosRepartir.setText(puntosPorRepartir+"");
    }

    // Pasa los puntos capturados en pantalla al arreglo de la seccion indicada
    private void descargaSeccion(int seccion) {
        Puntos[seccion][0] = Ip.aEntero(Puntos1.getText());
        Puntos[seccion][1] = Ip.aEntero(Puntos2.getText());
        Puntos[seccion][2] = Ip.aEntero(Puntos3.getText());
        Puntos[seccion][3] = Ip.aEntero(Puntos4.getText());
        Puntos[seccion][4] = Ip.aEntero(Puntos5.getText());
        Puntos[seccion][5] = Ip.aEntero(Puntos6.getText());
        Puntos[seccion][6] = Ip.aEntero(Puntos7.getText());
        Puntos[seccion][7] = Ip.aEntero(Puntos8.getText());
        Puntos[seccion][8] = Ip.aEntero(Puntos9.getText());
        Puntos[seccion][9] = Ip.aEntero(Puntos10.getText());
    }

    // Guarda la encuesta: id, nombre y los puntos de todas las secciones
    private void guardaEncuesta() {
        // Construir el Path mas el nombre del archivo de Respuestas
        // (directorio donde deposita las Respuestas )
        nombreArchivoRespuestas=ArchPath+"Encuesta_"+id+".txt";
        Ip.abreArchSalidaNuevo(nombreArchivoRespuestas);
        Ip.escribeEnArch(id);
        Ip.escribeEnArch(nombre);
        int i,j;
        for (i=0;i<nSecciones;i++) {
           for (j=0;j<nPreguntas;j++) {
           Ip.escribeEnArch(Puntos[i][j]);
           }
        }
        Ip.cierraArchSalida();
    }

    // Carga una encuesta contestada, para su actualizacion
    private boolean cargaEncuesta() {
        // Construir el Path mas el nombre del archivo de Respuestas
        // (directorio donde deposita las Respuestas )
        id=Ip.wlee("Cual es el numero de su encuesta?",id);
        nombreArchivoRespuestas=ArchPath+"Encuesta_"+id+".txt";
        if (!Ip.abreArchEntrada(nombreArchivoRespuestas)) return false;
        Ip.leeDeArch(); // No hace nada leemos el Id , pero el que vale es el capturado
        nombre = Ip.leeDeArch();
        int i,j;
        for (i=0;i<nSecciones;i++) {
          for (j=0;j<nPreguntas;j++) {
           Puntos[i][j] = Ip.aEntero(Ip.leeDeArch());
          }
        }
        Ip.cierraArchEntrada();
        return true;
    }

    // Este metodo hace el llamado al programa
    public static void main(String[] args) {
        // <editor-fold defaultstate="collapsed" desc=" UI Preferences ">
        JFrame.setDefaultLookAndFeelDecorated(true);
        JDialog.setDefaultLookAndFeelDecorated(true);
        try {
            UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
        } catch (Exception e) {
            System.out.println("Failed loading L&F: ");
            System.out.println(e);
        }
        // </editor-fold>
        new BelbinInventario();
    }
}
