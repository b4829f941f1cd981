package measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import base.HostedComponent;

/*
 * Stand-in for a Firebase Analytics (app measurement) internal class that is not served. Written
 * from its only caller, ViewModel/TaskDispatcher.java (measurement start-up and upload set-up);
 * it keeps its state on this machine only and sends nothing anywhere.
 */
public class Scheduler extends HostedComponent {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public Scheduler(Object host) {
        super(host);
    }

    public void post(Runnable runnable) {
        worker.execute(runnable);
    }
}
