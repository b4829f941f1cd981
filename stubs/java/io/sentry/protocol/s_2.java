package io.sentry.protocol;

/*
 * Stand-in for a shortened Sentry type (SentryException, not served under this name), written
 * from app/room/events/GenericCallback: type a, value b, module c, thread id d, stack trace e and
 * mechanism f.
 */
public class s_2 {
    public String a;
    public String b;
    public String c;
    public Long d;
    public y_2 e;
    public k_2 f;
}
