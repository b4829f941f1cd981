package personalization;

/*
 * Stand-in for a type of Firebase Remote Config (not served), under the shortened name its
 * callers in app/tasks use (WorkTask) with only the members they use.
 */
public class PersonalizationLogger {
    public Object sink;
}
