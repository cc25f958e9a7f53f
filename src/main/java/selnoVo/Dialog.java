/*
 * Holds a prompt and three menu items, and takes keys from GameCanvas while it is currentDialog.
 * The Action-based show builds the digit input form on top of the MenuItem-based one. Callers set
 * GameCanvas.currentDialog themselves after calling show, and hideDialog clears it.
 */
package selnoVo;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import unnamed.Action;
import unnamed.MenuItem;
import unnamed.Texts;

/**
 * A dialog whose three items act on the left soft key, fire and the right soft key; the input
 * form adds a digit field.
 */
public final class Dialog extends Screen
{
    public final Field field = new Field();
    private String text;
    private MenuItem left;
    private MenuItem fire;
    private MenuItem right;
    private boolean input;

    /**
     * The MenuItem form sets input back to false, so it must run before input is turned on. The
     * fire item repeats ok under an empty label.
     */
    public void show(final String prompt, final Action ok, final Action cancel, final int mode) {
        this.show(prompt, new MenuItem(Texts.okLabel(), ok), new MenuItem("", ok), new MenuItem(Texts.cancelLabel(), cancel));
        this.input = true;
        this.field.text.setLength(0);
    }

    public void show(final String text, final MenuItem left, final MenuItem fire, final MenuItem right) {
        this.text = text;
        this.left = left;
        this.fire = fire;
        this.right = right;
        this.input = false;
    }

    void keyPressed(final int key) {
        // Soft keys and fire take precedence, so in input mode they submit or cancel instead of
        // editing.
        final MenuItem item = key == GameCanvas.LEFT_SOFT ? this.left : key == GameCanvas.FIRE ? this.fire : key == GameCanvas.RIGHT_SOFT ? this.right : null;
        final StringBuffer typed = this.field.text;
        if (item != null) {
            item.action.perform();
        }
        else if (this.input && key >= Canvas.KEY_NUM0 && key <= Canvas.KEY_NUM9) {
            // KEY_NUM0 to KEY_NUM9 equal the codes of '0' to '9', so the cast appends the digit
            // itself: KEY_NUM7, which is 55, appends '7'.
            typed.append((char)key);
        }
        else if (this.input && key == GameCanvas.CLEAR && typed.length() > 0) {
            typed.setLength(typed.length() - 1);
        }
    }

    void paint(final Graphics g) {
        // The trailing underscore marks the typing position. The fire item's label is never drawn.
        final String typed = this.input ? "\n" + this.field.getText() + "_" : "";
        GameCanvas.drawText(g, this.text + typed + "\n" + this.left.label + "    " + this.right.label, 5, 60);
    }

    public static final class Field
    {
        final StringBuffer text = new StringBuffer();

        public String getText() {
            return this.text.toString();
        }
    }
}
