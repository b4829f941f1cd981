package metadata;

/*
 * Stand-in for media3's EventMessage (not served: media3-extractor).
 * Written from its callers (app/callback/Dispatcher.java and others), with only the members they use.
 */
public class EventMessage {
    public final String schemeIdUri;
    public final String value;
    public final long durationMs;
    public final long id;
    public final byte[] messageData;

    public EventMessage(String schemeIdUri, String value, long durationMs, long id, byte[] messageData) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.durationMs = durationMs;
        this.id = id;
        this.messageData = messageData;
    }
}
