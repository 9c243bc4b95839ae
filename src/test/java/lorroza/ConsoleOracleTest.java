/*
 * Builds a one-pattern factor oracle through its console. It checks that typed input is
 * upper-cased, that the title and node count follow the pattern, and that stepping moves lastShown
 * one state at a time between 0 and 7. Complete and reset jump to the two ends. It also covers how
 * resizing and the fit-to-screen box change the size field, checks that an empty pattern keeps the
 * previous oracle, and opens a second console from the menu.
 */
package lorroza;

import static lorroza.SwingSupport.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.util.Arrays;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ConsoleOracleTest {

    @AfterEach
    void close() throws Exception {
        closeAll();
    }

    @Test
    void buildsTheOracleStepByStepForwardAndBack() throws Exception {
        LorroZa main = onEdt(LorroZa::new);
        click(main, "jButtonStartOracle");
        ConsoleOracle console = opened(ConsoleOracle.class);
        JTextField pattern = field(console, "jTextFieldPattern");
        JTextField size = field(console, "jTextFieldSize");
        JFrame frame = field(console, "jFrameMyCanvasOracleMultiple");
        MyCanvasOracleMultiple com = field(console, "com");
        onEdt(() -> {
            pattern.setText("abbbaab");
            return null;
        });
        click(console, "jButtonStart");
        // The pattern was typed in lower case and comes back upper-cased.
        assertEquals("ABBBAAB", pattern.getText());
        assertEquals("Factor Oracle - ABBBAAB", frame.getTitle());
        assertEquals(0, (int) field(com, "lastShown"));
        // Seven characters give eight nodes: the initial state plus one per character.
        assertEquals(8, ((oracle.FactorOracle) field(com, "fo")).numberOfNodes());
        // The size the console fitted to the screen at start, used as the reference for the resize
        // checks.
        int fitted = Integer.parseInt(size.getText());

        // Each step shows one more state; after the seventh, step and complete both disable.
        for (int i = 1; i <= 7; i++) {
            assertTrue(enabled(console, "jButtonStep"));
            click(console, "jButtonStep");
            assertEquals(i, (int) field(com, "lastShown"));
        }
        assertFalse(enabled(console, "jButtonStep"));
        assertFalse(enabled(console, "jButtonComplete"));
        for (int i = 6; i >= 0; i--) {
            click(console, "jButtonStepBack");
            assertEquals(i, (int) field(com, "lastShown"));
        }
        assertFalse(enabled(console, "jButtonStepBack"));
        click(console, "jButtonComplete");
        assertEquals(7, (int) field(com, "lastShown"));
        click(console, "jButtonReset");
        assertEquals(0, (int) field(com, "lastShown"));
        assertTrue(enabled(console, "jButtonStep"));

        // One enlargement adds exactly 1 to the size and clears fit-to-screen; clicking the box
        // selects it again and restores the fitted size.
        click(console, "jButtonResizeBigger");
        assertEquals(fitted + 1, Integer.parseInt(size.getText()));
        assertFalse(((JCheckBox) field(console, "jCheckBoxFitToScreen")).isSelected());
        click(console, "jCheckBoxFitToScreen");
        assertEquals(fitted, Integer.parseInt(size.getText()));

        onEdt(() -> {
            pattern.setText("");
            return null;
        });
        // With an empty pattern, start keeps both the earlier title and the earlier eight-node
        // oracle.
        click(console, "jButtonStart");
        assertEquals("Factor Oracle - ABBBAAB", frame.getTitle());
        assertEquals(8, ((oracle.FactorOracle) field(com, "fo")).numberOfNodes());

        click(main, "jMenuItemOracle");
        // The menu item opens another console next to the first, so two are showing.
        assertEquals(2, Arrays.stream(Frame.getFrames()).filter(f -> f instanceof ConsoleOracle && f.isShowing()).count());
    }
}
