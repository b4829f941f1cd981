package trim;

import app.trace.StackTraceFilter;

/*
 * Stand-in for a shortened stack-trace trimming strategy of Firebase Crashlytics (not served),
 * written from its caller in app/tasks (GradientLoader): a trace longer than the limit keeps its
 * first and last half.
 */
public class StackTrimmer implements StackTraceFilter {
    private final int limit;

    public StackTrimmer(int limit, int unused) {
        this.limit = limit;
    }

    @Override
    public StackTraceElement[] filterStackTrace(StackTraceElement[] stack) {
        if (stack.length <= limit) {
            return stack;
        }
        int head = limit / 2;
        int tail = limit - head;
        StackTraceElement[] trimmed = new StackTraceElement[limit];
        System.arraycopy(stack, 0, trimmed, 0, head);
        System.arraycopy(stack, stack.length - tail, trimmed, head, tail);
        return trimmed;
    }
}
