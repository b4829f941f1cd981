package io.sentry;

/*
 * Stand-in for Sentry's OptionsConfiguration (a configures the options), under the shortened name the merged callbacks use (not served under it).
 * Written from its implementers/callers (app/adapters/SentryAdapter and DispatchAdapter), with only the members they use.
 */
public interface R0_2 {
    void a(SentryOptions options);
}
