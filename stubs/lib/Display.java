// Stand-in for the phone's host layer: hands on to the emulator's Display.
package lib;

import javax.microedition.lcdui.Displayable;

public final class Display
{
    private final javax.microedition.lcdui.Display display;

    private Display(final javax.microedition.lcdui.Display display) {
        this.display = display;
    }

    public static Display getDisplay(final MIDlet midlet) {
        return new Display(javax.microedition.lcdui.Display.getDisplay(midlet));
    }

    public void setCurrent(final Displayable next) {
        this.display.setCurrent(next);
    }
}
