package measurement;

import base.HostedComponent;

/*
 * Stand-in for a Firebase Analytics (app measurement) internal class that is not served. Written
 * from its only caller, ViewModel/TaskDispatcher.java (measurement start-up and upload set-up);
 * it keeps its state on this machine only and sends nothing anywhere.
 */
public class AppIdProvider extends HostedComponent {
    public final long startTimestamp;
    public String admobAppId;
    public String gmpAppId;
    public String cachedValue;

    public AppIdProvider(MeasurementHost host, long startTimestamp) {
        super(host);
        this.startTimestamp = startTimestamp;
    }

    public String getAppPackage() {
        MeasurementHost h = (MeasurementHost) host;
        return h.context != null ? h.context.getPackageName() : null;
    }

    public String getGmpAppId() {
        return gmpAppId;
    }

    public void resetCachedData() {
        cachedValue = null;
    }
}
