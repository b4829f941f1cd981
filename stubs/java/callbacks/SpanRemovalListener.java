package callbacks;

/*
 * Stand-in for a type of media3 internals, under the shortened name its
 * callers in app/tasks use (GradientLoader) with only the members they use.
 */
public class SpanRemovalListener {
}
