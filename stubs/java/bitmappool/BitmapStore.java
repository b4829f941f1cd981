package bitmappool;

import android.graphics.Bitmap;

/*
 * Stand-in for Glide's BitmapPool (shortened, written from app/heartbeat/CompatShim): hands bitmaps
 * back for reuse, or makes new ones.
 */
public class BitmapStore {
    public final java.util.ArrayDeque<Bitmap> pool = new java.util.ArrayDeque<>();

    public void put(Bitmap bitmap) {
        pool.push(bitmap);
    }

    public Bitmap get(int width, int height, Bitmap.Config config) {
        for (Bitmap bitmap : pool) {
            if (bitmap.getWidth() == width && bitmap.getHeight() == height && bitmap.getConfig() == config) {
                pool.remove(bitmap);
                return bitmap;
            }
        }
        return Bitmap.createBitmap(width, height, config);
    }
}
