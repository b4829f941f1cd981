/*
 * Checks RateLimitedSender through its package-visible fields: how updateLevel moves the level as
 * time passes and the queue fills or empties, and that sendReport passes a report to the transport
 * and completes the source with that same report.
 */
package reporting.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import completion.CompletionSource;
import config.RateLimitConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import reports.CrashReport;
import transportruntime.TransportFactory;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RateLimitedSenderTest {

    @Test
    public void levelRisesWhileTheQueueIsFullAndFallsWhenItDrains() {
        RateLimitedSender sender = new RateLimitedSender(new TransportFactory(), new RateLimitConfig(2.9, 1, 60), null);
        // Backdating by 150 000 ms gives 2.5 intervals of 60 s, and the half interval adds
        // nothing.
        sender.lastUpdateTime = System.currentTimeMillis() - 150_000L;
        sender.queue.add((Runnable) () -> {});
        sender.queue.add((Runnable) () -> {});
        // Two whole 60 s intervals while the queue (capacity 2) is full.
        assertEquals(2, sender.updateLevel());
        sender.queue.clear();
        // With the queue now empty, one interval lowers the level by one, from 2 to 1. The call
        // right after sees almost no elapsed time, so it keeps 1 only if updateLevel moved
        // lastUpdateTime forward.
        sender.lastUpdateTime = System.currentTimeMillis() - 60_000L;
        assertEquals(1, sender.updateLevel());
        // Less than one interval: no change.
        assertEquals(1, sender.updateLevel());
    }

    @Test
    public void reportIsHandedToTheLocalTransport() {
        TransportFactory transport = new TransportFactory();
        RateLimitedSender sender = new RateLimitedSender(transport, new RateLimitConfig(10, 1, 60), null);
        CrashReport report = new CrashReport("r1", "payload");
        CompletionSource done = new CompletionSource();
        sender.sendReport(report, done);
        assertEquals(1, transport.sent.size());
        assertSame(report, done.result);
    }
}
