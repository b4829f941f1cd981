package service;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypeParcelCreator;

import com.google.android.gms.common.api.Scope;

import common.FeatureInfo;

/**
 * Stand-in for play-services-basement's GetServiceRequest under the name the app's merged parcel
 * creator builds; TypeParcelCreator.writeServiceRequest writes it and case 14 reads it back.
 */
public final class ServiceRequest implements Parcelable {
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new TypeParcelCreator(14);
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    public static final FeatureInfo[] DEFAULT_FEATURES = new FeatureInfo[0];

    public int version;
    public int serviceId;
    public int clientVersion;
    public String packageName;
    public IBinder binder;
    public Scope[] scopes;
    public Bundle extras;
    public Account account;
    public FeatureInfo[] features;
    public FeatureInfo[] apiFeatures;
    public boolean enabled;
    public int mode;
    public boolean allowed;
    public String tag;

    /**
     * Arguments are kept as passed, so null scopes, extras or features stay null in this stub,
     * unlike GetServiceRequest, whose constructor swaps in the empty default arrays or a new
     * Bundle.
     */
    public ServiceRequest(int version, int serviceId, int clientVersion, String packageName, IBinder binder, Scope[] scopes, Bundle extras, Account account, FeatureInfo[] features, FeatureInfo[] apiFeatures, boolean enabled, int mode, boolean allowed, String tag) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.packageName = packageName;
        this.binder = binder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.features = features;
        this.apiFeatures = apiFeatures;
        this.enabled = enabled;
        this.mode = mode;
        this.allowed = allowed;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        TypeParcelCreator.writeServiceRequest(this, parcel, flags);
    }
}
