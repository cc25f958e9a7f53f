/*
 * Singleton front for outgoing game requests. Each call becomes one handler.send with its type
 * code. Only requestPage uses the second int, and only join passes text. setHandler must run
 * before any request, or the handler field is still null.
 */
package unnamed;

public final class GameService
{
    private static final GameService instance = new GameService();
    private MessageHandler handler;

    public static GameService getInstance() {
        return GameService.instance;
    }

    public void setHandler(final MessageHandler handler) {
        this.handler = handler;
    }

    public void sendCommand(final int command) {
        this.handler.send(MessageHandler.COMMAND, command, 0, null);
    }

    public void setBet(final int amount) {
        this.handler.send(MessageHandler.BET, amount, 0, null);
    }

    public void requestPlayerInfo(final int id) {
        this.handler.send(MessageHandler.PLAYER_INFO, id, 0, null);
    }

    public void kickPlayer(final int id) {
        this.handler.send(MessageHandler.KICK, id, 0, null);
    }

    public void requestPage(final int page, final int filter) {
        this.handler.send(MessageHandler.PAGE, page, filter, null);
    }

    public void join(final int id, final String text) {
        this.handler.send(MessageHandler.JOIN, id, 0, text);
    }

    public void start() {
        this.handler.send(MessageHandler.START, 0, 0, null);
    }
}
