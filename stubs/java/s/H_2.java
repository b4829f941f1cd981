package s;

/*
 * Stand-in for a serial executor (tasks run one after another on a backing executor; a() starts the next), under the shortened name app/anim/TaskRunner uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class H_2 implements java.util.concurrent.Executor {
    private final java.util.concurrent.Executor backing;
    private final java.util.ArrayDeque<Runnable> tasks = new java.util.ArrayDeque<>();
    private Runnable active;

    public H_2(java.util.concurrent.Executor backing) {
        this.backing = backing;
    }

    @Override
    public synchronized void execute(Runnable runnable) {
        tasks.add(new app.anim.TaskRunner(this, 9, runnable));
        if (active == null) {
            a();
        }
    }

    public synchronized void a() {
        active = tasks.poll();
        if (active != null) {
            backing.execute(active);
        }
    }
}
