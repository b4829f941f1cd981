package workmodel;

/*
 * Stand-in for WorkManager's WorkSpec (androidx.work.impl.model), whose fields the served version names differently.
 * Written from its caller app/callback/Dispatcher.java, with only the members that caller uses.
 */
public class WorkRecord {
    public String workerClassName;
}
