package res;

/*
 * Stand-in for core's ResourcesCompat internals (the lock it holds while it reads a typed value),
 * which the decompiler left in app/ui/RoomFragment and RoomObserver under this name. Written from
 * those callers, with only the member they read.
 */
public final class ResourceHelper {
    public static final Object lock = new Object();
}
