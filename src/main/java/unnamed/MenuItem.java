/*
 * Immutable pair of the label drawn for a choice and the action run when it is picked.
 */
package unnamed;

public final class MenuItem
{
    public final String label;
    public final Action action;

    public MenuItem(final String label, final Action action) {
        this.label = label;
        this.action = action;
    }
}
