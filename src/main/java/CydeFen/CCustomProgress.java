/*
 * Progress bar that can double as a seek control. When click changes are allowed, a mouse click
 * sets the value in proportion to the click's x position and reports it to the
 * ICustomProgressEvents listeners. Painting is replaced by a flat foreground-colour fill inside a
 * one-pixel black frame.
 */
package CydeFen;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JProgressBar;

public class CCustomProgress extends JProgressBar {

    /**
     * Raw list of ICustomProgressEvents entries; each element is cast back when notified.
     */
    private ArrayList _listeners;
    /**
     * False by default, so clicks are ignored until setAllowClickPositionChange(true) is called.
     */
    private boolean _poisitionClickChangeAllowed;

    public void setAllowClickPositionChange(boolean allow) {
        _poisitionClickChangeAllowed = allow;
        this.setCursor(new Cursor(allow ? Cursor.HAND_CURSOR : Cursor.DEFAULT_CURSOR));
    }

    public void AddListener(ICustomProgressEvents cpe) {
        this._listeners.add(cpe);
    }

    public CCustomProgress() {
        super();
        this.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this._listeners = new ArrayList();
        this.setBorderPainted(true);
        this.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                controlClicked(evt);
            }
        });
    }

    public int controlClicked(MouseEvent evt) {
        // Returns -1 and notifies no listener when clicking is disabled.
        if (!_poisitionClickChangeAllowed) return -1;
        
        int max = this.getMaximum();
        int min = this.getMinimum();
        int wdth = this.getWidth();
        // value units per horizontal pixel
        float resolution = ((float) max - min) / wdth;
        

        // For example, min 0, max 100 and width 200 give 0.5 per pixel, so a click at x=50 yields
        // 25; the int casts below truncate toward zero.
        float newVal = min + (resolution * evt.getX());
        this.setValue((int) newVal);
        // Listeners get the same truncated value, in the order they were added, after the bar is
        // updated.
        for (Object l : _listeners) ((ICustomProgressEvents) l).PositionChangedThroughClick((int) newVal);
        return (int) newVal;
        
        
    }

    @Override
    protected void paintBorder(Graphics g) {
        g.setColor(Color.BLACK);
        g.drawRect(0, 0, this.getWidth() - 1, this.getHeight() - 1);
    }

    @Override
    public void paint(Graphics g) {
        // Fraction of the range to fill: value 30 in 0..100 gives 0.3, so a 200-pixel bar fills 60
        // pixels.
        float percentage = ((float) (this.getValue() - this.getMinimum()) / (this.getMaximum() - this.getMinimum()));
        float xpos = this.getWidth() * percentage;
        // Clears and fills only inside the frame; the one-pixel border is drawn last.
        g.clearRect(1, 1, this.getWidth()-2, this.getHeight()-2);
        g.setColor(this.getForeground());
        g.fillRect(1, 1, (int) xpos, this.getHeight()-2);
        g.setColor(Color.BLACK);
        g.drawRect(0, 0, this.getWidth() - 1, this.getHeight() - 1);
    }

}
