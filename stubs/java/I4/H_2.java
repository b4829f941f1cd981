package I4;

/**
 * Stand-in for a shortened Firebase Crashlytics report part (not served): a custom entry whose key
 * is a.
 */
public final class H_2 extends u0_2 {
    public final String a;

    public H_2(String a) {
        this.a = a;
    }
}
