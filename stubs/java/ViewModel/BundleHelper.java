package ViewModel;

import android.os.Bundle;

/*
 * Stand-in for androidx.media's MediaSessionCompat bundle helper (ensureClassLoader and copy),
 * under the name app/anim/ParcelCreator uses. Written from that caller.
 */
public final class BundleHelper {
    private BundleHelper() {
    }

    /** A copy of the extras that reads compat classes with the library's class loader. */
    public static Bundle prepareExtras(Bundle extras) {
        extras.setClassLoader(BundleHelper.class.getClassLoader());
        return new Bundle(extras);
    }
}
