package loaders;

/*
 * Stand-in for a listener of a library's lifecycle (shortened, written from its implementer
 * app/heartbeat/CompatShim): start, stop, release, events and errors.
 */
public interface SoundLogger {
    void onStart();

    void onStop();

    void onRelease();

    void onEvent(int index, Object obj);

    void onError(Throwable error);
}
