package requests;

/*
 * Stand-in for a Volley response under a short name (com.android.volley.Response's result, error
 * and intermediate flag), written from its caller in app/tasks (WorkTask, the delivery case).
 */
public class TooltipHelper {
    public Object result;
    public Object error;
    public boolean intermediate;
}
