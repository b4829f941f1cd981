/*
 * Per-group parity state: frame payloads, receipt flags, sequence numbers, parity data and sizes.
 */
package voice.playback;

public final class FrameGroup
{
    public int frameCount;
    public byte[][] frames;
    public boolean[] received;
    public long[] timestamps;
    public byte[] fecData;
    public int[] sizes;
}
