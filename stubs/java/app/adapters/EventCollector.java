package app.adapters;

/*
 * Stand-in for media3's ListenerSet (eventData its iteration state), under the shortened name app/adapters/DispatchAdapter uses (not served
 * under it). Written from that caller, with only the members it uses.
 */
public class EventCollector {
    public Object eventData;
}
