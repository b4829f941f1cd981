package loader;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.load.model.ResourceLoader;

/*
 * Stand-in for Glide's ResourceLoader (a resource id loaded through the Uri loader); it hands on to the served ResourceLoader, which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public final class GlideResourceLoader implements LoadResult {
    public final ResourceLoader<AssetFileDescriptor> loader;

    public GlideResourceLoader(Resources resources, com.bumptech.glide.load.model.ModelLoader<Uri, AssetFileDescriptor> uriLoader) {
        this.loader = new ResourceLoader<>(resources, uriLoader);
    }

    @Override
    public final com.bumptech.glide.load.model.ModelLoader loader() {
        return loader;
    }
}
