package engine;

/* Stand-in for engine.io's upgrade step (written from app/background/TaskRunnable): its state. */
public class UpgradeCallback {
    public Object state;

    public UpgradeCallback(Object state) {
        this.state = state;
    }
}
