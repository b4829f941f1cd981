package measurement;

import android.content.Context;
import android.content.pm.PackageManager;

import base.HostedComponent;

/*
 * Stand-in for a Firebase Analytics (app measurement) internal class that is not served. Written
 * from its only caller, ViewModel/TaskDispatcher.java (measurement start-up and upload set-up);
 * it keeps its state on this machine only and sends nothing anywhere.
 */
public class MeasurementUtils extends HostedComponent {
    public MeasurementUtils(MeasurementHost host) {
        super(host);
    }

    public boolean hasPermission(String permission) {
        Context context = ((MeasurementHost) host).context;
        return context != null && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isReceiverEnabled(Context context) {
        return false;
    }

    public static boolean isServiceEnabled(Context context) {
        return false;
    }

    public static boolean hasAppIdChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        if (gmpAppId != null || storedGmpAppId != null) {
            return gmpAppId == null || !gmpAppId.equals(storedGmpAppId);
        }
        return admobAppId != null && !admobAppId.equals(storedAdmobAppId);
    }
}
