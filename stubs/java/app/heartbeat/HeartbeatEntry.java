package app.heartbeat;

import java.util.List;

/*
 * Stand-in for Firebase's heartbeat result (not served), written from its caller
 * app/heartbeat/HeartbeatTask: an agent and the dates it was seen on.
 */
public final class HeartbeatEntry {
    public final String agent;
    public final List<String> dates;

    public HeartbeatEntry(String agent, List<String> dates) {
        this.agent = agent;
        this.dates = dates;
    }
}
