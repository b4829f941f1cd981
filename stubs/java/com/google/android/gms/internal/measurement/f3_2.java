package com.google.android.gms.internal.measurement;

/*
 * Stand-in for a Firebase Analytics (app measurement) internal class that is not served. Written
 * from its only caller, ViewModel/TaskDispatcher.java (measurement start-up and upload set-up);
 * it keeps its state on this machine only and sends nothing anywhere.
 */
public class f3_2 {
    public static final f3_2 b = new f3_2();
    public final Holder a = new Holder();

    public static final class Holder {
        public Object b() {
            return new g3_2();
        }
    }
}
