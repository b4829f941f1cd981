package power;

import android.content.Context;
import android.os.PowerManager;

/*
 * Stand-in for play-services' WakeLock wrapper (written from app/background/TaskRunnable kind 13):
 * a counted wake lock that its holders release; hands on to the served PowerManager.WakeLock.
 */
public class TimedWakeLock {
    public final Object lock = new Object();
    public final String tag;
    public int count;
    public final PowerManager.WakeLock wakeLock;

    public TimedWakeLock(Context context, String tag) {
        this.tag = tag;
        this.wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
        this.wakeLock.setReferenceCounted(false);
    }

    public boolean isHeld() {
        synchronized (lock) {
            return count > 0;
        }
    }

    public void releaseHolders() {
    }

    public void release() {
        synchronized (lock) {
            if (count > 0 && --count == 0) {
                wakeLock.release();
            }
        }
    }
}
