// Stand-in for the phone's host layer: hands on to the emulator's MIDlet.
package lib;

public abstract class MIDlet extends javax.microedition.midlet.MIDlet
{
}
