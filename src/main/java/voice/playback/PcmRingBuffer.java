/*
 * Stores up to 8000 samples (500 ms at 16 kHz) in a circular array. VoiceJitterBuffer reads frames
 * directly from its fields while holding its monitor, the same lock these synchronized methods
 * take.
 */
package voice.playback;

/**
 * Fixed-size ring buffer of PCM samples.
 */
public final class PcmRingBuffer
{
    public final short[] buffer;
    public final int capacity;
    public int writeIndex = 0;
    public int readIndex = 0;
    public int available = 0;

    public PcmRingBuffer()
    {
        this.capacity = 8000;
        this.buffer = new short[capacity];
    }

    public synchronized void write(short[] data, int length)
    {
        // Samples beyond the free space are discarded, not overwritten: with 7500 available, only
        // 500 samples of a 960-sample write are kept.
        int toWrite = Math.min(length, capacity - available);
        for (int i = 0; i < toWrite; i++)
        {
            buffer[(writeIndex + i) % capacity] = data[i];
        }
        writeIndex = (writeIndex + toWrite) % capacity;
        available += toWrite;
        notifyAll();
    }

    public synchronized void dropFrame()
    {
        int toDrop = Math.min(960, available);
        readIndex = (readIndex + toDrop) % capacity;
        available -= toDrop;
    }
}
