/*
 * Holds the upload components as public fields assigned from outside; processPendingTasks detaches
 * the list before running each task, so a task that fills pendingTasks again is not run in that
 * pass, and startUploading only sets a flag.
 */
package measurement;

import java.util.List;

import base.HostedComponent;

import time.DefaultClock;

/*
 * Stand-in for a Firebase Analytics (app measurement) internal class that is not served. Written
 * from its only caller, ViewModel/TaskDispatcher.java (measurement start-up and upload set-up);
 * it keeps its state on this machine only and sends nothing anywhere.
 */
public class Uploader {
    public final UploaderHost host;
    public final Scheduler scheduler;
    public final Config config;
    public final MeasurementLog log;
    public final DefaultClock clock = new DefaultClock();
    public List pendingTasks;
    public NetworkMonitor networkMonitor;
    public UploadDatabase database;
    public UploadPreferences uploadPreferences;
    public EventFilter eventFilter;
    public EventProcessor eventProcessor;
    public BundleBuilder bundleBuilder;
    public UploadHelper uploadHelper;
    public int registeredComponents = 5;
    public int initializedComponents;
    public boolean initialized;
    public boolean uploading;

    public Uploader(UploaderHost host, Scheduler scheduler, Config config, MeasurementLog log) {
        this.host = host;
        this.scheduler = scheduler;
        this.config = config;
        this.log = log;
    }

    public static void checkInitialized(HostedComponent component) {
        if (component == null || !component.initialized) {
            throw new IllegalStateException("Upload component not initialized");
        }
    }

    public void ensureInitialized() {
        if (!initialized) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public Config getConfig() {
        return config;
    }

    public MeasurementLog getLog() {
        return log;
    }

    public Object getClock() {
        return clock;
    }

    public AppInfo getAppInfo(String appId) {
        return null;
    }

    public void removeProperty(PropertyChange change, AppInfo appInfo) {
    }

    public void setProperty(PropertyChange change, AppInfo appInfo) {
    }

    public void processPendingTasks() {
        if (pendingTasks == null) {
            return;
        }
        List tasks = pendingTasks;
        pendingTasks = null;
        for (Object task : tasks) {
            ((Runnable) task).run();
        }
    }

    public void startUploading() {
        // Nothing is uploaded from this machine.
        uploading = true;
    }
}
