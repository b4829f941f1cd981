/*
 * Mutable pair of a counter and a java.util.Timer; count starts at 0 and timer at null.
 */
package app.tasks;

import java.util.Timer;

public final class TimerState {
    public int count;
    public Timer timer;
}
