/*
 * Holds the item table and the default loadout filled by Bootstrap.init, and recounts how many
 * room slots use each item.
 */
package selnoVo;

final class ItemCatalog
{
    static ItemInfo[] items;
    /** The loadout a room starts with; -1 is an empty slot. */
    static int[] defaultSlots;

    static ItemInfo getItem(final int id) {
        return ItemCatalog.items[id];
    }

    /**
     * Zeroes every count, then adds one for each non-negative slot. For example, {2,2,-1,0} gives
     * item 2 two uses and item 0 one.
     */
    static void update(final int[] slots) {
        for (int i = 0; i < ItemCatalog.items.length; ++i) {
            ItemCatalog.items[i].usedCount = 0;
        }
        for (int i = 0; i < slots.length; ++i) {
            if (slots[i] >= 0) {
                ++ItemCatalog.items[slots[i]].usedCount;
            }
        }
    }
}
