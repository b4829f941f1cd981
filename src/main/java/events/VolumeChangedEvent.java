package events;

/** The background game sound volume, from 0.1 to 1. */
public final class VolumeChangedEvent {

    public float volume;
}
