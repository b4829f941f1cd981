package datatransport;

/** Stand-in for Google DataTransport's Transport (not served): sends one event and reports when it is scheduled. */
public interface Transport {
    void send(Event event, TransportScheduleCallback callback);
}
