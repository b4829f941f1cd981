package schedule;

/*
 * Stand-in for a type of Glide internals, under the shortened name its
 * callers in app/tasks use (GradientLoader) with only the members they use.
 */
public class SchedulerInfo {
}
