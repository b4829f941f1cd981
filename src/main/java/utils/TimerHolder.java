/*
 * Holds a Timer created on construction, an AppUtils reference and a start time in milliseconds.
 */
package utils;

import java.util.Timer;

public final class TimerHolder {
    public long startTime;

    public Timer timer;

    public final AppUtils soundHelper;

    public TimerHolder(AppUtils soundHelper) {
        this.timer = new Timer();
        this.soundHelper = soundHelper;
    }
}
