/*
 * Per-item record read at startup; usedCount is recomputed from room slots.
 */
package selnoVo;

final class ItemInfo
{
    int id;
    boolean locked;
    int quantity;
    boolean unlimited;
    int usedCount;
    int maxCount;
}
