/*
 * Shows a click-adjustable progress bar in a 400 by 60 window, starting at 30 and printing each
 * clicked position to standard output.
 */
import javax.swing.JFrame;

import CydeFen.CCustomProgress;

public class ProgressDemo {
    public static void main(String[] args) {
        CCustomProgress bar = new CCustomProgress();
        bar.setValue(30);
        bar.setAllowClickPositionChange(true);
        bar.AddListener(pos -> System.out.println(pos));
        JFrame frame = new JFrame("ProgressDemo");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(bar);
        frame.setSize(400, 60);
        frame.setVisible(true);
    }
}
