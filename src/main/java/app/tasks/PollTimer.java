package app.tasks;

import java.util.Timer;

/**
 * Holds a timer together with a counter.
 */
public final class PollTimer {

    /**
     * Null until a caller assigns it; this class creates no Timer itself.
     */
    public Timer timer;

    public int count;
}
