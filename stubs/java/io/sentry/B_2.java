package io.sentry;

/*
 * Stand-in for a shortened Sentry type (HubAdapter, not served under this name), written from its
 * caller app/room/events/MultiTypeCallback: a is the hub over the served HubAdapter.
 */
public class B_2 {
    public static final H_2 a = new H_2(HubAdapter.getInstance());
}
