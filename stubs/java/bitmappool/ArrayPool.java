package bitmappool;

/*
 * Stand-in for Glide's ArrayPool; hands on to the served interface.
 * Written from its caller app/callback/Dispatcher.java, with only the members that caller uses.
 */
public interface ArrayPool extends com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {
}
