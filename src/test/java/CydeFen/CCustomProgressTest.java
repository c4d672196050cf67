/*
 * Checks CCustomProgress by painting it into an offscreen image and sending it synthetic clicks,
 * covering the drawn pixels, the value a click sets and what listeners receive.
 */
package CydeFen;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import org.junit.Test;

public class CCustomProgressTest {

    /**
     * Sends one left-button click at x, y 5 straight to the bar's event dispatch, so no window is
     * needed.
     */
    private static void click(CCustomProgress bar, int x) {
        bar.dispatchEvent(new MouseEvent(bar, MouseEvent.MOUSE_CLICKED, 0, 0, x, 5, 1, false, MouseEvent.BUTTON1));
    }

    @Test
    public void paintsFillInsideBlackOutline() {
        CCustomProgress bar = new CCustomProgress();
        bar.setSize(20, 6);
        bar.setMinimum(50);
        bar.setMaximum(150);
        bar.setValue(100);
        bar.setForeground(Color.RED);
        BufferedImage img = new BufferedImage(20, 6, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.GREEN);
        // Any pixel the bar leaves unpainted stays green and fails the checks below.
        g.fillRect(0, 0, 20, 6);
        g.setBackground(Color.WHITE);
        bar.paint(g);
        for (int x = 0; x < 20; x++) {
            assertEquals(Color.BLACK.getRGB(), img.getRGB(x, 0));
            assertEquals(Color.BLACK.getRGB(), img.getRGB(x, 5));
            // Value 100 is halfway through 50..150, so columns 1 to 10 should be red and the rest
            // of the interior white.
            int inside = x == 0 || x == 19 ? Color.BLACK.getRGB() : x <= 10 ? Color.RED.getRGB() : Color.WHITE.getRGB();
            assertEquals(inside, img.getRGB(x, 3));
        }
    }

    @Test
    public void clickSetsValueOnlyWhileAllowed() {
        CCustomProgress bar = new CCustomProgress();
        bar.setSize(200, 20);
        bar.setValue(10);
        // Clicks are ignored until position change is allowed.
        click(bar, 50);
        assertEquals(10, bar.getValue());
        bar.setAllowClickPositionChange(true);
        click(bar, 50);
        assertEquals(25, bar.getValue());
        bar.setMinimum(50);
        bar.setMaximum(150);
        click(bar, 50);
        // x 50 of width 200 is a quarter, so 50 + 25 = 75.
        assertEquals(75, bar.getValue());
    }

    @Test
    public void listenersHearClickedPosition() {
        CCustomProgress bar = new CCustomProgress();
        bar.setSize(200, 20);
        ArrayList heard = new ArrayList();
        bar.AddListener(pos -> heard.add("a" + pos));
        bar.AddListener(pos -> heard.add("b" + pos));
        click(bar, 150);
        assertEquals(0, heard.size());
        bar.setAllowClickPositionChange(true);
        click(bar, 150);
        // x 150 of width 200 gives 75, heard by both listeners in the order they were added.
        assertEquals("[a75, b75]", heard.toString());
    }
}
