package datatransport;

/** Stand-in for Google DataTransport's schedule callback (not served): error is null on success. */
public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}
