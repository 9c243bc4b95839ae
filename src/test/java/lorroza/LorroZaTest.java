/*
 * Opens the main window and checks its title, its five tabs and a menu with four items. Each tab's
 * page buttons are clicked, and the test waits for the matching HTML page to load in that tab's
 * editor pane. The about menu item must select the last tab.
 */
package lorroza;

import static lorroza.SwingSupport.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JEditorPane;
import javax.swing.JMenuBar;
import javax.swing.JTabbedPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class LorroZaTest {

    @AfterEach
    void close() throws Exception {
        closeAll();
    }

    @Test
    void mainWindowOpensWithItsTabsAndTabButtonsLoadTheirPages() throws Exception {
        LorroZa main = onEdt(LorroZa::new);
        assertTrue(onEdt(main::isShowing));
        assertEquals("Learning BOM", main.getTitle());
        JTabbedPane tabs = field(main, "jTabbedPaneLBOM");
        assertEquals(5, tabs.getTabCount());
        JMenuBar menu = main.getJMenuBar();
        assertEquals("Algoritmos", menu.getMenu(0).getText());
        assertEquals(4, menu.getMenu(0).getItemCount());
        JEditorPane oracle = field(main, "jEditorPaneOracle");
        // Pages load in the background, so each check waits for the page instead of reading it at
        // once.
        waitForPage(oracle, "/html/factorOracle.html");
        waitForPage((JEditorPane) field(main, "jEditorPaneAbout"), "/html/acercaDe.html");

        click(main, "jButtonJavaCode");
        waitForPage(oracle, "/html/codigoFactorOracle.html");
        // The document text is read on the event thread, and the code page must contain the method
        // it presents.
        assertTrue(onEdt(() -> oracle.getDocument().getText(0, oracle.getDocument().getLength())).contains("public void Oracle()"));
        click(main, "jButtonHelpOracle");
        waitForPage(oracle, "/html/ayudaFactorOracle.html");
        click(main, "jButtonHomePageOracle");
        waitForPage(oracle, "/html/factorOracle.html");
        JEditorPane multiple = field(main, "jEditorPaneOracleMultiple");
        click(main, "jButtonHelpOracleMultiple");
        waitForPage(multiple, "/html/ayudaFactorOracleMultiple.html");
        click(main, "jButtonJavaCodeOracleMultiple");
        // The code button of the multiple-oracle tab loads the same page as the oracle tab's code
        // button.
        waitForPage(multiple, "/html/codigoFactorOracle.html");

        JEditorPane bom = field(main, "jEditorPaneBOM");
        click(main, "jButtonHelpBOM");
        waitForPage(bom, "/html/ayudaBOM.html");
        click(main, "jButtonHomePageBOM");
        waitForPage(bom, "/html/BOM.html");
        JEditorPane sbom = field(main, "jEditorPaneSBOM");
        click(main, "jButtonHelpSBOM");
        waitForPage(sbom, "/html/ayudaSBOM.html");
        click(main, "jButtonHomePageSBOM");
        waitForPage(sbom, "/html/SBOM.html");

        click(main, "jMenuItemAbout");
        // Index 4 is the last of the five tabs.
        assertEquals(4, (int) onEdt(tabs::getSelectedIndex));
    }
}
