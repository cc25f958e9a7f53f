/*
 * Shows the reset flag's current value. Fire runs ResetFlagAction, and the right soft key returns
 * to the lobby, which refreshes once if the flag is 1.
 */
package selnoVo;

import javax.microedition.lcdui.Graphics;

import unnamed.Texts;

public final class OptionScreen extends Screen
{
    void keyPressed(final int key) {
        if (key == GameCanvas.FIRE) {
            new ResetFlagAction(this).perform();
        }
        else if (key == GameCanvas.RIGHT_SOFT) {
            GameCanvas.lobby.show();
        }
    }

    void paint(final Graphics g) {
        GameCanvas.drawText(g, "> " + Texts.resetLabel() + " " + GameConfig.resetFlag, 5, 5);
    }
}
