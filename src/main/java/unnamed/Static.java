/*
 * Keeps the last number passed to regClass in a shared static field.
 */
package unnamed;

public final class Static
{
    public static int registeredClass;

    public static void regClass(final int number) {
        Static.registeredClass = number;
    }
}
