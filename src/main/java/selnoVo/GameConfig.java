package selnoVo;

/**
 * Option state shared by the option screen and the lobby.
 */
public final class GameConfig
{
    /** 1 asks the lobby to refresh when it shows again. */
    static int resetFlag;
}
