package measurement;

import android.content.ComponentName;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import base.HostedComponent;

/*
 * Stand-in for a Firebase Analytics (app measurement) internal class that is not served. Written
 * from its only caller, ViewModel/TaskDispatcher.java (measurement start-up and upload set-up);
 * it keeps its state on this machine only and sends nothing anywhere.
 */
public class ServiceClient extends HostedComponent {
    public MeasurementService service;
    public final List<Runnable> pending = new ArrayList<>();
    public boolean connected;

    public ServiceClient(MeasurementHost host) {
        super(host);
    }

    public void disconnect() {
        connected = false;
        service = null;
    }

    public void reconnect() {
        connected = service != null;
    }

    public void requestAppInstanceId(AtomicReference<String> result) {
        result.set(((MeasurementHost) host).preferences.appInstanceId.get());
    }

    public AppInfo getAppInfo(boolean withDetails) {
        AppInfo info = new AppInfo();
        info.appId = ((MeasurementHost) host).getAppIdProvider().getGmpAppId();
        return info;
    }

    public void runOrQueue(Runnable task) {
        if (service != null) {
            task.run();
        } else {
            pending.add(task);
        }
    }

    public void onScreenSent() {
    }

    public static void onServiceDisconnected(ServiceClient client, ComponentName name) {
        client.disconnect();
    }
}
