/*
 * Bundles numbered actions, kinds 0 to 13, into one callable object. The constructor fixes kind
 * and target, and d runs the action for that kind on its single argument. d returns either a value
 * specific to the kind or the shared B6.n_2.a. Kinds 6 and 7 go through applyToSpan. Kinds 1, 2,
 * 12 and any unlisted kind go through handleFailure, which switches on kind again. The casts of
 * target and argument are fixed by kind, so a mismatched pair fails with ClassCastException.
 */
package ui;

import Custom.ToggleButton.ThemedButton;

import K3.r_2;

import b7.D_2;

import i0.L_2;

import io.sentry.S_2;
import io.sentry.SpanStatus;
import io.sentry.android.replay.ReplayIntegration;
import io.sentry.android.replay.o_2;
import io.sentry.protocol.p_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;

// kind selects one of several unrelated actions performed on target.
public final class ActionLambda extends N6.i_2 implements M6.l_2 {

    public final int kind;
    public final Object target;

    public ActionLambda(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 6 expects target to be a List, and kind 7 (the default branch) expects a D_2; for kind
     * 6 an empty list leaves span untouched.
     */
    public final void applyToSpan(S_2 span) {
        switch (kind) {
            case 6 -> {
                List list = (List) target;
                if (!list.isEmpty()) {
                    span.A(C6.l_2.Y(list, null, null, null, io.sentry.okhttp.c_2.d, 31), "proxies");
                }
            }
            default -> {
                D_2 response = (D_2) target;
                span.A(response.d, "http.response.status_code");
                // SpanStatus.fromHttpStatusCode maps the numeric code, e.g. 404, to a SpanStatus,
                // which is applied only when span.s() returns null.
                if (span.s() == null) {
                    span.b(SpanStatus.fromHttpStatusCode(response.d));
                }
            }
        }
    }

    /**
     * The exception may be null, and each kind treats null differently: kind 1 skips the g.f call,
     * kind 2 treats it as success, and the default branch ignores it.
     */
    public final void handleFailure(Throwable exception) {
        switch (kind) {
            case 1 -> {
                if (exception != null) {
                    ((L_2) target).g.f(new i0.j_2(exception));
                }
                // The path removal runs even when the exception is null, and holds the static lock
                // L_2.k so it cannot interleave with other code that synchronizes on that object.
                Object obj = L_2.k;
                L_2 store = (L_2) target;
                synchronized (obj) {
                    L_2.j.remove(store.d().getAbsolutePath());
                }
            }
            // A null exception is accepted only if the future is already done; otherwise
            // IllegalArgumentException is thrown. A CancellationException cancels the future with
            // interruption allowed.
            case 2 -> {
                Object obj2 = target;
                if (exception == null) {
                    if (!((Q1.n_2) obj2).a.isDone()) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                } else if (exception instanceof CancellationException) {
                    ((Q1.n_2) obj2).a.cancel(true);
                } else {
                    // Other exceptions are unwrapped by exactly one level: a wrapper whose cause
                    // is an IOException passes the IOException to future.k, and one without a
                    // cause is passed as is.
                    b2.i_2 future = ((Q1.n_2) obj2).a;
                    Throwable cause = exception.getCause();
                    if (cause != null) {
                        exception = cause;
                    }
                    future.k(exception);
                }
            }
            default -> {
                // target must be a K3.k_2 whose field b holds another K3.k_2; that inner object's
                // a chooses between waiting on a latch (a == 3) and calling q(null) on an r_2.
                K3.k_2 inner = (K3.k_2) ((K3.k_2) target).b;
                switch (inner.a) {
                    case 3 -> {
                        try {
                            ((CountDownLatch) inner.b).await();
                        } catch (InterruptedException e) {
                            // await blocks until the latch reaches zero; an interruption leaves
                            // unchanged as InterruptedException through sneakyThrow, although this
                            // method declares no checked exceptions.
                            throw sneakyThrow(e);
                        }
                    }
                    default -> ((r_2) inner.b).q(null);
                }
            }
        }
    }

    @Override
    public final Object d(Object p1) {
        // Kinds that don't assign result return this shared value.
        Object result = B6.n_2.a;
        switch (kind) {
            case 0 -> {
                RoundedView roundedView = (RoundedView) p1;
                ThemedButton button = (ThemedButton) target;
                int btnHeight = button.getBtnHeight();
                int btnWidth = button.getBtnWidth();
                // The radius is the shorter side divided by 2.2, e.g. height 44 and width 100 give
                // about 20.0.
                roundedView.setCornerRadius((float) ((btnHeight > btnWidth ? btnWidth : btnHeight) / 2.2d));
            }
            case 1 -> handleFailure((Throwable) p1);
            case 2 -> handleFailure((Throwable) p1);
            case 3 -> {
                Date date = (Date) p1;
                ReplayIntegration replayIntegration = (ReplayIntegration) target;
                // Field k is read separately before each of the two calls, and each call is
                // skipped when it is null; n receives j() plus one, then p receives the date.
                io.sentry.android.replay.capture.i_2 captureStrategy = (io.sentry.android.replay.capture.i_2) replayIntegration.k;
                if (captureStrategy != null) {
                    captureStrategy.n(captureStrategy.j() + 1);
                }
                io.sentry.android.replay.capture.i_2 captureStrategy2 = (io.sentry.android.replay.capture.i_2) replayIntegration.k;
                if (captureStrategy2 != null) {
                    captureStrategy2.p(date);
                }
            }
            case 4 -> {
                ArrayList arrayList = (ArrayList) p1;
                // The list's elements are appended to the collection held in target's field b, and
                // that same collection is returned, so repeated calls accumulate.
                io.sentry.android.replay.m_2 views = ((o_2) target).b;
                views.addAll(arrayList);
                result = views;
            }
            case 5 -> {
                c7.a_2 holder = (c7.a_2) target;
                result = holder.a;
            }
            case 6, 7 -> applyToSpan((S_2) p1);
            case 8, 9 -> {
                // Any Number is accepted and narrowed with longValue, so 2.9 becomes 2.
                long longValue = ((Number) p1).longValue();
                switch (kind) {
                    case 8 -> ((io.sentry.protocol.o_2) target).h = longValue;
                    default -> ((p_2) target).d = longValue;
                }
            }
            case 10 -> {
                p6.a_2 billingCommunicator = (p6.a_2) p1;
                billingCommunicator.a();
                o6.b_2.a((o6.b_2) target);
            }
            case 11 -> {
                // Identity, not equals, is compared, so an equal but distinct object is still
                // printed; a null argument prints as "null".
                result = (Object) p1 == target ? "(this Collection)" : String.valueOf(p1);
            }
            case 13 -> {
                Q6.c_2 range = (Q6.c_2) p1;
                Object obj = target;
                // target must be a CharSequence, passed together with the range argument.
                result = T6.j_2.m0((CharSequence) obj, range);
            }
            // Kind 12 and any kind outside 0 to 13 reach handleFailure's default branch.
            default -> handleFailure((Throwable) p1);
        }
        return result;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception is thrown as is; the RuntimeException
        // return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
