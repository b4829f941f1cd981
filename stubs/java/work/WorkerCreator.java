package work;

import android.content.Context;

import androidx.work.WorkerParameters;

/*
 * Stand-in for WorkManager's WorkerFactory (written from app/background/TaskRunnable): makes the
 * worker of a class name, or null when the class is not a work.Worker or cannot be made.
 */
public class WorkerCreator {
    public static Worker create(Context context, String className, WorkerParameters parameters) {
        try {
            Class<?> type = Class.forName(className);
            return Worker.class.isAssignableFrom(type) ? (Worker) type.getDeclaredConstructor().newInstance() : null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
