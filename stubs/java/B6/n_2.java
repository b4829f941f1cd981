package B6;

/*
 * Stand-in for Kotlin's Unit under its shortened name (the single "no value" result), written from
 * its callers in app/tasks (ViewActionTask) and ui (ActionLambda).
 */
public final class n_2 {
    public static final n_2 a = new n_2();

    private n_2() {
    }
}
