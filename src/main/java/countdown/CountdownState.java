package countdown;

/**
 * One running countdown: the timer holder it is measured with, who shows it (a RoomTimerListener)
 * and its length in seconds.
 */
public final class CountdownState {
    public final Object timerHolder;
    public final Object listener;
    public final int durationSeconds;

    public CountdownState(Object timerHolder, Object listener, int durationSeconds) {
        this.timerHolder = timerHolder;
        this.listener = listener;
        this.durationSeconds = durationSeconds;
    }
}
