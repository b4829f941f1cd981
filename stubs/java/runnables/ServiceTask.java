package runnables;

import android.os.Bundle;

import measurement.AppInfo;
import measurement.ServiceClient;

/*
 * Stand-in for a Firebase Analytics (app measurement) internal class that is not served. Written
 * from its only caller, ViewModel/TaskDispatcher.java (measurement start-up and upload set-up);
 * it keeps its state on this machine only and sends nothing anywhere.
 */
public class ServiceTask implements Runnable {
    public final int kind;
    public final ServiceClient client;
    public final AppInfo appInfo;
    public final Bundle params;

    public ServiceTask(int kind, ServiceClient client, AppInfo appInfo, Bundle params) {
        this.kind = kind;
        this.client = client;
        this.appInfo = appInfo;
        this.params = params;
    }

    @Override
    public void run() {
        // No measurement service runs on this machine: the task has nowhere to deliver to.
    }
}
