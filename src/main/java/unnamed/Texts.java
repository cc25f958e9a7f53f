/*
 * Fixed English strings for every label and message shown, each returned by its own static method.
 * Some are fragments meant for joining: limitPrefix and limitSuffix go around a number,
 * notEnoughMoney ends in ": " before an amount, and inputPrompt ends in a space.
 */
package unnamed;

public final class Texts
{
    public static String emptySlot() {
        return "This slot is empty";
    }

    public static String limitPrefix() {
        return "At most ";
    }

    public static String limitSuffix() {
        return " of this item";
    }

    public static String noneLeft() {
        return "None left";
    }

    public static String processing() {
        return "Processing...";
    }

    public static String notEnoughMoney() {
        return "Not enough money: ";
    }

    public static String tooSoon() {
        return "Too soon";
    }

    public static String inputPrompt() {
        return "Join ";
    }

    public static String loading() {
        // Shown after a join until the next reply; it has no trailing dots.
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
        // The newline makes drawText render this as two lines.
        return "Arrows move, fire picks,\nF1 menu, F2 back";
    }

    public static String cannotStart() {
        return "Cannot start: player is ready";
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
        return "Cannot connect";
    }

    public static String okLabel() {
        // Used with cancelLabel on the soft keys of the Dialog input form.
        return "OK";
    }

    public static String cancelLabel() {
        return "Cancel";
    }

    public static String quitLabel() {
        // PageScreen appends "?" to this for the quit dialog's prompt.
        return "Quit";
    }


    public static String resetLabel() {
        // Labels both the option screen line and the room menu's reset entry.
        return "Reset";
    }

    public static String startLabel() {
        return "Start";
    }

    public static String betLabel() {
        // Used as the room menu label and, with a colon added, as the bet input prompt.
        return "Bet";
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
        // openMenuAt follows this with a space and an index from 0 to 3.
        return "Command";
    }
}
