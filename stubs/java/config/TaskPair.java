package config;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

/*
 * Stand-in for a pair of lazily started Play services tasks and the executor that continues them, which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public final class TaskPair {
    public final Supplier<Task> primary;
    public final Supplier<Task> secondary;
    public final Executor executor;

    public TaskPair(Supplier<Task> primary, Supplier<Task> secondary, Executor executor) {
        this.primary = primary;
        this.secondary = secondary;
        this.executor = executor;
    }

    /** The pair's result once both tasks are done: true when both succeeded. */
    public final Boolean combine(Task first, Task second) {
        return first.isSuccessful() && second.isSuccessful();
    }
}
