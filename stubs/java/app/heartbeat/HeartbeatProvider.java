package app.heartbeat;

/*
 * Stand-in for Firebase's HeartbeatProvider interface (not served), written from its implementer
 * app/heartbeat/HeartbeatController; it declares nothing the app calls.
 */
public interface HeartbeatProvider {
}
