package measurement;

import android.os.Bundle;

import base.HostedComponent;

/*
 * Stand-in for a Firebase Analytics (app measurement) internal class that is not served. Written
 * from its only caller, ViewModel/TaskDispatcher.java (measurement start-up and upload set-up);
 * it keeps its state on this machine only and sends nothing anywhere.
 */
public class Config extends HostedComponent {
    public UploaderHost uploaderHost;
    public Bundle metaData;

    public Config(Object host) {
        super(host);
    }

    public void prepare() {
    }

    public String getSystemProperty(String key) {
        return "";
    }

    public Boolean getBooleanFlag(String key) {
        return metaData != null && metaData.containsKey(key) ? Boolean.valueOf(metaData.getBoolean(key)) : null;
    }

    public boolean isEnabled(String appId, Flags flag) {
        return flag.defaultValue;
    }

    public boolean skipsServiceCheck() {
        return true;
    }

    public boolean hasDeferredCollectionDefault() {
        return false;
    }
}
