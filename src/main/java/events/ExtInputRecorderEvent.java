package events;

/** Turns recording from an external input device on or off. */
public final class ExtInputRecorderEvent {

    public boolean enabled;
}
