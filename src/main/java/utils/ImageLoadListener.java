package utils;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Watches a named image load into a view. A failed load is logged with its key; Glide then shows
 * the fallback request. The result is never consumed here, so Glide always sets it itself.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
    public final ImageView target;
    public final String key;

    public ImageLoadListener(ImageView target, String key) {
        this.target = target;
        this.key = key;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        Log.w("GlideImageLoader", "load failed: " + key);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
