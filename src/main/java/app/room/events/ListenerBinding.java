/*
 * Pairs a ProfileHolder with the ResultListener that receives a request's outcome; both are fixed
 * at construction.
 */
package app.room.events;

public final class ListenerBinding {
    public final ProfileHolder holder;
    public final ResultListener listener;

    public ListenerBinding(ProfileHolder holder, ResultListener listener) {
        this.holder = holder;
        this.listener = listener;
    }
}
