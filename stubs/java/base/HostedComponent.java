package base;

/*
 * Stand-in for a Firebase Analytics (app measurement) internal class that is not served. Written
 * from its only caller, ViewModel/TaskDispatcher.java (measurement start-up and upload set-up);
 * it keeps its state on this machine only and sends nothing anywhere.
 */
public class HostedComponent {
    public Object host;
    public boolean initialized;

    public HostedComponent() {
    }

    public HostedComponent(Object host) {
        this.host = host;
    }

    public void initialize() {
        initialized = true;
    }

    public void onInitialize() {
    }

    public void checkOnThread() {
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
