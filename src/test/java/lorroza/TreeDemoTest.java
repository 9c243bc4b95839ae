/*
 * Opens the general help window and selects nodes in its tree. Selecting a leaf must load its page
 * in the pane, while selecting the SBOM node must leave the previous page shown.
 */
package lorroza;

import static lorroza.SwingSupport.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.util.Arrays;

import javax.swing.JEditorPane;
import javax.swing.JTree;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class TreeDemoTest {

    @AfterEach
    void close() throws Exception {
        closeAll();
    }

    /**
     * Rows match when Arrays.toString of the node path equals that of the requested labels, so
     * only visible rows can match and node toString must give the label; otherwise an
     * AssertionError is thrown.
     */
    private static void select(JTree tree, String... path) throws Exception {
        onEdt(() -> {
            for (int row = 0; row < tree.getRowCount(); row++) {
                Object[] nodes = tree.getPathForRow(row).getPath();
                if (Arrays.toString(nodes).equals(Arrays.toString(path))) {
                    tree.setSelectionRow(row);
                    return null;
                }
            }
            throw new AssertionError("no hay " + Arrays.toString(path));
        });
    }

    @Test
    void generalHelpShowsTheSelectedPageAndIgnoresBranches() throws Exception {
        TreeDemo help = new TreeDemo();
        onEdt(() -> {
            help.createAndShowGUI();
            return null;
        });
        assertTrue(Arrays.stream(Frame.getFrames()).anyMatch(f -> f.isShowing() && "Ayuda General".equals(f.getTitle())));
        JTree tree = field(help, "jTreeHelp");
        JEditorPane pane = field(help, "jEditorPaneHelp");

        select(tree, "Ayuda General", "Factor Oracle Múltiple", "Ayuda");
        waitForPage(pane, "/html/ayudaFactorOracleMultiple.html");
        select(tree, "Ayuda General", "Acerca de");
        waitForPage(pane, "/html/acercaDe.html");
        select(tree, "Ayuda General", "SBOM");
        // No page load is expected here, so a fixed pause stands in for waiting before the page is
        // checked again.
        Thread.sleep(300);
        // Stripping everything up to the last slash leaves just the file name.
        assertEquals("acercaDe.html", onEdt(() -> pane.getPage().getPath().replaceAll(".*/", "")));
    }
}
