package app.transport;

/*
 * Stand-in for a type of Google datatransport (not served), under the shortened name its
 * callers in app/tasks use (RankedBitSet) with only the members they use.
 */
public class ConnectionHandle {
}
