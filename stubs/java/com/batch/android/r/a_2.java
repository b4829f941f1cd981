package com.batch.android.r;

/**
 * Stand-in for a shortened Batch SDK helper (not served): b orders records by time, as
 * app.listener.SortComparator kind 26 uses it.
 */
public final class a_2 {
    private a_2() {
    }

    public static int b(com.batch.android.s.a_2 first, com.batch.android.s.a_2 second) {
        return Long.compare(first.a, second.a);
    }

    // Added by the tasks part (app/tasks/RunnableTask): the deferred start of a Batch module.
    public static void c(a_2 module, android.content.Context context, com.batch.android.x0.c_2 parameters) {
    }

    /** A listener of timed Batch entries (app/adapters/DispatchAdapter implements it). */
    public interface b_2 {
        void a(com.batch.android.s.a_2 result);
    }
}
