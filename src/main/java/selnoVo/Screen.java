package selnoVo;

import javax.microedition.lcdui.Graphics;

/**
 * What the canvas shows and hands its keys to.
 */
public abstract class Screen
{
    abstract void keyPressed(int key);

    abstract void paint(Graphics g);
}
