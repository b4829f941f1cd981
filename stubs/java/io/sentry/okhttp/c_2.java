package io.sentry.okhttp;

/*
 * Stand-in for sentry-okhttp's proxy-to-text transform (d turns a proxy into its text), under the shortened name ui/ActionLambda uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public final class c_2 implements kotlin.jvm.functions.Function1 {
    public static final c_2 d = new c_2();

    @Override
    public Object invoke(Object proxy) {
        return String.valueOf(proxy);
    }
}
