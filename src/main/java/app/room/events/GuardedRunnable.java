/*
 * Wraps an action so it runs only if the owner's shutdown flag is false at the moment run is
 * called. Both branches of the switch make the same check.
 */
package app.room.events;

/**
 * Runs the wrapped action only while the owner has not been shut down.
 */
public final class GuardedRunnable implements Runnable {
    public final int mode;
    public final UdpRoomClient owner;
    public final Runnable action;

    public GuardedRunnable(UdpRoomClient owner, Runnable action, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Runnable action = this.action;
        UdpRoomClient owner = this.owner;
        switch (mode) {
            case 0:
                // The flag is read on every run, so a task queued before shutdown and run after it
                // does nothing.
                if (!owner.shutdown.get()) {
                    action.run();
                }
                return;
            default:
                if (!owner.shutdown.get()) {
                    action.run();
                }
                return;
        }
    }
}
