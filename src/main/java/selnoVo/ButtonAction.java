/*
 * Handles the main button in a room screen, with two behaviours chosen by the owner's mode. In
 * mode 0, one press starts selection and a second press puts the cursor's catalog item into the
 * current slot, if the item passes the lock, stock and use-count checks. In mode 1, presses open
 * and close the item menu; closing it sends the chosen menu entry as a command. All state is read
 * and written through RoomScreen static accessors and the owner's slots array.
 */
package selnoVo;

import unnamed.Action;
import unnamed.GameService;
import unnamed.Texts;

public final class ButtonAction implements Action
{
    private RoomScreen owner;

    ButtonAction(final RoomScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void perform() {
        if (RoomScreen.getMode(this.owner) == 0) {
            // A slot value of -1 marks an empty slot, so the press only shows a message and the
            // catalog is not touched.
            if (this.owner.slots[RoomScreen.getSlotIndex(this.owner)] == -1) {
                GameCanvas.showMessage(Texts.emptySlot());
                return;
            }
            // The catalog is refreshed from the current slots array before the cursor's item is
            // looked up.
            ItemCatalog.update(this.owner.slots);
            final ItemInfo item = ItemCatalog.getItem(RoomScreen.cursor.itemId);
            // If selection is off or the item is locked, the press only turns selection on.
            if (RoomScreen.isSelecting(this.owner) && !item.locked) {
                if (item.quantity > 0 || item.unlimited) {
                    // Example: with maxCount 2 and usedCount 2 the check fails, and the message
                    // reads the limit prefix, then 2, then the suffix.
                    if (item.usedCount < item.maxCount) {
                        // The item id goes into the slot, then selection ends and the slots are
                        // redrawn.
                        this.owner.slots[RoomScreen.getSlotIndex(this.owner)] = item.id;
                        RoomScreen.setSelecting(this.owner, false);
                        RoomScreen.updateSlots(this.owner);
                        return;
                    }
                    GameCanvas.showMessage(Texts.limitPrefix() + item.maxCount + Texts.limitSuffix());
                    return;
                }
                else {
                    GameCanvas.showMessage(Texts.noneLeft());
                }
            }
            else {
                RoomScreen.setSelecting(this.owner, true);
            }
        }
        else if (RoomScreen.getMode(this.owner) == 1) {
            if (RoomScreen.isMenuOpen(this.owner)) {
                // The loading message is shown and the menu flag cleared before the stock check,
                // so both happen even when nothing is sent.
                GameCanvas.showLoading(Texts.processing());
                RoomScreen.setMenuOpen(this.owner, false);
                // Choice 3 needs item 11 in stock. Otherwise nothing is sent and the loading message
                // is taken down.
                if (RoomScreen.getMenuChoice(this.owner) == 3 && ItemCatalog.getItem(11).quantity == 0) {
                    GameCanvas.hideLoading();
                    return;
                }
                // The menu choice index is sent as the command value, and then the item menu is
                // closed.
                GameService.getInstance().sendCommand(RoomScreen.getMenuChoice(this.owner));
                this.owner.itemMenu.close();
                return;
            }
            RoomScreen.setMenuOpen(this.owner, true);
            RoomScreen.openMenuAt(this.owner, this.owner.posX - 45, this.owner.posY - 22);
        }
    }
}
