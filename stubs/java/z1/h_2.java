package z1;

/**
 * Stand-in for a shortened list of the app's shrunk media player UI (not served) whose entries
 * app.tasks.ClickDispatcher kinds 6 and 8 handle; h is the control view.
 */
public class h_2 {
    public final t_2 h;

    public h_2(t_2 h) {
        this.h = h;
    }
}
