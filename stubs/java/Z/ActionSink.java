package Z;

/*
 * Stand-in for a type of androidx.core internals (short names), under the shortened name its
 * callers in app/tasks use (TransitionEndListener) with only the members they use.
 */
public class ActionSink {
}
