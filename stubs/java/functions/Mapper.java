package functions;

/*
 * Stand-in for a type of WorkManager (its internals under short names), under the shortened name its
 * callers in app/tasks use (WorkTask) with only the members they use.
 */
public interface Mapper {
    Object apply(Object input);
}
