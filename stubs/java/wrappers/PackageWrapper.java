package wrappers;

import android.content.Context;

/*
 * Stand-in for a Firebase Analytics (app measurement) internal class that is not served. Written
 * from its only caller, ViewModel/TaskDispatcher.java (measurement start-up and upload set-up);
 * it keeps its state on this machine only and sends nothing anywhere.
 */
public class PackageWrapper {
    public final Context context;

    public PackageWrapper(Context context) {
        this.context = context;
    }

    public static PackageWrapper get(Context context) {
        return new PackageWrapper(context);
    }

    public boolean isInstantApp() {
        return context != null && context.getPackageManager().isInstantApp();
    }
}
