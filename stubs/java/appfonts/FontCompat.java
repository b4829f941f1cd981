package appfonts;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;

import app.ui.TaggedWrapper;

/*
 * Stand-in for core's TypefaceCompat (its implementation, key builder and typeface cache), which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public final class FontCompat {
    public static final TaggedWrapper instance = new TaggedWrapper(0);
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    public static String createKey(Resources resources, int resId, String path, int cookie, int style) {
        return resources.getResourcePackageName(resId) + '-' + path + '-' + cookie + '-' + resId + '-' + style;
    }
}
