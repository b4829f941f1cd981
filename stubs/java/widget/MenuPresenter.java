package widget;

/*
 * Stand-in for a AppCompat (action menu presenter) internal class that is not served (or whose served version keeps these
 * members private). Written from its only caller, ViewModel/TaskDispatcher.java, with only the
 * members that caller uses; nothing is recorded or sent outside this machine.
 */
public class MenuPresenter {
    public Menu menu;
    public Object menuView;
    public OverflowPopup overflowPopup;
    public Object postedOpenRunnable;

    public static class Menu {
        public Callback callback;
    }

    public interface Callback {
        void onMenuModeChange(Menu menu);
    }
}
