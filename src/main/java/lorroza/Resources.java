package lorroza;

import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JEditorPane;

/**
 * Iconos y páginas HTML del programa, leídos del classpath.
 */
public class Resources {

    /**
     * @param path ruta del icono en el classpath
     * @return el icono
     */
    public static ImageIcon createImageIcon(String path) {
        return new ImageIcon(Resources.class.getResource(path));
    }

    /**
     * Muestra en el panel la página HTML indicada.
     * @param pane panel donde se muestra la página
     * @param path ruta de la página en el classpath
     */
    public static void addHTML(JEditorPane pane, String path) {
        try {
            pane.setPage(Resources.class.getResource(path));
        } catch (IOException e) {
            pane.setText("No se encuentra la página " + path);
        }
    }
}
