package emitter;

import io.socket.emitter.Emitter;

/*
 * Stands in for an engine.io emitter listener under the decompiled name the app's code uses: the
 * event runs the given Runnable (kind tells the merged callers apart).
 */
public class RunnableListener implements Emitter.Listener {
    public final Runnable action;
    public final int kind;

    public RunnableListener(Runnable action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void call(Object... args) {
        action.run();
    }
}
