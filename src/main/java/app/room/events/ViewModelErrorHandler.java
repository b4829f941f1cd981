package app.room.events;

import callbacks.ErrorCallback;

/**
 * Told that one request has ended, whatever its result: the kind (0 group avatars, 1 custom scenario, 2 room names)
 * names the screen whose waiting state ErrorCallback clears. Kinds whose screens keep no waiting state (5, 8) do
 * nothing.
 */
public final class ViewModelErrorHandler extends ErrorCallback {
    public ViewModelErrorHandler(Object target, int kind) {
        super(target, 100 + kind);
    }
}
