package events;

/** The narrator voice volume changed. */
public final class VoiceChangedEvent {

    public int value;
}
