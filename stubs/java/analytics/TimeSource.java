package analytics;

import android.os.SystemClock;

/*
 * Stand-in for the measurement's Clock (written from app/background/TaskRunnable): elapsed time.
 */
public class TimeSource {
    public long now() {
        return SystemClock.elapsedRealtime();
    }
}
