package listeners;

/*
 * Stand-in for an animation-start callback (Lottie's lazy composition task listener).
 * Written from its callers (app/callback/Dispatcher.java and others), with only the members they use.
 */
public interface ActionListener {
    void onAction();
}
