package lorroza;

import javax.swing.JFrame;

// SKELETON: to be written
public class ConsoleBOM extends JFrame {
    public ConsoleBOM() {}
}
