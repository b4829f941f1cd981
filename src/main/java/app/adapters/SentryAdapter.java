/*
 * Collects small callbacks, mostly for the Sentry library, in one class whose kind field picks the
 * branch in d, e and f, while the other methods behave the same for every kind.
 */
package app.adapters;

import android.os.SystemClock;

import app.room.events.ScopeTask;

import E0.ViewStateHolder;

import io.sentry.J0_2;
import io.sentry.K0_2;
import io.sentry.N_2;
import io.sentry.O_2;
import io.sentry.R0_2;
import io.sentry.S1_2;
import io.sentry.SentryOptions;
import io.sentry.android.core.P_2;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.c0_2;

import java.nio.charset.Charset;

public final class SentryAdapter implements A0.m_2, d3.d_2, K0_2, c0_2, io.sentry.util.a_2, io.sentry.util.d_2,
        io.sentry.transport.g_2, R0_2, K3.e_2 {
    public final int kind;

    public SentryAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(SentryOptions options) {
        SentryAndroidOptions androidOptions = (SentryAndroidOptions) options;
        int flag = P_2.b;
    }

    @Override
    public final Object apply(Object o) {
        // Serializes the value to text through J4.a_2.a.j and returns its UTF-8 bytes; M4.a_2.b is
        // only null-checked first.
        I4.R0_2 value = (I4.R0_2) o;
        M4.a_2.b.getClass();
        return J4.a_2.a.j(value).getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public final void b(Object o) {
    }

    @Override
    public final long c() {
        // Returns milliseconds since boot from SystemClock.uptimeMillis, a clock that does not
        // advance during deep sleep.
        int flag = io.sentry.android.core.a_2.l;
        return SystemClock.uptimeMillis();
    }

    @Override
    public final void d(Object o) {
        int kind = this.kind;
        ViewStateHolder holder = (ViewStateHolder) o;
        switch (kind) {
            case 0:
                {
                    holder.getClass();
                    return;
                }
            default:
                {
                    holder.getClass();
                    return;
                }
        }
    }

    @Override
    public final void e(N_2 target) {
        // Kind 3 clears the scope, kind 13 sets the empty t_2 value through b, and any other kind
        // passes a ScopeTask built with 24 to the scope's e.
        switch (this.kind) {
            case 3:
                {
                    // Resets the scope to an empty state and notifies the observers
                    J0_2 scope = (J0_2) target;
                    scope.a = null;
                    scope.d = null;
                    scope.f = null;
                    scope.e = null;
                    scope.g.clear();
                    S1_2 entries = scope.h;
                    // g() runs on the entries before observers are notified, so each observer
                    // receives the same, already processed entries object.
                    entries.g();
                    for (O_2 observer : scope.l.getScopeObservers()) {
                        observer.b(entries);
                    }
                    scope.i.clear();
                    scope.j.clear();
                    scope.k.clear();
                    scope.a();
                    scope.r.clear();
                    return;
                }
            case 13:
                {
                    int flag = io.sentry.android.replay.capture.u_2.w;
                    E6.h_2.m(target, "it");
                    io.sentry.protocol.t_2 empty = io.sentry.protocol.t_2.b;
                    ((J0_2) target).b(empty);
                    return;
                }
            default:
                {
                    ScopeTask task = new ScopeTask(target, 24);
                    ((J0_2) target).e(task);
                    return;
                }
        }
    }

    @Override
    public final Object f() {
        switch (this.kind) {
            case 9:
                // Both branches create a new io.sentry.metrics.b_2, so each call returns a
                // distinct object whatever the kind.
                return new io.sentry.metrics.b_2();
            default:
                return new io.sentry.metrics.b_2();
        }
    }

    @Override
    public final Object i() {
        return null;
    }

    @Override
    public final void onFailure(Exception exception) {
    }

    /**
     * Only kind is stored; the source, text and two long values are not kept.
     */
    public SentryAdapter(AdapterSource source, String text, long value, long otherValue, int kind) {
        this.kind = kind;
    }
}
