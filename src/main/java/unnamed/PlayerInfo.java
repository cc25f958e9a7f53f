/*
 * Mutable player record filled from replies: money is set only by ME, and ready only by ROOM.
 */
package unnamed;

public final class PlayerInfo
{
    public int id;
    public String name;
    public boolean ready;
    public int money;
    /** 0 is an empty place. */
    public int status;

    public void setStatus(final int status) {
        this.status = status;
    }
}
