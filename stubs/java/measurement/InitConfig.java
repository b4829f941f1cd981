package measurement;

import com.google.android.gms.internal.measurement.S_2;

/*
 * Stand-in for a Firebase Analytics (app measurement) internal class that is not served. Written
 * from its only caller, ViewModel/TaskDispatcher.java (measurement start-up and upload set-up);
 * it keeps its state on this machine only and sends nothing anywhere.
 */
public class InitConfig {
    public long startTimestamp;
    public S_2 initParams;
}
