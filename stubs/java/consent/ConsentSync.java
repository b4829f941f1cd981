package consent;

import base.HostedComponent;

/*
 * Stand-in for a Firebase Analytics (app measurement) internal class that is not served. Written
 * from its only caller, ViewModel/TaskDispatcher.java (measurement start-up and upload set-up);
 * it keeps its state on this machine only and sends nothing anywhere.
 */
public class ConsentSync extends HostedComponent {
    public boolean pendingChanges;
    public boolean deferred;

    public ConsentSync(Object host) {
        super(host);
    }

    public boolean hasPendingChanges() {
        return pendingChanges;
    }

    public boolean isDeferred() {
        return deferred;
    }
}
