package bootstrap;

import android.content.Context;

/**
 * Keeps the application context for code that runs without one of its own.
 */
public final class ContextInitializer {
    public static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
