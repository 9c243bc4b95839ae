package lorroza;

// SKELETON: to be written
public class TreeDemo {
    public void createAndShowGUI() {}
}
