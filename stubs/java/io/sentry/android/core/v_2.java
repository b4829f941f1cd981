package io.sentry.android.core;

/*
 * Stand-in for a shortened sentry-android type (not served under this name) that
 * app/room/events/MultiTypeCallback only takes as a constructor argument and keeps; it uses no
 * member of it.
 */
public class v_2 {
}
