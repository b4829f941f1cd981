package constraints;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import spec.WorkSpecification;

/*
 * Stand-in for WorkManager's WorkConstraintsTracker (written from app/background/TaskRunnable): the
 * specs it tracks; a spec it tracks has its constraints met (no constraint is modelled here).
 */
public class ConstraintsTracker {
    public final List<WorkSpecification> specs = new ArrayList<>();

    public ConstraintsTracker(Context context, Executor executor, Object callback) {
    }

    public void replace(List<WorkSpecification> newSpecs) {
        specs.clear();
        specs.addAll(newSpecs);
    }

    public boolean areAllConstraintsMet(String id) {
        for (WorkSpecification spec : specs) {
            if (id.equals(spec.id)) {
                return true;
            }
        }
        return false;
    }
}
