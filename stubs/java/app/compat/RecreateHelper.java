package app.compat;

/*
 * Stand-in for a type of androidx.core internals, under the shortened name its
 * callers in app/tasks use (DeferredTask) with only the members they use.
 */
public class RecreateHelper {
    public static java.lang.reflect.Method relaunchMethod;
    public static android.os.Handler mainHandler;
    public static java.lang.reflect.Field tokenField;
    public static java.lang.reflect.Field mainThreadField;
    public static java.lang.reflect.Method primaryHook;
    public static java.lang.reflect.Method fallbackHook;
}
