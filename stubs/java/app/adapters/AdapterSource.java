package app.adapters;

/*
 * Stand-in for the Sentry Android source that app/adapters/SentryAdapter's five-argument
 * constructor takes (it keeps nothing of it). Written from that caller: it has no members.
 */
public class AdapterSource {
}
