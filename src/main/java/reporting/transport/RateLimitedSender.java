package reporting.transport;

import completion.CompletionSource;

import android.os.SystemClock;
import android.util.Log;

import com.batch.android.n_2;
import com.google.android.gms.internal.measurement.b4_2;

import config.RateLimitConfig;

import datatransport.Event;
import datatransport.Priority;
import datatransport.Transport;

import reports.CrashReport;

import transportruntime.TransportFactory;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Hands crash reports to the data transport and keeps a level that grows while the bounded send queue is full.
 */
public final class RateLimitedSender {
    public final double refillRate;
    public final double maxCapacity;
    public final long intervalMillis; //milliseconds that make up one level step
    public int level;//the current level, between 0 and 100
    public long lastUpdateTime;
    public final Transport transport;
    public final b4_2 eventLogger;
    public final long creationTimeMillis;
    public final int queueCapacity;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;

    /**
     * Queue capacity is maxCapacity truncated to int, e.g. 10.9 gives 10. One worker thread drains
     * the queue. intervalSeconds becomes milliseconds, e.g. 60 gives 60000.
     */
    public RateLimitedSender(TransportFactory transport, RateLimitConfig config, b4_2 eventLogger) {
        this.maxCapacity = config.maxCapacity;
        this.refillRate = config.refillRate;
        this.intervalMillis = config.intervalSeconds * 1000L;
        this.transport = transport;
        this.eventLogger = eventLogger;
        this.creationTimeMillis = SystemClock.elapsedRealtime();
        this.queueCapacity = (int) this.maxCapacity;
        this.queue = new ArrayBlockingQueue(this.queueCapacity);
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
        this.level = 0;
        this.lastUpdateTime = 0L;
    }


    /**
     * Each whole interval since lastUpdateTime moves the level one step: up to at most 100 while
     * the queue is full, down to at least 0 otherwise. E.g. with 60000 ms, 150000 ms elapsed is 2
     * steps. The time only resets when the level changes, so partial intervals keep adding up.
     * intervalMillis must not be 0, or the division throws ArithmeticException.
     */
    public final int updateLevel() {
        if (this.lastUpdateTime == 0) {
            this.lastUpdateTime = System.currentTimeMillis();
        }

        int i = (int) ((System.currentTimeMillis() - this.lastUpdateTime) / this.intervalMillis);

        //decrease level if there is still room in our list or increase level if our list is full
        int newLevel = this.queue.size() == this.queueCapacity ? Math.min(100, this.level + i) : Math.max(0, this.level - i);
        //if level was changed update lastUpdateTime to current time
        if (this.level != newLevel) {
            this.level = newLevel;
            this.lastUpdateTime = System.currentTimeMillis();
        }
        return newLevel;
    }

    public final void sendReport(CrashReport report, CompletionSource callback) {

        String string = "Sending report through Google DataTransport: " + report.reportId;
        // Level 3 is Log.DEBUG. The message string is built even when debug logging is off.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", string, null);
        }

        // True within 2000 ms of construction. It uses elapsedRealtime, so wall-clock changes
        // don't affect it.
        boolean recentlyCreated = SystemClock.elapsedRealtime() - creationTimeMillis < 2000;


        ((TransportFactory) this.transport).send(
                new Event(report.payload, Priority.HIGHEST),
                new n_2(this, callback, recentlyCreated, report)
        );
    }


}
