package datatransport;

/** Stand-in for Google DataTransport's Event (not served): a payload with its priority. */
public final class Event {
    public final Object payload;
    public final Priority priority;

    public Event(Object payload, Priority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
