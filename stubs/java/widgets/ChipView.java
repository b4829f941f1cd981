package widgets;

import android.content.Context;

/** Stand-in for the Cafe Bazaar billing library (poolakey), which is not served. Whether the Cafe Bazaar app is installed on the device. */
public final class ChipView {
    private ChipView() {}

    public static boolean isBazaarInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.farsitel.bazaar", 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
