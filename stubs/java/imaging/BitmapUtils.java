package imaging;

/*
 * Stand-in for Glide's Util.getBitmapByteSize; hands on to the served method.
 * Written from its caller app/callback/Dispatcher.java, with only the members that caller uses.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    public static int getBitmapByteSize(android.graphics.Bitmap bitmap) {
        return com.bumptech.glide.util.Util.getBitmapByteSize(bitmap);
    }
}
