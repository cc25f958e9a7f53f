/*
 * Immutable lobby row from a LIST reply: the id is sent back on join and the name is drawn in the
 * list.
 */
package unnamed;

public final class ListEntry
{
    public final int id;
    public final String name;
    public final String description;

    public ListEntry(final int id, final String name, final String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }
}
