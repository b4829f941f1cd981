/*
 * Runs one of nine unrelated jobs chosen by kind, with the job's inputs held in four untyped
 * fields whose meaning depends on kind. Callers either pass all five values through the general
 * constructor or use the two typed constructors, which fix kind to 7 (draw a view onto a canvas)
 * or 8 (request a pixel copy of a window). Each branch casts the fields back to the types it
 * expects, so a kind paired with the wrong arguments fails with a ClassCastException when run, not
 * when built. Every branch does its one job and returns.
 */
package app.tasks;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;

import app.backends.TransportBackend;
import app.common.Helpers;
import app.delivery.DefaultBackend;
import app.fileutil.Streams;
import app.metadata.UserMetadata;
import app.persistence.EventStore;
import app.runtime.DeliveryContext;
import app.runtime.EventData;
import app.scheduling.EventScheduler;
import app.source.MediaData;
import app.source.PeriodId;
import app.source.SourceEventDispatcher;
import app.source.SourceEventListener;
import app.storage.MetaDataStore;
import app.storage.UserIdJson;
import app.sync.Guard;
import app.transport.ScheduleCallback;

import io.sentry.A1_2;
import io.sentry.ILogger;
import io.sentry.SentryLevel;
import integrations.EnvelopeFileObserverIntegration;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

/**
 * Runnable that performs one of several background tasks, selected by {@link #kind}.
 */
public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run; any value outside 0 to 7, including the 8 set by the pixel-copy
     * constructor, reaches the default branch.
     */
    public final int kind;
    /**
     * first, host, second and third have no fixed type; for kind 7, for example, first is the
     * view, host the canvas, second the logger and third the latch.
     */
    public final Object first;
    public final Object host;
    public final Object second;
    public final Object third;

    /**
     * Builds a kind 7 task that draws view onto canvas, logs draw failures to logger and counts
     * latch down when done.
     */
    public BackgroundTask(final View view, final Canvas canvas, final ILogger logger, final CountDownLatch latch) {
        this.kind = 7;
        this.first = view;
        this.host = canvas;
        this.second = logger;
        this.third = latch;
    }

    @Override
    public final void run() {
        switch (kind) {
            // host is the layout manager, and first, second and third are passed to
            // positionOverlay in that order.
            case 0:
                ((SeatLayoutManager) host).positionOverlay((View) first, (View) second, (View) third);
                return;
            case 1:
                {
                    SourceEventDispatcher dispatcher = (SourceEventDispatcher) host;
                    SourceEventListener listener = (SourceEventListener) first;
                    PeriodId periodId = (PeriodId) second;
                    MediaData data = (MediaData) third;
                    // The dispatcher supplies its own window index; only the period id and media
                    // data come from the task.
                    listener.onDataDiscarded(dispatcher.windowIndex, periodId, data);
                    return;
                }
            case 2:
                // Passes the three values straight to the static method; this branch does nothing
                // else.
                com.batch.android.q.f_2.a((com.batch.android.q.f_2) host, (com.batch.android.e1.d_2) first,
                        (String) second, (List) third);
                return;
            case 3:
                {
                    EventScheduler scheduler = (EventScheduler) host;
                    DeliveryContext context = (DeliveryContext) first;
                    ScheduleCallback callback = (ScheduleCallback) second;
                    EventData event = (EventData) third;
                    // getClass() here only forces a NullPointerException on a null scheduler
                    // before any work starts.
                    scheduler.getClass();
                    Logger logger = EventScheduler.LOGGER;
                    try {
                        // The backend is looked up by the name in the context; an unknown name is
                        // reported to the callback as an IllegalArgumentException rather than
                        // thrown.
                        TransportBackend backend = scheduler.backendRegistry.get(context.backendName);
                        if (backend == null) {
                            String message = "Transport backend '" + context.backendName + "' is not registered";
                            logger.warning(message);
                            callback.onSchedule(new IllegalArgumentException(message));
                        } else {
                            // The decorated event, not the original, is what the persist task
                            // receives.
                            EventData decorated = ((DefaultBackend) backend).decorate(event);
                            Guard guard = scheduler.guard;
                            // Persistence runs as an r_2 task of kind 2 through runGuarded; the
                            // callback gets null only after runGuarded returns without throwing.
                            com.batch.android.m0.r_2 persistTask = new com.batch.android.m0.r_2(2, scheduler, context,
                                    decorated);
                            ((EventStore) guard).runGuarded(persistTask);
                            callback.onSchedule(null);
                        }
                    } catch (Exception e) {
                        // Failures from lookup, decoration or persistence are logged and handed to
                        // the callback, so the caller learns of them through the callback rather
                        // than an exception.
                        logger.warning("Error scheduling event " + e.getMessage());
                        callback.onSchedule(e);
                    }
                    return;
                }
            case 4:
                {
                    UserMetadata metadata = (UserMetadata) host;
                    String sessionId = (String) first;
                    Map keys = (Map) second;
                    List rollouts = (List) third;
                    // The user id is written only when the reference holds a non-null value; the
                    // reference's mark bit is not consulted.
                    if ((String) ((AtomicMarkableReference) metadata.userId).getReference() != null) {
                        MetaDataStore store = (MetaDataStore) metadata.store;
                        String userId = (String) ((AtomicMarkableReference) metadata.userId).getReference();
                        // The id goes as JSON into the session's "user-data" file; a write failure
                        // is only logged, and the finally block passes the writer, still null if
                        // opening failed, to closeOrLog.
                        File file = store.fileStore.getSessionFile(sessionId, "user-data");
                        BufferedWriter writer = null;
                        try {
                            String json = new UserIdJson(userId).toString();
                            writer = new BufferedWriter(new OutputStreamWriter(
                                    com.bumptech.glide.c_2.i(new FileOutputStream(file), file), MetaDataStore.CHARSET));
                            writer.write(json);
                            writer.flush();
                        } catch (Exception e) {
                            Helpers.logWarning("FirebaseCrashlytics", "Error serializing user metadata.", e);
                        } finally {
                            Streams.closeOrLog(writer, "Failed to close user metadata file.");
                        }
                    }
                    // Key data is written only for a non-empty map, with false passed through to
                    // writeKeyData.
                    if (!keys.isEmpty()) {
                        ((MetaDataStore) metadata.store).writeKeyData(sessionId, keys, false);
                    }
                    if (!rollouts.isEmpty()) {
                        // Rollouts go to the session's "rollouts-state" file.
                        File file = ((MetaDataStore) metadata.store).fileStore.getSessionFile(sessionId, "rollouts-state");
                        if (rollouts.isEmpty()) {
                            MetaDataStore.markEmpty(file, "Rollout state is empty for session: " + sessionId);
                        } else {
                            BufferedWriter writer = null;
                            try {
                                String json = MetaDataStore.rolloutsToJson(rollouts);
                                writer = new BufferedWriter(new OutputStreamWriter(
                                        com.bumptech.glide.c_2.i(new FileOutputStream(file), file), MetaDataStore.CHARSET));
                                writer.write(json);
                                writer.flush();
                            } catch (Exception e) {
                                Helpers.logWarning("FirebaseCrashlytics", "Error serializing rollouts state.", e);
                                // Unlike the user-data path, a failed rollouts write also passes
                                // the file to MetaDataStore's delete helper.
                                MetaDataStore.safeDelete(file);
                            } finally {
                                Streams.closeOrLog(writer, "Failed to close rollouts state file.");
                            }
                        }
                    }
                    return;
                }
            case 5:
                {
                    EnvelopeFileObserverIntegration integration = (EnvelopeFileObserverIntegration) host;
                    io.sentry.H_2 hub = (io.sentry.H_2) first;
                    A1_2 options = (A1_2) second;
                    String path = (String) third;
                    // Reading c and calling a both happen while holding the monitor of d, so other
                    // code synchronized on d cannot change c between the check and the call.
                    synchronized (integration.d) {
                        if (!integration.c) {
                            integration.a(hub, options, path);
                        }
                    }
                    return;
                }
            case 6:
                {
                    Window window = (Window) host;
                    Window.Callback callback = (Window.Callback) first;
                    Runnable action = (Runnable) second;
                    io.sentry.android.core.x_2 options = (io.sentry.android.core.x_2) third;
                    // peekDecorView returns null while no decor view exists; then the window
                    // callback is left as it is and nothing else runs.
                    View decorView = window.peekDecorView();
                    if (decorView != null) {
                        // The callback from first is installed before f_2.a receives the decor
                        // view.
                        window.setCallback(callback);
                        io.sentry.android.core.internal.util.f_2.a(decorView, action, options);
                    }
                    return;
                }
            case 7:
                {
                    View view = (View) first;
                    Canvas canvas = (Canvas) host;
                    ILogger logger = (ILogger) second;
                    CountDownLatch latch = (CountDownLatch) third;
                    // Any Throwable from draw is caught and logged at ERROR level instead of
                    // propagating out of run.
                    try {
                        view.draw(canvas);
                    } catch (Throwable e) {
                        logger.log(SentryLevel.ERROR, "Taking screenshot failed (view.draw).", e);
                    } finally {
                        // Always release the thread waiting for the drawing to finish
                        latch.countDown();
                    }
                    return;
                }
            default:
                {
                    io.sentry.android.replay.q_2 recorder = (io.sentry.android.replay.q_2) host;
                    Window window = (Window) second;
                    Bitmap bitmap = (Bitmap) third;
                    View view = (View) first;
                    try {
                        // The flag l is cleared before the request, whichever way the request
                        // ends.
                        recorder.l.set(false);
                        // PixelCopy.request fills bitmap from the window asynchronously and
                        // delivers the result to the p_2 listener on the handler held in
                        // recorder.c.a.
                        PixelCopy.request(window, bitmap, new io.sentry.android.replay.p_2(recorder, bitmap, view),
                                (Handler) recorder.c.a);
                    } catch (Throwable e) {
                        recorder.b.getLogger().log(SentryLevel.WARNING, "Failed to capture replay recording", e);
                        // On failure the bitmap is recycled here, after the warning goes to the
                        // logger from recorder.b.
                        bitmap.recycle();
                    }
                    return;
                }
        }
    }

    /**
     * Builds a kind 8 task, handled by the default branch, that asks PixelCopy to fill bitmap from
     * window for view.
     */
    public BackgroundTask(final io.sentry.android.replay.q_2 recorder, final Window window, final Bitmap bitmap,
                          final View view) {
        this.kind = 8;
        this.host = recorder;
        this.second = window;
        this.third = bitmap;
        this.first = view;
    }

    /**
     * General form with kind last; the four objects must match the casts of the chosen branch,
     * e.g. kind 3 expects an EventScheduler, DeliveryContext, ScheduleCallback and EventData.
     */
    public BackgroundTask(final Object host, final Object first, final Object second, final Object third, final int kind) {
        this.kind = kind;
        this.host = host;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
