package events;

/** The background sound volume as a seek-bar progress from 0 to 100. */
public final class BackgroundSoundVolumeEvent {

    public int progress;
}
