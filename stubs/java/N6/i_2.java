package N6;

/*
 * Stand-in for Kotlin's Lambda base class; hands on to the served kotlin.jvm.internal.Lambda, under the shortened name ui/ActionLambda uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public abstract class i_2 extends kotlin.jvm.internal.Lambda {
    public i_2(int arity) {
        super(arity);
    }
}
