/*
 * Runs one of seventeen small jobs selected by kind, with inputs in three untyped fields that each
 * branch casts back to its own types. The jobs range from registering an enlarged touch area for a
 * view and running an action with a frame-callback timer, to forwarding media, DRM and analytics
 * events, drawing and serializing replay data, writing trace context and unregistering a broadcast
 * receiver once. The main constructor takes kind first; the second fixes kind 1 and orders its
 * arguments to fit that branch. Several branches call getClass() on a value only to fail fast with
 * a NullPointerException when it is null.
 */
package app.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.Pair;
import android.view.Choreographer;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import app.analytics.AnalyticsCollector;
import app.analytics.DefaultCollector;
import app.analytics.EventTime;
import app.analytics.FormatChangedEvent;
import app.analytics.QueueTracker;
import app.base.Versions;
import app.callback.Dispatcher;
import app.capture.DrawCallback;
import app.collect.ImmutableLists;
import app.collect.ItemList;
import app.collect.ListBuilder;
import app.common.Helpers;
import app.common.LoadCallback;
import app.core.ValuePair;
import app.drm.DrmEventDispatcher;
import app.drm.DrmEventListener;
import app.media.Player;
import app.media.TrackFormat;
import app.pending.PendingAction;
import app.player.AnalyticsBridge;
import app.player.ComponentListener;
import app.player.DecoderReuseInfo;
import app.player.PlayerImpl;
import app.player.SourceList;
import app.source.MediaData;
import app.source.PeriodId;
import app.source.SourceEventDispatcher;
import app.source.SourceEventListener;
import app.support.SupportState;
import app.video.VideoEventDispatcher;
import app.video.VideoListener;

import com.google.android.gms.internal.measurement.o1_2;
import com.google.protobuf.w2_2;

import io.sentry.H0_2;
import io.sentry.J0_2;
import io.sentry.N1_2;
import io.sentry.P1_2;
import io.sentry.android.replay.ReplayIntegration;

import java.io.BufferedWriter;
import java.io.StringWriter;
import java.util.concurrent.ThreadPoolExecutor;

import studio.raltevio.mafiakiller.App;

import utils.CompletionListener;
import utils.ExpandedTouchDelegate;

/**
 * Runnable that performs one of several small tasks, selected by {@link #kind}.
 */
public final class RunnableTask implements Runnable {
    /**
     * Selects the branch in run; values outside 0 to 15 reach the default branch, which expects a
     * boolean array, a BroadcastReceiver and an optional CompletionListener.
     */
    public final int kind;
    /**
     * host, first and second change type with kind; for kind 1 host is the action, first the view
     * and second its parent.
     */
    public final Object host;
    public final Object first;
    public final Object second;

    /**
     * The caller must pair kind with the argument types its branch casts to; nothing is checked
     * here.
     */
    public RunnableTask(int kind, Object host, Object first, Object second) {
        this.kind = kind;
        this.host = host;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    SeatLayoutManager manager = (SeatLayoutManager) host;
                    View view = (View) first;
                    ViewGroup parent = (ViewGroup) second;
                    // Only a null check; the manager is not used further in this branch.
                    manager.getClass();
                    // Detached views are skipped, leaving any existing delegate untouched.
                    if (view.isAttachedToWindow()) {
                        // The parent keeps one shared delegate that forwards touches to several children
                        Object tag = parent.getTag(2131363269);
                        ExpandedTouchDelegate touchDelegate;
                        // The delegate is created once per parent and cached under the tag, so
                        // later views add entries to the same instance instead of replacing it.
                        if (tag instanceof ExpandedTouchDelegate) {
                            touchDelegate = (ExpandedTouchDelegate) tag;
                        } else {
                            touchDelegate = new ExpandedTouchDelegate(parent);
                            parent.setTouchDelegate(touchDelegate);
                            parent.setTag(2131363269, touchDelegate);
                        }
                        Rect viewRect = new Rect();
                        Rect parentRect = new Rect();
                        view.getGlobalVisibleRect(viewRect);
                        parent.getGlobalVisibleRect(parentRect);
                        // Converts the view's screen rectangle to parent-local coordinates, e.g. a
                        // view at global (120, 300) in a parent at global (100, 250) gets a
                        // rectangle starting at (20, 50), the space the parent's touch events use.
                        viewRect.offset(-parentRect.left, -parentRect.top);
                        touchDelegate.delegates.put(view, new TouchDelegate(viewRect, view));
                        parent.setTouchDelegate(touchDelegate);
                    }
                    return;
                }
            case 1:
                {
                    View view = (View) first;
                    Runnable action = (Runnable) host;
                    ViewGroup parent = (ViewGroup) second;
                    // The action runs on each call while the view is attached; only the timer
                    // setup below is guarded by the running tag.
                    if (view.isAttachedToWindow()) {
                        action.run();
                        Boolean running = Boolean.TRUE;
                        // A TRUE tag marks a timer in progress, so repeat calls post no second
                        // frame callback; AttachRunnableListener sets it back to FALSE on detach.
                        if (!running.equals(view.getTag(2131363219))) {
                            view.setTag(2131363219, running);
                            long startTime = SystemClock.uptimeMillis();
                            view.setTag(2131363220, Long.valueOf(startTime));
                            // Evaluates to 280 + 48 = 328 ms.
                            long duration = Math.max(280L, 260L) + 48L;
                            // The deadline uses a second clock read, so it can fall slightly after
                            // startTime + 328.
                            long deadline = SystemClock.uptimeMillis() + duration;
                            Choreographer choreographer = Choreographer.getInstance();
                            // The one-element array gives TagFrameCallback a reference to itself,
                            // since the instance is stored into callbacks[0] in the same
                            // expression that passes callbacks to its constructor.
                            Choreographer.FrameCallback[] callbacks = new Choreographer.FrameCallback[1];
                            choreographer.postFrameCallback(callbacks[0] = new TagFrameCallback(view, startTime, parent,
                                    action, deadline, choreographer, callbacks));
                        }
                    }
                    return;
                }
            case 2:
                {
                    androidx.emoji2.text.n_2 loader = (androidx.emoji2.text.n_2) host;
                    LoadCallback callback = (LoadCallback) first;
                    ThreadPoolExecutor executor = (ThreadPoolExecutor) second;
                    loader.getClass();
                    try {
                        // A null config becomes a RuntimeException so the catch below reports it
                        // like any other failure.
                        androidx.emoji2.text.h_2 config = Helpers.createEmojiConfig(loader.b);
                        if (config == null) {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }
                        androidx.emoji2.text.t_2 metadataLoader = (androidx.emoji2.text.t_2) config.a;
                        // The executor is stored while holding the monitor of metadataLoader.d.
                        synchronized (metadataLoader.d) {
                            metadataLoader.f = executor;
                        }
                        config.a.b(new androidx.emoji2.text.m_2(callback, executor));
                    } catch (Throwable e) {
                        // On any failure the callback gets the Throwable and this branch shuts the
                        // executor down; on success the executor is handed on to m_2 and left
                        // running.
                        callback.onFailed(e);
                        executor.shutdown();
                    }
                    return;
                }
            case 3:
                {
                    AnalyticsBridge bridge = (AnalyticsBridge) host;
                    ListBuilder builder = (ListBuilder) first;
                    PeriodId readingPeriod = (PeriodId) second;
                    bridge.getClass();
                    // The built queue's first element becomes the playing period; the reading
                    // period is set only for a non-empty queue, and its getClass() call throws if
                    // it is null.
                    ItemList queue = builder.build();
                    DefaultCollector collector = (DefaultCollector) bridge.collector;
                    Player player = collector.player;
                    player.getClass();
                    QueueTracker tracker = collector.queueTracker;
                    tracker.getClass();
                    tracker.queue = ImmutableLists.copyOf(queue);
                    if (!queue.isEmpty()) {
                        tracker.playingPeriod = (PeriodId) queue.get(0);
                        readingPeriod.getClass();
                        tracker.readingPeriod = readingPeriod;
                    }
                    // currentPeriod is computed only when unset, from the player, the new queue,
                    // the playing period and tracker.period; an existing value is kept.
                    if (tracker.currentPeriod == null) {
                        tracker.currentPeriod = QueueTracker.findCurrentPeriod(player, tracker.queue,
                                tracker.playingPeriod, tracker.period);
                    }
                    // Timelines are refreshed from the player's current timeline on every call,
                    // whether or not the queue was empty.
                    tracker.updateTimelines(((PlayerImpl) player).getCurrentTimeline());
                    return;
                }
            case 4:
                {
                    o1_2 holder = (o1_2) host;
                    Pair pair = (Pair) first;
                    Exception error = (Exception) second;
                    AnalyticsCollector collector = ((SourceList) holder.c).analyticsCollector;
                    // The pair carries the window index first and the period id second; unboxing
                    // throws if the index is null.
                    int windowIndex = (Integer) pair.first;
                    PeriodId periodId = (PeriodId) pair.second;
                    ((DefaultCollector) collector).onSessionError(windowIndex, periodId, error);
                    return;
                }
            case 5:
                {
                    Dispatcher dispatcher = (Dispatcher) host;
                    TrackFormat format = (TrackFormat) first;
                    DecoderReuseInfo reuseInfo = (DecoderReuseInfo) second;
                    ComponentListener listener = (ComponentListener) dispatcher.second;
                    int sdkInt = Versions.sdkInt;
                    listener.getClass();
                    PlayerImpl player = ((ComponentListener) dispatcher.second).player;
                    player.getClass();
                    DefaultCollector collector = (DefaultCollector) player.analyticsCollector;
                    // Kinds 5 and 9 build the same FormatChangedEvent and differ only in the event
                    // code and last argument: 1009 with 1 here, 1017 with 0 in kind 9.
                    EventTime eventTime = collector.createReadingEventTime();
                    collector.sendEvent(eventTime, 1009, new FormatChangedEvent(eventTime, format, reuseInfo, 1));
                    return;
                }
            case 6:
                {
                    DrmEventDispatcher dispatcher = (DrmEventDispatcher) host;
                    DrmEventListener listener = (DrmEventListener) first;
                    Exception error = (Exception) second;
                    // The dispatcher supplies window index and period id; only the error comes
                    // from the task.
                    listener.onSessionError(dispatcher.windowIndex, dispatcher.periodId, error);
                    return;
                }
            case 7:
                {
                    SourceEventDispatcher dispatcher = (SourceEventDispatcher) host;
                    SourceEventListener listener = (SourceEventListener) first;
                    MediaData data = (MediaData) second;
                    // The dispatcher's periodId is cast to PeriodId before being passed with its
                    // window index.
                    listener.onDataUpdated(dispatcher.windowIndex, (PeriodId) dispatcher.periodId, data);
                    return;
                }
            case 8:
                {
                    w2_2.n(((o1_2) host).c);
                    int counter = SupportState.counter;
                    throw null;
                }
            case 9:
                {
                    VideoEventDispatcher dispatcher = (VideoEventDispatcher) host;
                    TrackFormat format = (TrackFormat) first;
                    DecoderReuseInfo reuseInfo = (DecoderReuseInfo) second;
                    dispatcher.getClass();
                    int sdkInt = Versions.sdkInt;
                    // Reached through the dispatcher's listener rather than a Dispatcher's second
                    // field, but it ends in the same collector.sendEvent call as kind 5.
                    VideoListener listener = dispatcher.listener;
                    listener.getClass();
                    PlayerImpl player = ((ComponentListener) listener).player;
                    player.getClass();
                    DefaultCollector collector = (DefaultCollector) player.analyticsCollector;
                    EventTime eventTime = collector.createReadingEventTime();
                    collector.sendEvent(eventTime, 1017, new FormatChangedEvent(eventTime, format, reuseInfo, 0));
                    return;
                }
            case 10:
                {
                    ((PendingAction) host).getClass();
                    throw null;
                }
            case 11:
                // Passes the three values straight to the static method; this branch does nothing
                // else.
                com.batch.android.q.f_2.b((com.batch.android.q.f_2) host, (com.batch.android.e1.d_2) first,
                        (String) second);
                return;
            case 12:
                // Passes the three values straight to the static method; this branch does nothing
                // else.
                com.batch.android.r.a_2.c((com.batch.android.r.a_2) host, (Context) first,
                        (com.batch.android.x0.c_2) second);
                return;
            case 13:
                {
                    Bitmap bitmap = (Bitmap) host;
                    io.sentry.android.replay.q_2 recorder = (io.sentry.android.replay.q_2) first;
                    io.sentry.android.replay.viewhierarchy.d_2 viewHierarchy =
                            (io.sentry.android.replay.viewhierarchy.d_2) second;
                    // The canvas draws into bitmap through recorder.k as its matrix, so everything
                    // drawn below gets that transform.
                    Canvas canvas = new Canvas(bitmap);
                    canvas.setMatrix(recorder.k);
                    // The hierarchy's a method receives a DrawCallback of kind 1 holding recorder,
                    // bitmap and canvas.
                    viewHierarchy.a(new DrawCallback(1, recorder, bitmap, canvas));
                    // An immutable ARGB_8888 copy is taken after drawing; the working bitmap is
                    // recycled at the end, so only the copy outlives this branch.
                    Bitmap screenshot = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                    ReplayIntegration integration = recorder.d;
                    // The copy goes to the integration only when one is set; it is stored in
                    // recorder.n either way.
                    if (integration != null) {
                        integration.l(screenshot);
                    }
                    // Keep only the latest screenshot
                    Bitmap previous = recorder.n;
                    // Recycling frees the old screenshot's pixels, so nothing may draw the
                    // previous bitmap after this point.
                    if (previous != null) {
                        previous.recycle();
                    }
                    recorder.n = screenshot;
                    recorder.l.set(false);
                    bitmap.recycle();
                    return;
                }
            case 14:
                {
                    io.sentry.android.replay.util.c_2 executor = (io.sentry.android.replay.util.c_2) host;
                    H0_2 recording = (H0_2) first;
                    io.sentry.android.replay.i_2 cache = (io.sentry.android.replay.i_2) second;
                    int executorState = io.sentry.android.replay.util.c_2.e;
                    StringWriter writer = new StringWriter();
                    // The recording is serialized into an in-memory StringWriter with the
                    // serializer from executor.b.
                    executor.b.getSerializer().serialize(recording, new BufferedWriter(writer));
                    // The resulting text is stored in the cache together with executor.a.
                    cache.g(executor.a, writer.toString());
                    return;
                }
            case 15:
                {
                    io.sentry.cache.e_2 observer = (io.sentry.cache.e_2) host;
                    N1_2 spanContext = (N1_2) first;
                    io.sentry.N_2 scope = (io.sentry.N_2) second;
                    // A null span context is replaced by one built from the scope; either way the
                    // result goes to h under the name "trace.json".
                    if (spanContext == null) {
                        observer.getClass();
                        // Fall back to a context built from the scope's trace and span ids
                        ValuePair ids = ((J0_2) scope).s;
                        // The fallback passes "default" and two nulls along with the scope's ids,
                        // then has its i field set to "auto".
                        N1_2 fallback = new N1_2((io.sentry.protocol.t_2) ids.first, (P1_2) ids.second, "default",
                                null, null);
                        fallback.i = "auto";
                        observer.h(fallback, "trace.json");
                    } else {
                        observer.h(spanContext, "trace.json");
                    }
                    return;
                }
            default:
                {
                    boolean[] done = (boolean[]) host;
                    BroadcastReceiver receiver = (BroadcastReceiver) first;
                    CompletionListener listener = (CompletionListener) second;
                    // The shared array acts as a once-only guard: the first task to run with it
                    // sets done[0] and does the work, and later ones with the same array return at
                    // once.
                    if (!done[0]) {
                        done[0] = true;
                        try {
                            App.appContext.unregisterReceiver(receiver);
                        } catch (Throwable e) {
                            // The receiver may already be unregistered
                        }
                        // The listener is optional; only the task that set the flag notifies it,
                        // after the unregister attempt, even if that attempt failed.
                        if (listener != null) {
                            listener.onComplete();
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Kind 1 constructor: the view goes to first, the action to host and the parent to second,
     * matching the casts in the kind 1 branch.
     */
    public RunnableTask(AppCompatImageView view, RunnableTask action, ViewGroup parent) {
        kind = 1;
        this.first = view;
        host = action;
        this.second = parent;
    }
}
