package bitmappool;

/*
 * Stand-in for Glide's package-private LruPoolStrategy, not reachable in the served jar.
 * Written from its caller app/callback/Dispatcher.java, with only the members that caller uses.
 */
public interface PoolStrategy {
    void put(android.graphics.Bitmap bitmap);

    android.graphics.Bitmap get(int width, int height, android.graphics.Bitmap.Config config);

    String logBitmap(android.graphics.Bitmap bitmap);

    String logBitmap(int width, int height, android.graphics.Bitmap.Config config);

    int getSize(android.graphics.Bitmap bitmap);

    android.graphics.Bitmap removeLast();
}
