package lorroza;

import javax.swing.JFrame;

// SKELETON: to be written
public class ConsoleOracle extends JFrame {
    public ConsoleOracle() {}
}
