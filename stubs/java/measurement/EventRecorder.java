package measurement;

import java.util.concurrent.atomic.AtomicReference;

import base.HostedComponent;

import consent.ConsentSync;

/*
 * Stand-in for a Firebase Analytics (app measurement) internal class that is not served. Written
 * from its only caller, ViewModel/TaskDispatcher.java (measurement start-up and upload set-up);
 * it keeps its state on this machine only and sends nothing anywhere.
 */
public class EventRecorder extends HostedComponent {
    public final ConsentSync consentSync;
    public final AtomicReference<String> cachedAppInstanceId = new AtomicReference<>();
    public ConsentSettings consent = ConsentSettings.DEFAULT;
    public int consentSource = 100;
    public Boolean measurementEnabled;
    public boolean collecting;

    public EventRecorder(MeasurementHost host) {
        super(host);
        consentSync = new ConsentSync(host);
    }

    public void setConsent(ConsentSettings consent, int source, long timestamp) {
        this.consent = consent;
        this.consentSource = source;
    }

    public void applyConsent(ConsentSettings consent) {
        this.consent = consent;
    }

    public void startCollection() {
        collecting = true;
    }

    public void setMeasurementEnabled(Boolean enabled, boolean persist) {
        measurementEnabled = enabled;
    }
}
