package com.google.firebase.iid;

import firebaseapp.AppInstance;

/*
 * Stand-in for FirebaseInstanceId (not in the served firebase-iid-interop), written from its caller
 * app/messaging/SharedStateHolder: the token store (j), the app (b) and the app's version source (c).
 */
public class FirebaseInstanceId {
    public static com.google.android.gms.internal.measurement.c_2 j;
    public AppInstance b = new AppInstance();
    public final Metadata c = new Metadata();

    public static class Metadata {
        public String appVersion = "1";

        public String a() {
            return appVersion;
        }
    }
}
