// Stand-in for the phone's host layer: hands on to the emulator's Canvas.
package lib;

public abstract class Canvas extends javax.microedition.lcdui.Canvas
{
}
