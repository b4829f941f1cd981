package data;

import android.content.Context;

/**
 * Created once by the application component while App.onCreate wires its dependencies. It keeps
 * the application context it was created with.
 */
public final class DataRepository {
    public final Context context;

    public DataRepository(Context context) {
        this.context = context;
    }
}
