package selnoVo;

import java.io.IOException;
import java.io.InputStream;

final class Bootstrap
{
    /**
     * Loads the item catalog from /items.txt, whitespace-separated numbers: the item count, the
     * default loadout of four slots, then for each item from id 0: locked (0 or 1), quantity,
     * unlimited (0 or 1) and maxCount.
     */
    static void init() {
        try {
            final InputStream is = Bootstrap.class.getResourceAsStream("/items.txt");
            // The count comes first so the array can be sized before any item is read.
            ItemCatalog.items = new ItemInfo[Bootstrap.readNumber(is)];
            ItemCatalog.defaultSlots = new int[4];
            for (int i = 0; i < 4; ++i) {
                ItemCatalog.defaultSlots[i] = Bootstrap.readNumber(is);
            }
            for (int id = 0; id < ItemCatalog.items.length; ++id) {
                final ItemInfo item = ItemCatalog.items[id] = new ItemInfo();
                item.id = id;
                item.locked = Bootstrap.readNumber(is) == 1;
                item.quantity = Bootstrap.readNumber(is);
                item.unlimited = Bootstrap.readNumber(is) == 1;
                item.maxCount = Bootstrap.readNumber(is);
            }
            is.close();
        }
        catch (Exception ex) {
            // Any failure, a missing resource included, is only printed, and the catalog stays as
            // far as it was built.
            ex.printStackTrace();
        }
    }

    private static int readNumber(final InputStream is) throws IOException {
        final StringBuffer token = new StringBuffer();
        // Skips characters up to a space until a token starts, then reads to the next space or the
        // end. The character after the token is consumed.
        for (int c = is.read(); c > ' ' || token.length() == 0 && c != -1; c = is.read()) {
            if (c > ' ') {
                token.append((char)c);
            }
        }
        return Integer.parseInt(token.toString());
    }
}
