package workruntime;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import spec.WorkSpecification;

/*
 * Stand-in for WorkManagerImpl (written from app/background/TaskRunnable): the task executor and a
 * store of work specs by id.
 */
public class WorkRuntime {
    private static WorkRuntime instance;
    public final Executor taskExecutor = Executors.newSingleThreadExecutor();
    public final Database database = new Database();

    /**
     * Creates the instance on first call and ignores context, unlike WorkManagerImpl.getInstance,
     * which throws IllegalStateException when WorkManager was never initialized.
     */
    public static synchronized WorkRuntime getInstance(Context context) {
        if (instance == null) {
            instance = new WorkRuntime();
        }
        return instance;
    }

    public static class Database {
        private final SpecDao dao = new SpecDao();

        public SpecDao workSpecDao() {
            return dao;
        }
    }

    public static class SpecDao {
        public final Map<String, WorkSpecification> specs = new HashMap<>();

        public WorkSpecification getWorkSpec(String id) {
            return specs.get(id);
        }
    }
}
