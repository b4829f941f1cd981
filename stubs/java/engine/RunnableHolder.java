package engine;

/* Stand-in for a shortened holder of a Runnable (written from app/background/TaskRunnable). */
public class RunnableHolder {
    public Object action;

    public RunnableHolder(Object action) {
        this.action = action;
    }
}
