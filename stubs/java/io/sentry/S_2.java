package io.sentry;

/*
 * Stand-in for a type of Sentry (internals under short names), under the shortened name its
 * callers in app/tasks use (WorkTask) with only the members they use.
 */
public class S_2 {
    // Added by the widgets part (app/callback/Dispatcher): wraps the served ISpan; x starts a
    // child span, b sets the status, z finishes.
    public ISpan span;

    public S_2() {
    }

    public S_2(ISpan span) {
        this.span = span;
    }

    public S_2 x(String operation, String description) {
        return new S_2(span.startChild(operation, description));
    }

    public void b(Q1_2 status) {
        span.setStatus(status.get());
    }

    public void z() {
        span.finish();
    }
    // ui/ActionLambda: A sets a data entry, s gives the status, b(SpanStatus) sets it.
    public void b(SpanStatus status) {
        span.setStatus(status);
    }

    public void A(Object value, String key) {
        span.setData(key, value);
    }

    public SpanStatus s() {
        return span.getStatus();
    }
    // Added by the room part (app/room/events/MultiTypeCallback): y starts a child span at a
    // date, p gives its context's origin holder, o records a throwable.
    public S_2 y(String operation, String description, Y0_2 date, W_2 instrumenter) {
        return new S_2(span.startChild(operation, description, date.date, instrumenter.get()));
    }

    public N1_2 p() {
        return new N1_2();
    }

    public void o(Throwable throwable) {
        span.setThrowable(throwable);
    }
}
