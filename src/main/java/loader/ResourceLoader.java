package loader;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import utils.StringCallback;

/**
 * Fetches a sound that is not a raw resource: the asset sounds/NAME.dat is copied once into the
 * cache folder, and the callback gets the file's path. A name without such an asset gets no
 * callback, so nothing plays.
 */
public final class ResourceLoader {
    public final Context context;

    public ResourceLoader(Context context) {
        this.context = context;
    }

    public final void loadSound(String name, StringCallback callback) {
        File file = new File(new File(context.getCacheDir(), "sounds"), name + ".dat");
        if (!file.exists()) {
            try (InputStream in = context.getAssets().open("sounds/" + name + ".dat")) {
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
            } catch (Exception e) {
                file.delete();
                return;
            }
        }
        callback.onResult(file.getAbsolutePath());
    }
}
