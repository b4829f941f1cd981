package analytics;

/*
 * Stand-in for a type of Firebase Analytics (app measurement, not served), under the shortened name its
 * callers in app/tasks use (WorkTask) with only the members they use.
 */
public class AppInstanceIdService {
    public String getAppInstanceId(analytics.EventCallback arg0) throws android.os.RemoteException { return null; }
    public void setDefaultEventParams(android.os.Bundle arg0, analytics.EventCallback arg1) throws android.os.RemoteException { }
}
