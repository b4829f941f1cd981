package transportruntime;

import datatransport.Event;
import datatransport.Transport;
import datatransport.TransportScheduleCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google DataTransport's transport runtime (not served). It sends nothing off this
 * machine: every event is kept in {@link #sent} and reported as scheduled at once.
 */
public class TransportFactory implements Transport {
    public final List<Event> sent = new ArrayList<>();

    @Override
    public void send(Event event, TransportScheduleCallback callback) {
        synchronized (sent) {
            sent.add(event);
        }
        callback.onSchedule(null);
    }
}
