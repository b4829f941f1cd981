/*
 * Keeps consent and the typed preference values in memory, and opens the private "app_measurement"
 * SharedPreferences lazily on first use, so the host's context must be set by then;
 * canOverrideConsent accepts a source numbered at most the stored one, which defaults to 100.
 */
package measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import base.HostedComponent;

import storage.StringPreference;

/*
 * Stand-in for a Firebase Analytics (app measurement) internal class that is not served. Written
 * from its only caller, ViewModel/TaskDispatcher.java (measurement start-up and upload set-up);
 * it keeps its state on this machine only and sends nothing anywhere.
 */
public class MeasurementPreferences extends HostedComponent {
    public SharedPreferences sharedPreferences;
    public ConsentSettings consent = ConsentSettings.DEFAULT;
    public final LongPreference firstOpenTime = new LongPreference();
    public final StringPreference consentDiagnostics = new StringPreference();
    public final StringPreference appInstanceId = new StringPreference();
    public final StringPreference rolloutState = new StringPreference();
    public final BooleanPreference startupCompleted = new BooleanPreference();
    public final BundlePreference defaultEventParams = new BundlePreference();

    public MeasurementPreferences(MeasurementHost host) {
        super(host);
    }

    public ConsentSettings getConsent() {
        return consent;
    }

    public SharedPreferences getPreferences() {
        if (sharedPreferences == null) {
            sharedPreferences = ((MeasurementHost) host).context.getSharedPreferences("app_measurement", Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    public boolean canOverrideConsent(int source) {
        return source <= getPreferences().getInt("consent_source", 100);
    }

    public void setDeferredCollection(boolean deferred) {
        getPreferences().edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    public static class BooleanPreference {
        private boolean value;

        public boolean get() {
            return value;
        }

        public void set(boolean value) {
            this.value = value;
        }
    }

    public static class BundlePreference {
        private Bundle value;

        public Bundle getBundle() {
            return value;
        }
    }
}
