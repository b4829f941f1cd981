package startup;

import android.content.Context;

/**
 * Created once by the application component while App.onCreate wires its dependencies. It keeps
 * the application context it was created with.
 */
public final class StartupTask {
    public final Context context;

    public StartupTask(Context context) {
        this.context = context;
    }
}
