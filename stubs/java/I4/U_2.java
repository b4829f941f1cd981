package I4;

import java.util.List;

/**
 * Stand-in for a shortened class of Firebase Crashlytics' report model (not served): the execution
 * part of a crash event, built by app.data2.EnvelopeBuilder from its threads, exception, exit info,
 * signal and binaries. Holds the values; nothing reads them back yet.
 */
public final class U_2 {
    public final List threads;
    public final B0_2 exception;
    public final t0_2 appExitInfo;
    public final C0_2 signal;
    public final List binaries;

    public U_2(List threads, B0_2 exception, t0_2 appExitInfo, C0_2 signal, List binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.signal = signal;
        this.binaries = binaries;
    }
}
