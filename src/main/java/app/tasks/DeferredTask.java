/*
 * Runnable that bundles many small deferred actions, chosen by an integer kind passed with a
 * target object. run casts the target to the type that kind expects and performs one step.
 * Examples include reapplying a seat count after animations, staggering leaderboard podium
 * animations, refreshing adapters and recreating an activity. Others emit process pause and stop
 * events, release a video surface, deliver results, flush pending key-value writes or reset a
 * room's game session. AnimatorCallback posts kind 0 to a view's queue once its seat animations
 * finish. Any kind outside 0 to 28 takes the room-reset branch.
 */
package app.tasks;

import app.adapters.EventCallback;
import app.adapters.EventContext;
import app.adapters.EventDispatcher;
import app.adapters.PendingTask;
import app.adapters2.GroupPlayersAdapter2;
import app.adapters2.RoomsAdapter2;
import app.compat.RecreateCallbacks;
import app.compat.RecreateHelper;
import app.core.PendingKeyValues;
import app.core.PendingRequest;
import app.core.RequestListener;
import app.core.ValueReceiver;
import app.execution.SerialExecutor;
import app.graphics.RenderView;
import app.graphics.ViewStateController;
import app.installations.InstallationsClient;
import app.messaging.SettingsStore;
import app.metadata.WriteTarget;
import app.player.PlayerSession;
import app.player.SurfaceListener;
import app.results.Outcome;
import app.results.ResultObserver;
import app.results.ResultPublisher;
import app.scheduling.WorkScheduler;
import app.sessions.SessionManager;
import app.sessions.SessionTask;
import app.storage.KeyValueMap;
import app.storage.MetadataWriter;
import app.sync.CountdownTask;
import app.ui.GroupInfoObserver;
import app.video.VideoSurfaceHolder;

import Custom.Players.TopGroupsLeaderboardView;
import Custom.Players.TopPlayersLeaderboardView;

import ViewModel.RoomActionCallback;
import ViewModel.RoomViewModel;
import ViewModel.RunState;
import ViewModel.TaskDispatcher;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.activity.g_2;
import androidx.activity.h_2;
import androidx.activity.l_2;
import lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.o_2;

import colorpicker.ColorPickerView;
import colorpicker.BrightnessSlideBar;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class DeferredTask implements Runnable {
    /**
     * State the selected branch acts on; for kind 0 it is the AnimatorCallback that posted this
     * task, not the seat layout itself.
     */
    public final Object target;
    public final int kind;

    public DeferredTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        boolean z;
        boolean z2;
        int i = this.kind;
        int i2 = 1;
        switch (i) {
            case 0:
                // Unwraps the posting AnimatorCallback to reach the seat layout, then reapplies
                // its visible seat count.
                SeatLayoutManager roomSeatLayout = (SeatLayoutManager) ((AnimatorCallback) this.target).target;
                roomSeatLayout.setSeatCount(roomSeatLayout.visibleSeatCount);
                return;
            case 1:
                TopGroupsLeaderboardView topGroupsLeaderboardView = (TopGroupsLeaderboardView) this.target;
                // The five podiums are animated with delays of 0, 200, 400, 600 and 800. The
                // fourth and fifth use the separate four-five animation.
                topGroupsLeaderboardView.animatePodiumView(topGroupsLeaderboardView.firstPodium, 0L);
                topGroupsLeaderboardView.animatePodiumView(topGroupsLeaderboardView.secondPodium, 200L);
                topGroupsLeaderboardView.animatePodiumView(topGroupsLeaderboardView.thirdPodium, 400L);
                topGroupsLeaderboardView.animateFourFiveView(topGroupsLeaderboardView.fourthPodium, 600L);
                topGroupsLeaderboardView.animateFourFiveView(topGroupsLeaderboardView.fifthPodium, 800L);
                return;
            case 2:
                TopPlayersLeaderboardView topPlayersLeaderboardView = (TopPlayersLeaderboardView) this.target;
                topPlayersLeaderboardView.revealNextSlot();
                return;
            case 3:
                ((ViewUpdateTask) this.target).notifyRangeChanged();
                return;
            case 4:
                GroupPlayersAdapter2 groupPlayersAdapter = ((GroupInfoObserver) this.target).fragment.adapter;
                int itemCount = groupPlayersAdapter.getItemCount();
                Object payload = RoomsAdapter2.payload;
                // Every item is marked changed and the shared payload is passed along, which
                // RecyclerView forwards to the bind call's payload list.
                groupPlayersAdapter.notifyItemRangeChanged(0, itemCount, payload);
                return;
            case 5:
                ((ViewUpdateTask) this.target).notifyRangeChanged();
                return;
            case 6:
                ((g_2) this.target).invalidateMenu();
                return;
            case 7:
                h_2.a((h_2) this.target);
                return;
            case 8:
                ((l_2) this.target).b();
                return;
            case 9:
                Activity activity = (Activity) this.target;
                // An activity that is already finishing is not recreated.
                if (!activity.isFinishing()) {
                    int i6 = Build.VERSION.SDK_INT;
                    // From API 28 the platform recreate is used directly; below that, a
                    // reflection-based relaunch is tried before falling back to recreate.
                    if (i6 >= 28) {
                        activity.recreate();
                    } else {
                        // z marks API 26 and 27, the only levels where the reflective relaunch
                        // method is invoked. If that method was not found, i2 drops to 0 and the
                        // plain recreate path is taken.
                        if (i6 == 26 || i6 == 27) {
                            z = true;
                        } else {
                            z = false;
                        }
                        Method method = RecreateHelper.relaunchMethod;
                        if (z && method == null) {
                            i2 = 0;
                        }
                        if (i2 != 0) {
                            // Without either hook available, the reflective path is abandoned.
                            if (RecreateHelper.primaryHook == null && RecreateHelper.fallbackHook == null) {
                                i2 = 0;
                            }
                            if (i2 != 0) {
                                try {
                                    // Both the token and the main-thread object must be readable.
                                    // If either is null or the reflection throws, control falls
                                    // through to the plain recreate at the end.
                                    Object obj2 = RecreateHelper.tokenField.get(activity);
                                    if (obj2 != null) {
                                        Object obj3 = RecreateHelper.mainThreadField.get(activity);
                                        if (obj3 != null) {
                                            Application application = activity.getApplication();
                                            // The callbacks are registered before the relaunch.
                                            // The follow-up task carrying the application and
                                            // callbacks is posted in the finally block, so it is
                                            // queued whether the relaunch returns or throws.
                                            RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                                            application.registerActivityLifecycleCallbacks(callbacks);
                                            Handler handler = RecreateHelper.mainHandler;
                                            try {
                                                handler.post(new TaskDispatcher(callbacks, obj2, 6));
                                                try {
                                                    if (i6 == 26 || i6 == 27) {
                                                        // On API 26 and 27 the relaunch method is invoked
                                                        // reflectively on the main-thread object with the
                                                        // token and fixed arguments; other levels reaching
                                                        // here use recreate.
                                                        method.invoke(obj3, new Object[]{obj2, (Object) null, null, 0, Boolean.FALSE, null, (Object) null, Boolean.FALSE, Boolean.FALSE});
                                                    } else {
                                                        activity.recreate();
                                                    }
                                                    return;
                                                } finally {
                                                    handler.post(new TaskDispatcher(application, callbacks, 7));
                                                }
                                            } catch (Throwable th) {
                                                // falls back to a plain recreate below
                                            }
                                        }
                                    }
                                } catch (Throwable th2) {
                                    // falls back to a plain recreate below
                                }
                            }
                        }
                        // Reached when any reflective precondition fails or an exception was
                        // caught, so the activity is still recreated.
                        activity.recreate();
                        return;
                    }
                    return;
                }
                return;
            case 10:
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) this.target;
                // The counters b and a gate the events. When b is zero, ON_PAUSE is dispatched and
                // c is set. ON_STOP follows only if a is also zero and c is set, and d then
                // records that stop was sent.
                if (processLifecycleOwner.b == 0) {
                    processLifecycleOwner.c = true;
                    processLifecycleOwner.f.e(o_2.ON_PAUSE);
                }
                if (processLifecycleOwner.a == 0 && processLifecycleOwner.c) {
                    processLifecycleOwner.f.e(o_2.ON_STOP);
                    processLifecycleOwner.d = true;
                    return;
                }
                return;
            case 11:
                ((PlayerSession) this.target).handlePending();
                return;
            case 12:
                EventDispatcher eventDispatcher = (EventDispatcher) this.target;
                EventContext eventContext = eventDispatcher.createEventContext();
                eventDispatcher.sendEvent(eventContext, 1028, new EventCallback(eventContext, 3));
                eventDispatcher.eventQueue.flush();
                return;
            case 13:
                PendingRequest pendingRequest = (PendingRequest) this.target;
                // The finished flag makes completion one-shot. The listener, if any, receives the
                // result and the request leaves its owner's pending set. A later run does nothing.
                if (!pendingRequest.finished) {
                    RequestListener requestListener = pendingRequest.listener;
                    if (requestListener != null) {
                        requestListener.onComplete(pendingRequest.result);
                    }
                    pendingRequest.owner.pending.remove(pendingRequest);
                    pendingRequest.finished = true;
                    return;
                }
                return;
            case 14:
                ValueReceiver valueReceiver = (ValueReceiver) this.target;
                valueReceiver.accept(null);
                return;
            case 15:
                CountdownTask countdownTask = (CountdownTask) this.target;
                // The decrement and checks run under the task's lock. With pendingCount 2, the
                // first run leaves 1 and the second reaches 0 and completes. A third would reach
                // -1 and fail with IllegalStateException. A cancelled task ignores runs.
                synchronized (countdownTask.lock) {
                    if (!countdownTask.cancelled) {
                        long remaining = countdownTask.pendingCount - 1L;
                        countdownTask.pendingCount = remaining;
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                countdownTask.fail(new IllegalStateException());
                            } else {
                                countdownTask.complete();
                            }
                        }
                    }
                }
                return;
            case 16:
                VideoSurfaceHolder videoSurfaceHolder = (VideoSurfaceHolder) this.target;
                Surface surface = videoSurfaceHolder.surface;
                // Players are detached from the surface before it is released. Listeners are
                // called only when a surface exists.
                if (surface != null) {
                    for (SurfaceListener surfaceListener : (CopyOnWriteArrayList<SurfaceListener>) videoSurfaceHolder.listeners) {
                        surfaceListener.player.setVideoSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = videoSurfaceHolder.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Nulling both fields means a repeated run finds nothing left to release.
                videoSurfaceHolder.surfaceTexture = null;
                videoSurfaceHolder.surface = null;
                return;
            case 17:
                ViewStateController viewStateController = (ViewStateController) this.target;
                viewStateController.setActive(false);
                return;
            case 18:
                RenderView renderView = (RenderView) this.target;
                renderView.refresh();
                return;
            case 19:
                WorkScheduler workScheduler = (WorkScheduler) this.target;
                // Clearing the scheduled flag and flushing happen under the same monitor.
                synchronized (workScheduler) {
                    workScheduler.scheduled = false;
                    workScheduler.delegate.flush();
                }
                return;
            case 20:
                ResultPublisher resultPublisher = (ResultPublisher) this.target;
                Outcome outcome = resultPublisher.latest;
                // Does nothing until a latest outcome exists. A non-null value goes to every
                // observer; otherwise the outcome's error is published.
                if (outcome != null) {
                    Object value = outcome.value;
                    if (value != null) {
                        synchronized (resultPublisher) {
                            // Iterates over a copy of the observers, so an observer that adds or
                            // removes observers inside onValue does not disturb the loop.
                            Iterator it = new ArrayList(resultPublisher.observers).iterator();
                            while (it.hasNext()) {
                                ((ResultObserver) it.next()).onValue(value);
                            }
                        }
                        return;
                    }
                    resultPublisher.publishError(outcome.error);
                    return;
                }
                return;
            case 21:
                com.batch.android.a1.d_2.a((com.batch.android.a1.d_2) this.target);
                return;
            case 22:
                ((com.batch.android.b0.b_2) this.target).m();
                return;
            case 23:
                com.batch.android.c0.c_2.b((com.batch.android.c0.c_2) this.target);
                return;
            case 24:
                SessionManager sessionManager = (SessionManager) this.target;
                ((SerialExecutor) sessionManager.executor).enqueue(new SessionTask(sessionManager, 2));
                return;
            case 25:
                // The pending-write reference is cleared first. Then, under the object's lock, the
                // snapshot is converted to a map only if it is marked, and the mark is reset so
                // the same data is not written twice. The write itself runs outside the lock.
                PendingKeyValues pendingKeyValues = (PendingKeyValues) this.target;
                Map map = null;
                ((AtomicReference) pendingKeyValues.pendingWrite).set(null);
                synchronized (pendingKeyValues) {
                    if (((AtomicMarkableReference) pendingKeyValues.snapshot).isMarked()) {
                        map = ((KeyValueMap) ((AtomicMarkableReference) pendingKeyValues.snapshot).getReference()).toMap();
                        AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) pendingKeyValues.snapshot;
                        atomicMarkableReference.set((KeyValueMap) atomicMarkableReference.getReference(), false);
                    }
                }
                if (map != null) {
                    WriteTarget writeTarget = (WriteTarget) pendingKeyValues.writer;
                    ((MetadataWriter) writeTarget.writer).write((String) writeTarget.key, map, pendingKeyValues.scope);
                    return;
                }
                return;
            case 26:
                InstallationsClient installationsClient = (InstallationsClient) this.target;
                installationsClient.refresh(false);
                return;
            case 27:
                ColorPickerView colorPickerView = (ColorPickerView) this.target;
                colorPickerView.b(colorPickerView.getColor(), true);
                colorPickerView.d(colorPickerView.c);
                return;
            case 28:
                BrightnessSlideBar brightnessSlideBar = (BrightnessSlideBar) this.target;
                // Default position is the bar's width minus j's width. With a preference name, the
                // saved int under the name plus _SLIDER_BRIGHTNESS is read, falling back to that
                // width, and half the selector size is added before passing it to g. Without a
                // name, j is placed at that x.
                int width = brightnessSlideBar.getWidth() - brightnessSlideBar.j.getWidth();
                if (brightnessSlideBar.getPreferenceName() != null) {
                    SettingsStore instance = SettingsStore.getInstance(brightnessSlideBar.getContext());
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(brightnessSlideBar.getPreferenceName());
                    sb2.append("_SLIDER_BRIGHTNESS");
                    brightnessSlideBar.g(((SharedPreferences) instance.target).getInt(sb2.toString(), width) + (brightnessSlideBar.getSelectorSize() / 2));
                } else {
                    brightnessSlideBar.j.setX((float) width);
                }
                return;
            default:
                // Clears the room's session, sets it idle and posts false to the mic flag, all
                // under stateLock. If a start was pending, the state moves to STARTING and the
                // start action is posted to the main looper; otherwise the mic button is refreshed
                // with the saved controls visibility.
                PendingTask roomStopRequest = (PendingTask) this.target;
                RoomViewModel roomViewModel = (RoomViewModel) roomStopRequest.viewModel;
                boolean z4 = roomStopRequest.controlsVisible;
                synchronized (roomViewModel.stateLock) {
                    roomViewModel.gameSession = null;
                    roomViewModel.runState = RunState.IDLE;
                    roomViewModel.shouldBroadcastMic.postValue(Boolean.FALSE);
                    z2 = roomViewModel.pendingStart;
                    if (z2) {
                        roomViewModel.runState = RunState.STARTING;
                    }
                }
                // z2 is read inside the lock and acted on after it, so the main-thread post and
                // the mic update run without holding stateLock.
                if (z2) {
                    RoomActionCallback roomActionCallback = new RoomActionCallback(roomViewModel, 2);
                    new Handler(Looper.getMainLooper()).post(roomActionCallback);
                    return;
                }
                roomViewModel.updateMicButton(z4);
                return;
        }
    }
}
