package unnamed;

/**
 * The short messages and labels the screens show.
 */
public final class Texts
{
    public static String emptySlot() {
        return "This slot is empty";
    }

    public static String limitPrefix() {
        return "You can equip at most ";
    }

    public static String limitSuffix() {
        return " of this item";
    }

    public static String noneLeft() {
        return "None of this item left";
    }

    public static String processing() {
        return "Processing...";
    }

    public static String notEnoughMoney() {
        return "Not enough money. You have ";
    }

    public static String tooSoon() {
        return "Too soon, wait a moment";
    }

    public static String inputPrompt() {
        return "Amount to play with ";
    }

    public static String loading() {
        return "Loading";
    }

    public static String removeLabel() {
        return "Remove";
    }

    public static String clearLabel() {
        return "Clear";
    }

    public static String helpLabel() {
        return "Help";
    }

    public static String detailsLabel() {
        return "Details";
    }

    public static String helpText() {
        return "Arrows move, fire chooses, left soft key opens the menu, right soft key goes back";
    }

    public static String cannotStart() {
        return "Cannot start while this player is ready";
    }

    public static String joinLabel() {
        return "Join";
    }

    public static String closeLabel() {
        return "Close";
    }

    public static String playerIsReady() {
        return "This player is ready";
    }

    public static String cannotConnect() {
        return "Could not connect to the server";
    }

    public static String okLabel() {
        return "OK";
    }

    public static String cancelLabel() {
        return "Cancel";
    }

    public static String quitPrompt() {
        return "Quit the game?";
    }

    public static String quitLabel() {
        return "Quit";
    }

    public static String optionsLabel() {
        return "Options";
    }

    public static String resetLabel() {
        return "Reset";
    }

    public static String pageLabel() {
        return "Page ";
    }

    public static String startLabel() {
        return "Start";
    }

    public static String betLabel() {
        return "Bet";
    }

    public static String betPrompt() {
        return "Your bet:";
    }

    public static String kickLabel() {
        return "Kick";
    }

    public static String infoLabel() {
        return "Info";
    }

    public static String mapLabel() {
        return "Map";
    }

    public static String shopLabel() {
        return "Shop";
    }

    public static String commandLabel() {
        return "Command ";
    }

    public static String slotsLabel() {
        return "Slots";
    }

    public static String playersLabel() {
        return "Players";
    }
}
