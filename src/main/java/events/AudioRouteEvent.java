package events;

/** Posted when an audio input or output device is added or removed. */
public final class AudioRouteEvent {
}
