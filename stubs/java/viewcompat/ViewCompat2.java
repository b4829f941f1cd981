package viewcompat;

/*
 * Stand-in for androidx.core's ViewCompat.generateViewId; hands on to View.generateViewId, under the name app/chip/ChipGroupHierarchyListener uses.
 * Written from that caller, with only the members it uses.
 */
public final class ViewCompat2 {
    private ViewCompat2() {
    }

    public static int generateId() {
        return android.view.View.generateViewId();
    }
}
