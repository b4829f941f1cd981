package timing;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

import app.ui.RoomTimerListener;

import countdown.CountdownState;

import utils.TimerHolder;

/**
 * One tick of a room countdown, run on the timer's thread. Each tick posts the display update to
 * the main thread; once the duration has passed, the timer is stopped and the display is reset.
 */
public final class CountdownTask extends TimerTask {
    public final TimerHolder timerHolder;
    public final int totalSeconds;
    public final CountdownState state;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CountdownTask(TimerHolder timerHolder, int totalSeconds, RoomTimerListener listener) {
        this.timerHolder = timerHolder;
        this.totalSeconds = totalSeconds;
        this.state = new CountdownState(timerHolder, listener, totalSeconds);
    }

    @Override
    public final void run() {
        long elapsed = Math.abs(System.currentTimeMillis() - timerHolder.startTime) / 1000L;
        if (elapsed < totalSeconds) {
            mainHandler.post(new utils.CountdownTask(state, 1));
            return;
        }
        cancel();
        mainHandler.post(new utils.CountdownTask(state, 0));
    }
}
