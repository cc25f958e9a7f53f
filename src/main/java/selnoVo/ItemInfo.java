package selnoVo;

final class ItemInfo
{
    int id;
    boolean locked;
    int quantity;
    boolean unlimited;
    /** How many slots of the room hold this item. */
    int usedCount;
    int maxCount;
}
