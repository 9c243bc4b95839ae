/*
 * Opens a help window with a tree of pages on the left and an HTML viewer on the right. Leaves
 * hold a `Page`, whose `toString` is the tree text and whose path is loaded through
 * `Resources.addHTML` when the leaf is selected. Group nodes hold plain strings and leave the
 * viewer unchanged. The first page appears because selecting it fires the listener, so the
 * listener and the editor pane must exist before that selection.
 */
package lorroza;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.WindowConstants;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Ventana de Ayuda General: árbol con las páginas de ayuda de cada algoritmo.
 */
public class TreeDemo
{
    private JEditorPane jEditorPaneHelp;
    private JTree jTreeHelp;

    /** Página de ayuda: título en el árbol y ruta en el classpath */
    private static class Page
    {
        private String title;
        private String path;

        Page(String title, String path)
        {
            this.title = title;
            this.path = path;
        }

        /**
         * `JTree` shows a node's user object through `toString`, so this is the text in the tree.
         */
        public String toString()
        {
            return title;
        }
    }

    /** Crea y muestra la ventana de Ayuda General */
    public void createAndShowGUI()
    {
        JFrame frame = new JFrame("Ayuda General");
        // Closing disposes only this window.
        frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        DefaultMutableTreeNode root = new DefaultMutableTreeNode("Ayuda General");
        DefaultMutableTreeNode branch = new DefaultMutableTreeNode("Factor Oracle");
        DefaultMutableTreeNode firstPage = new DefaultMutableTreeNode(new Page("Inicio", "/html/factorOracle.html"));
        branch.add(firstPage);
        branch.add(new DefaultMutableTreeNode(new Page("Ayuda", "/html/ayudaFactorOracle.html")));
        branch.add(new DefaultMutableTreeNode(new Page("Código", "/html/codigoFactorOracle.html")));
        root.add(branch);
        branch = new DefaultMutableTreeNode("BOM");
        branch.add(new DefaultMutableTreeNode(new Page("Inicio", "/html/BOM.html")));
        root.add(branch);
        branch = new DefaultMutableTreeNode("Factor Oracle Múltiple");
        branch.add(new DefaultMutableTreeNode(new Page("Inicio", "/html/factorOracleMultiple.html")));
        branch.add(new DefaultMutableTreeNode(new Page("Ayuda", "/html/ayudaFactorOracleMultiple.html")));
        root.add(branch);
        branch = new DefaultMutableTreeNode("SBOM");
        branch.add(new DefaultMutableTreeNode(new Page("Inicio", "/html/SBOM.html")));
        root.add(branch);
        root.add(new DefaultMutableTreeNode(new Page("Acerca de", "/html/acercaDe.html")));

        jTreeHelp = new JTree(root);
        // Single selection means `getLastSelectedPathComponent` always names the one chosen node.
        jTreeHelp.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        // `getRowCount` is read on each pass and grows as rows expand, so every branch's children
        // are reached and expanded.
        for (int i = 0; i < jTreeHelp.getRowCount(); i++)
            jTreeHelp.expandRow(i);
        jTreeHelp.addTreeSelectionListener(new TreeSelectionListener()
        {
            public void valueChanged(TreeSelectionEvent evt)
            {
                jTreeHelpValueChanged(evt);
            }
        });

        // Created before the first selection below, because the listener writes into it.
        jEditorPaneHelp = new JEditorPane();
        jEditorPaneHelp.setEditable(false);
        // seleccionar la primera página la muestra en el panel
        jTreeHelp.setSelectionPath(new TreePath(firstPage.getPath()));

        JScrollPane jScrollPaneTree = new JScrollPane(jTreeHelp);
        jScrollPaneTree.setMinimumSize(new Dimension(150, 100));
        JScrollPane jScrollPaneHelp = new JScrollPane(jEditorPaneHelp);
        jScrollPaneHelp.setMinimumSize(new Dimension(200, 100));
        JSplitPane jSplitPaneHelp = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, jScrollPaneTree, jScrollPaneHelp);
        // Gives the tree 200 px at first; the minimum sizes still limit dragging.
        jSplitPaneHelp.setDividerLocation(200);
        frame.getContentPane().add(jSplitPaneHelp);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres a 700×450 window: on a 1920×1080 screen it goes at (610, 315).
        frame.setBounds((screenSize.width - 700) / 2, (screenSize.height - 450) / 2, 700, 450);
        frame.setVisible(true);
    }

    /** Muestra la página seleccionada; las ramas no cambian el panel */
    private void jTreeHelpValueChanged(TreeSelectionEvent evt)
    {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTreeHelp.getLastSelectedPathComponent();
        // The node is null when the selection is cleared, and branches hold strings rather than
        // `Page`, so in both cases the viewer is left as it is.
        if (node != null && node.getUserObject() instanceof Page)
            Resources.addHTML(jEditorPaneHelp, ((Page) node.getUserObject()).path);
    }
}
