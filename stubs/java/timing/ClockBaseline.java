package timing;

import android.os.SystemClock;

/*
 * Stand-in for media3's SntpClient state (written from app/heartbeat/CompatShim): the offset of the
 * wall clock from the elapsed-time clock, measured once. No time server is asked here: the offset
 * comes from the device's own clock.
 */
public final class ClockBaseline {
    public static final Object initLock = new Object();
    public static final Object lock = new Object();
    public static boolean ready;
    public static long baseline;

    private ClockBaseline() {
    }

    public static long measure() {
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }
}
