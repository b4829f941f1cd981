package utils;

import android.widget.ImageView;

/**
 * Loads the icons of ability panels by their drawable name through the app's Glide loader.
 */
public final class ImageLoader {
    public final GlideImageLoader glide;

    public ImageLoader(GlideImageLoader glide) {
        this.glide = glide;
    }

    public void loadIcon(ImageView target, String drawableName) {
        glide.loadName(target, drawableName);
    }
}
