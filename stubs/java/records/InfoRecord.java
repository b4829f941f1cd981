package records;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.TypeParcelCreator;
import io.ParcelWriter;

/**
 * Stand-in for a play-services-basement parcelable (the measurement AppMetadata parcel) under the name the app's merged parcel
 * creator builds; it reads and writes the same tagged fields as app.parcel.TypeParcelCreator case 24.
 * Consent (21) and tags (23) are not written.
 */
public final class InfoRecord implements Parcelable {
    public static final Parcelable.Creator<InfoRecord> CREATOR = new TypeParcelCreator(24);

    public String packageName;
    public String appId;
    public String versionName;
    public String installer;
    public long versionCode;
    public long sdkVersion;
    public String checksum;
    public boolean enabled;
    public boolean debug;
    public long minVersion;
    public String origin;
    public long installTime;
    public long updateTime;
    public int flags;
    public boolean allowed;
    public boolean limited;
    public String configId;
    public Boolean consent;
    public long dynamicVersion;
    public java.util.ArrayList<String> tags;
    public String channel;
    public String region;
    public String settings;
    public String extra;

    public InfoRecord(String packageName, String appId, String versionName, String installer, long versionCode, long sdkVersion, String checksum, boolean enabled, boolean debug, long minVersion, String origin, long installTime, long updateTime, int flags, boolean allowed, boolean limited, String configId, Boolean consent, long dynamicVersion, java.util.ArrayList<String> tags, String channel, String region, String settings, String extra) {
        this.packageName = packageName;
        this.appId = appId;
        this.versionName = versionName;
        this.installer = installer;
        this.versionCode = versionCode;
        this.sdkVersion = sdkVersion;
        this.checksum = checksum;
        this.enabled = enabled;
        this.debug = debug;
        this.minVersion = minVersion;
        this.origin = origin;
        this.installTime = installTime;
        this.updateTime = updateTime;
        this.flags = flags;
        this.allowed = allowed;
        this.limited = limited;
        this.configId = configId;
        this.consent = consent;
        this.dynamicVersion = dynamicVersion;
        this.tags = tags;
        this.channel = channel;
        this.region = region;
        this.settings = settings;
        this.extra = extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, packageName);
        ParcelWriter.writeString(parcel, 3, appId);
        ParcelWriter.writeString(parcel, 4, versionName);
        ParcelWriter.writeString(parcel, 5, installer);
        ParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeLong(versionCode);
        ParcelWriter.writeHeader(parcel, 7, 8);
        parcel.writeLong(sdkVersion);
        ParcelWriter.writeString(parcel, 8, checksum);
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 10, 4);
        parcel.writeInt(debug ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 11, 8);
        parcel.writeLong(minVersion);
        ParcelWriter.writeString(parcel, 12, origin);
        ParcelWriter.writeHeader(parcel, 13, 8);
        parcel.writeLong(installTime);
        ParcelWriter.writeHeader(parcel, 14, 8);
        parcel.writeLong(updateTime);
        ParcelWriter.writeHeader(parcel, 15, 4);
        parcel.writeInt(flags);
        ParcelWriter.writeHeader(parcel, 16, 4);
        parcel.writeInt(allowed ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 18, 4);
        parcel.writeInt(limited ? 1 : 0);
        ParcelWriter.writeString(parcel, 19, configId);
        ParcelWriter.writeHeader(parcel, 22, 8);
        parcel.writeLong(dynamicVersion);
        ParcelWriter.writeString(parcel, 24, channel);
        ParcelWriter.writeString(parcel, 25, region);
        ParcelWriter.writeString(parcel, 26, settings);
        ParcelWriter.writeString(parcel, 27, extra);
        ParcelWriter.finishObject(parcel, start);
    }
}
