/*
 * Shows a fixed-size window of survey instructions whose single Continuar button closes it. The
 * constructor must call cargaInfo first, because that fills the icon name, path and debug flag
 * that the later steps read. initializeComponent then places every label and the button at
 * absolute coordinates, and the icon is applied before the frame is made visible. main sets the
 * look and feel before building the frame so the new window picks it up.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class BelbinAyuda extends JFrame {

  //----------------------
  //-Declaración de objetos
  //----------------------
  private JLabel jLabel1;
  private JLabel jLabel2;
  private JLabel jLabel3;
  private JLabel jLabel4;
  private JLabel jLabel5;
  private JLabel jLabel6;
  private JButton BtnContinuar;
  private JPanel contentPane;

  //----------------------
  //- Variables de instancia
  //----------------------
  private String wIcon = "";
  /**
   * Set from the third configuration line; while false, cargaInfo prints no path message.
   */
  private boolean debug = false;
  private String prog = "BelbinAyuda";
  /**
   * Holds the first configuration line untrimmed; in the shown code it is only echoed in the debug
   * message.
   */
  private String ArchPath = "";

    //----------------------
    //-Constructor de Clase
    //----------------------
    public BelbinAyuda(){
        //
        //- Carga los parametros del sistema
        //
        cargaInfo();
        //
        //-Inicializa Componentes de la Aplicación
        //
        initializeComponent();
        //
        //- Pone el Icono
        //
        if (Ip.existeArchivo(wIcon)) setIconImage(Toolkit.getDefaultToolkit()
                                                         .getImage(this.getClass()
                                                                       .getClassLoader()
                                                                       .getResource(wIcon)));
        //
        //-Hace visible el Frame de la Aplicación
        //
        this.setVisible(true);
    }

    //----------------------
    //-Lee los Parametros del Sistema 
    //-y la Configuracion Basica que es el archivo file_config.txt
    //----------------------
    public void cargaInfo(){
      String archivoConfig="file_config.txt";
      // Without the configuration file the whole program stops with exit status 16, so no window
      // is created.
      if(!Ip.existeArchivo(archivoConfig)){Ip.wescribeMensaje("No existe archivo("+archivoConfig+") Para leer la configuracion basica");System.exit(16);}
      Ip.abreArchEntrada(archivoConfig);
      // The file is read positionally: line one is the path, line two the icon, line three the
      // debug flag, so their order in the file matters.
      ArchPath = Ip.leeDeArch();
      wIcon = Ip.leeDeArch().trim();
      // The flag is matched case-insensitively but not trimmed, so "depurar" enables it while
      // "DEPURAR " with a trailing space does not.
      debug = Ip.leeDeArch().toUpperCase().equals("DEPURAR");
      if(debug) Ip.escribeMensaje(prog+" El archivo " + archivoConfig+" tiene el siguiente Path de Archivos ("+ArchPath+")");
      Ip.cierraArchEntrada();
    }
  //----------------------
  //-Inicializa Componentes de la Aplicación
  //----------------------
  private void initializeComponent() {
    //
    //-Crea objetos de la Aplicación
    //
    jLabel1 = new JLabel();
    jLabel2 = new JLabel();
    jLabel3 = new JLabel();
    jLabel4 = new JLabel();
    jLabel5 = new JLabel();
    jLabel6 = new JLabel();
    BtnContinuar = new JButton();
      // A JFrame's default content pane is a JPanel, which lets this cast succeed.
      contentPane = (JPanel)this.getContentPane();
    //
    //-Asigna caracteristicas a los objetos
    //
    jLabel1.setText("1.- La encuesta tiene siete secciones");
    jLabel2.setText("2.-Debera repartir 10 puntos para cada sección, asignando puntos a cada frase segun su elección");
    jLabel3.setText("3.-Al terminar su encuesta sera almacenada, tome nota de su folio, para consultarla posteriormente");
    jLabel4.setText("Gracias por contribuir a este proyecto, en caso de cualquier duda");
    jLabel5.setText("Envia un correo electrónico a contacto@encuesta.example");
    jLabel6.setText("INSTRUCCIONES PARA LLENAR EL AUTO INVENTARIO");
    BtnContinuar.setText("Continuar");
    BtnContinuar.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e) {BtnContinuar_actionPerformed(e);}});
    //
    //- Adiciona Componentes al area de elementos
    //
     contentPane.setLayout(null);
      // For example, jLabel1 starts at x=5, y=79 and occupies 398 by 19 pixels.
      this.addComponent(contentPane, jLabel1, 5,79,398,19);
      this.addComponent(contentPane, jLabel2, 6,112,486,18);
      this.addComponent(contentPane, jLabel3, 6,150,480,18);
      this.addComponent(contentPane, jLabel4, 33,217,320,18);
      this.addComponent(contentPane, jLabel5, 36,261,315,18);
      // The heading is added last but sits highest at y=44, because position comes from bounds,
      // not insertion order.
      this.addComponent(contentPane, jLabel6, 114,44,279,18);
      this.addComponent(contentPane, BtnContinuar, 175,348,83,28);
    //
    //-Asigna informacion al frame
    //
    this.setTitle("Instrucciones para llenar el autoinventario de Belbin");
    this.setLocation(new Point(200, 100));
    // The 498-pixel width fits the widest label, which runs from x=6 to x=492.
    this.setSize(new Dimension(498, 530));
    // Closing the window disposes only this frame instead of exiting the JVM.
    this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
  }


     //----------------------
     //-Coloca el objeto en su posicion y lo agrega al contenedor
     //----------------------
    private void addComponent(Container container,Component c, int x, int y, int width, int height) {
     // These bounds take effect only because the container's layout was set to null.
     c.setBounds(x,y,width,height);
     container.add(c);
   }

   //----------------------
   //- Llama rutina de Ejecución
   //----------------------
   private void BtnContinuar_actionPerformed(ActionEvent e) {
     //
    //- Cierra la ventana
    //
     this.dispose();
   }


  public static void main(String[] args) {

    // Decoration defaults apply only to frames and dialogs created after this call.
    JFrame.setDefaultLookAndFeelDecorated(true);
   JDialog.setDefaultLookAndFeelDecorated(true);
    // If the Windows look and feel cannot be loaded, the error is printed and the default look and
    // feel stays in use.
    try{UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");}catch(Exception e){System.out.println("Failed loading L&F: ");System.out.println(e);}
    // No reference is kept, since the constructor itself makes the frame visible.
    new BelbinAyuda();

  }

}
