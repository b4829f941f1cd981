package io.sentry.protocol;

/*
 * Stand-in for a shortened Sentry type (Mechanism, not served under this name) that
 * app/room/events/GenericCallback only passes along.
 */
public class k_2 {
}
