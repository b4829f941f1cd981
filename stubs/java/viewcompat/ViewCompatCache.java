package viewcompat;

/*
 * Stand-in for androidx.core's ViewCompat static view cache, under the name app/chip/ChipGroupHierarchyListener uses.
 * Written from that caller, with only the members it uses.
 */
public final class ViewCompatCache {
    public static final java.util.WeakHashMap views = new java.util.WeakHashMap();

    private ViewCompatCache() {
    }
}
