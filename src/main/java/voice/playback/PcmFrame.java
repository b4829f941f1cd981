/*
 * Pairs one audio payload with the seat and id of the player it came from.
 */
package voice.playback;

public final class PcmFrame
{
    public final byte[] data;
    public final int playerSeat;
    public final int playerId;

    public PcmFrame(byte[] data, int playerSeat, int playerId)
    {
        this.data = data;
        this.playerSeat = playerSeat;
        this.playerId = playerId;
    }
}
