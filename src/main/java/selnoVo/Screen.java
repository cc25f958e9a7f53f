/*
 * Base for everything GameCanvas can show: it receives keys and paints through these two methods.
 */
package selnoVo;

import javax.microedition.lcdui.Graphics;

public abstract class Screen
{
    abstract void keyPressed(int key);

    abstract void paint(Graphics g);
}
