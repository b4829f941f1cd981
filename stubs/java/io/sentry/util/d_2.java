package io.sentry.util;

/*
 * Stand-in for Sentry's LazyEvaluator.Evaluator (f evaluates), under the shortened name the merged callbacks use (not served under it).
 * Written from its implementers/callers (app/adapters/SentryAdapter and DispatchAdapter), with only the members they use.
 */
public interface d_2 {
    Object f();
}
