/*
 * Builds the scheduler, config, utilities, preferences, log, event recorder and session manager in
 * the constructor, calling initialize on the scheduler, log, event recorder and session manager
 * only, while the app id provider, data store and service client stay null until assigned; their
 * getters throw IllegalStateException when the component is null or not initialized.
 */
package measurement;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

import base.HostedComponent;

/*
 * Stand-in for a Firebase Analytics (app measurement) internal class that is not served. Written
 * from its only caller, ViewModel/TaskDispatcher.java (measurement start-up and upload set-up);
 * it keeps its state on this machine only and sends nothing anywhere.
 */
public class MeasurementHost {
    public final Context context;
    public final Scheduler scheduler;
    public final Config config;
    public final MeasurementUtils utils;
    public final MeasurementPreferences preferences;
    public final MeasurementLog log;
    public final EventRecorder eventRecorder;
    public final SessionManager sessionManager;
    public LifecycleTracker lifecycleTracker;
    public AppIdProvider appIdProvider;
    public DataStore dataStore;
    public ServiceClient serviceClient;
    public String customAppId;
    public int expectedComponentCount;
    public final AtomicInteger initializedComponentCount = new AtomicInteger();
    public boolean initialized;
    public final long startTime;
    public boolean enabled;

    public MeasurementHost(Context context, long startTime) {
        this.context = context;
        this.startTime = startTime;
        this.scheduler = new Scheduler(this);
        this.scheduler.initialize();
        this.config = new Config(this);
        this.utils = new MeasurementUtils(this);
        this.preferences = new MeasurementPreferences(this);
        this.log = new MeasurementLog(this);
        this.log.initialize();
        this.eventRecorder = new EventRecorder(this);
        this.eventRecorder.initialize();
        this.sessionManager = new SessionManager(this);
        this.sessionManager.initialize();
        this.expectedComponentCount = 3;
    }

    public static void requireInitialized(HostedComponent component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public static void requireNonNull(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireStarted(HostedComponent component) {
        requireInitialized(component);
    }

    public void componentInitialized() {
        initializedComponentCount.incrementAndGet();
    }

    public AppIdProvider getAppIdProvider() {
        requireInitialized(appIdProvider);
        return appIdProvider;
    }

    public DataStore getStorage() {
        requireInitialized(dataStore);
        return dataStore;
    }

    public ServiceClient getServiceClient() {
        requireInitialized(serviceClient);
        return serviceClient;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isReady() {
        return initialized && enabled;
    }
}
