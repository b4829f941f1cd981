package chunks;

/*
 * Stand-in for media3's MediaChunkIterator, written from its implementer app/heartbeat/CompatShim.
 */
public interface ChunkIterator {
    boolean isEmpty();

    boolean next();

    long getStartTime();

    long getEndTime();
}
