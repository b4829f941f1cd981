package measurement;

import android.os.Bundle;

import java.util.Objects;

/*
 * Stand-in for a Firebase Analytics (app measurement) internal class that is not served. Written
 * from its only caller, ViewModel/TaskDispatcher.java (measurement start-up and upload set-up);
 * it keeps its state on this machine only and sends nothing anywhere.
 */
public class ConsentSettings {
    public static final ConsentSettings DEFAULT = new ConsentSettings(null, null);

    public final Boolean adStorage;
    public final Boolean analyticsStorage;

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage) {
        this.adStorage = adStorage;
        this.analyticsStorage = analyticsStorage;
    }

    public static ConsentSettings fromBundle(Bundle bundle) {
        return new ConsentSettings(read(bundle, "ad_storage"), read(bundle, "analytics_storage"));
    }

    private static Boolean read(Bundle bundle, String key) {
        String value = bundle.getString(key);
        return value == null ? null : Boolean.valueOf("granted".equals(value));
    }

    public boolean isGranted(ConsentType type) {
        Boolean value = type == ConsentType.AD_STORAGE ? adStorage : analyticsStorage;
        return value == null || value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConsentSettings)) return false;
        ConsentSettings other = (ConsentSettings) o;
        return Objects.equals(adStorage, other.adStorage) && Objects.equals(analyticsStorage, other.analyticsStorage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(adStorage, analyticsStorage);
    }
}
