package I4;

/**
 * Stand-in for a shortened class of Firebase Crashlytics' report model (not served): the exception of a crash event.
 * Callers only pass it on, so it has no members.
 */
public final class B0_2 {
}
