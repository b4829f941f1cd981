package androidx.work.multiprocess;

/*
 * Stand-in for work-multiprocess's RemoteListenableWorker (not served), under the shortened member names: g the work manager, g.d its database, s() the work-spec DAO, l(id) a work spec, f the worker parameters.
 * Written from its caller app/callback/Dispatcher.java, with only the members that caller uses.
 */
public abstract class RemoteListenableWorker {
    public Object f;
    public Manager g = new Manager();

    public static class Manager {
        public Database d = new Database();
    }

    public static class Database {
        public final java.util.Map<String, workmodel.WorkRecord> specs = new java.util.HashMap<>();

        public Database s() {
            return this;
        }

        public workmodel.WorkRecord l(String id) {
            return specs.get(id);
        }
    }
}
