package future;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/*
 * Stand-in for a listenable future (written from app/background/TaskRunnable): its value once set,
 * and listeners run on their executor when it is set.
 */
public class ListenableResult {
    public volatile Object value;
    private final List<Object[]> listeners = new ArrayList<>();

    public synchronized void addListener(Runnable listener, Executor executor) {
        if (value != null) {
            executor.execute(listener);
        } else {
            listeners.add(new Object[]{listener, executor});
        }
    }

    public void set(Object result) {
        List<Object[]> toRun;
        synchronized (this) {
            value = result;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] entry : toRun) {
            ((Executor) entry[1]).execute((Runnable) entry[0]);
        }
    }
}
