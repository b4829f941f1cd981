package app.inject;

/*
 * Stand-in for a type of Firebase components (not served), under the shortened name its
 * callers in app/tasks use (RankedBitSet) with only the members they use.
 */
public class InstanceProvider {
}
