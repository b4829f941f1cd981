package app.adapters;

/*
 * Stand-in for Firebase transport's dropped-event record (count, log source, reason), under the shortened name app/adapters/DispatchAdapter uses (not served
 * under it). Written from that caller, with only the members it uses.
 */
public final class AvatarRunnable {
    public final long count;
    public final String logSource;
    public final j3.c_2 reason;

    public AvatarRunnable(long count, String logSource, j3.c_2 reason) {
        this.count = count;
        this.logSource = logSource;
        this.reason = reason;
    }
}
