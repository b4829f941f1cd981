package agent;

/*
 * Stand-in for Firebase's user-agent publisher (not served), written from its caller
 * app/heartbeat/HeartbeatTask: the agent text a heartbeat is stored under.
 */
public class AgentSource {
    public String agent = "";

    public String getAgent() {
        return agent;
    }
}
