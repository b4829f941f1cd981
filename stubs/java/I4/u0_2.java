package I4;

/**
 * Stand-in for a shortened Firebase Crashlytics report part (not served): the base of a custom
 * key/value entry; app.listener.SortComparator kind 28 orders these by the key of H_2.
 */
public abstract class u0_2 {
}
