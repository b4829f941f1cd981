package M6;

/*
 * Stand-in for Kotlin's Function1 (d is invoke); hands on to the served kotlin.jvm.functions.Function1, under the shortened name ui/ActionLambda uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public interface l_2 extends kotlin.jvm.functions.Function1, app.functions.OneArgFunction {
    Object d(Object p1);

    @Override
    default Object invoke(Object p1) {
        return d(p1);
    }
}
