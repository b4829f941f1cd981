package audio.dynamics;

/**
 * Which blocks AudioCompressor's band stage works on: ALL of them, or with WEAK_ONLY only while
 * its soft compression is active.
 */
public enum CompressMode {
    ALL,
    WEAK_ONLY
}
