package androidx.fragment.app;

/*
 * Stand-in for a fragment host under a shortened androidx.fragment name (not served under it),
 * written from its only caller utils/FragmentBinding, which only keeps it: it holds the activity.
 */
public class Z_2 {
    public FragmentActivity activity;

    public Z_2(FragmentActivity activity) {
        this.activity = activity;
    }
}
