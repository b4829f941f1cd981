package io.sentry.cache;

/*
 * Stand-in for Sentry's EnvelopeCache (a its options, g the UTF-8 charset), under the shortened name app/adapters/DispatchAdapter uses (not served
 * under it). Written from that caller, with only the members it uses.
 */
public class b_2 {
    public static final java.nio.charset.Charset g = java.nio.charset.StandardCharsets.UTF_8;
    public io.sentry.SentryOptions a;
}
