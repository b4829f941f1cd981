package pool;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/*
 * Stand-in for Glide's ArrayPool; it is the served ArrayPool, which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public interface ByteArrayPool extends ArrayPool {
}
