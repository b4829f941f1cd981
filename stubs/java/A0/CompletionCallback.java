package A0;

/*
 * Stand-in for a shortened consumer interface of the media library (not served under this name),
 * written from its implementer in app/tasks (ActionBindingCallback).
 */
public interface CompletionCallback {
    void accept(Object value);
}
