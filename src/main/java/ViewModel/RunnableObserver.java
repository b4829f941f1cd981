package ViewModel;

import androidx.lifecycle.Observer;

/**
 * Runs its task whenever the observed value changes. index tells apart the sources that share one
 * task; the task itself reads every source again.
 */
public final class RunnableObserver implements Observer {
    public final Runnable task;
    public final int index;

    public RunnableObserver(Runnable task, int index) {
        this.task = task;
        this.index = index;
    }

    @Override
    public final void onChanged(Object value) {
        task.run();
    }
}
