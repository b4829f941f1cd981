package workmodel;

import data.ApiCallback;

/*
 * Stand-in for WorkManager's database under its shortened member names (the served
 * androidx.work.impl.WorkDatabase names them workSpecDao() and rawWorkInfoDao()), written from its
 * callers in app/tasks (WorkTask): s() looks up work specs, o() reads work infos.
 */
public class WorkDatabase {
    public final java.util.Map<String, WorkSpecEntry> specs = new java.util.HashMap<>();
    public ApiCallback rawInfoDao = new ApiCallback();

    public SpecDao s() {
        return id -> specs.get(id);
    }

    public ApiCallback o() {
        return rawInfoDao;
    }

    public interface SpecDao {
        WorkSpecEntry l(String id);
    }
}
