/*
 * Performs one of many unrelated deferred actions, chosen by the integer kind given at
 * construction, on a target whose type depends on that kind. run() casts target to the type its
 * kind expects, so a mismatched pair fails with ClassCastException. Longer actions sit in private
 * helpers: invalidateTables drives collectInvalidatedIds and then notifies table observers,
 * startDelegate resolves and launches a delegate worker, deliverResult hands off a stored value
 * and releaseWakeLockOnTimeout force-releases a wake lock. Kind 3 and any value without its own
 * case take the default branch, which stops a SoundPlayer.
 */
package app.background;

import E1.F_2;

import K3.i_2;

import ViewModel.SetUserBanReasonViewModel;
import ViewModel.TaskDispatcher;

import actions.PendingAction;

import analytics.AnalyticsLogger;
import analytics.AnalyticsSession;
import analytics.AppMeasurementImpl;
import analytics.BackgroundTimerTask;
import analytics.ConsentSettings;
import analytics.SettingsManager;
import analytics.TaggedRunnable;
import analytics.TimeSource;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.lifecycle.C_2;
import androidx.work.CoroutineWorker;
import work.Worker;
import androidx.work.WorkerParameters;
import work.ConstraintTrackingWorker;
import androidx.work.multiprocess.RemoteCoroutineWorker;

import app.anim.IconToast;

import app.viewmodel2.BaseViewModel;

import com.google.android.gms.internal.measurement.b4_2;
import messaging.FirebaseMessaging;
import com.google.protobuf.w2_2;
import progress.CircularProgressBar;
import com.nitish.typewriterview.TypeWriterView;

import constraints.ConstraintsTracker;

import contracts.NextLevelDialog;

import dispatch.QueueWorker;
import dispatch.QueuedItem;

import engagement.EngagementTracker;

import engine.EngineSocket;
import engine.RunnableHolder;
import engine.SocketState;
import engine.SocketTransport;
import engine.TransportState;
import engine.UpgradeCallback;
import engine.UpgradeState;

import eventloop.EventLoop;

import app.room.events.GenericCallback;
import app.room.events.MainThreadNotifier;
import app.room.events.VoiceChatThread;

import future.CancelledState;
import future.ListenableResult;

import io.sentry.k1_2;

import iterators.EntryIterator;

import jobs.CancelledJobException;
import jobs.JobHandle;

import loader.ResourceLoader;

import logging.LogUtil;

import app.messaging.IntentRequest;
import app.messaging.TopicOperationQueue;

import packets.EnginePacket;

import persistence.TableChangeTracker;
import persistence.TableObserverEntry;

import power.TimedWakeLock;

import progress.SpinDirection;

import scheduling.ExpiryQueue;
import scheduling.ScheduledEntry;

import socket.ConnectionManager;
import socket.ManagerTask;

import spec.WorkSpecification;

import sqlite.SqlDatabase;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.Lock;
import java.util.logging.Logger;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

import app.tasks.DelayedTask;

import transports.ChannelTransport;

import utils.AppUtils;
import utils.SoundPlayer;

import work.FailureResult;
import work.RetryResult;
import workcore.WorkData;
import work.WorkLogger;
import workcore.WorkResult;
import work.WorkerCreator;

import workruntime.WorkRuntime;

/** Runs one of several deferred actions on {@code target}, selected by {@code kind}. */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); it is fixed at construction, so one instance always performs
     * the same action.
     */
    public final int kind;
    /**
     * Receiver of the action; its required type is decided by kind, and it is stored without a
     * null check.
     */
    public final Object target;

    public TaskRunnable(Object target, int tag) {
        this.kind = tag;
        this.target = target;
    }

    private void deliverResult() {
        Object value;
        // The stored value is taken and replaced by the shared C_2.k while the lock on target.a is
        // held, so two runs cannot both take the same value; l is then called outside the lock, so
        // its work does not hold up others waiting on that lock.
        synchronized (((C_2) target).a) {
            value = ((C_2) target).f;
            ((C_2) target).f = C_2.k;
        }
        ((C_2) target).l(value);
    }

    /** Reads the modification log under the close lock, then notifies observers of the changed tables. */
    private void invalidateTables() {
        // Stays null when the log was not read or an exception was caught, and a null value skips
        // observer notification below.
        Set<Integer> changedTables = null;
        // The read lock from database.i is held for the whole log read and released in the
        // finally, including on the early returns.
        Lock readLock = ((TableChangeTracker) target).database.i.readLock();
        readLock.lock();
        try {
            if (!((TableChangeTracker) target).ensureInitialized()) {
                return;
            }
            // Consumes the refresh request atomically: only the run that flips true to false
            // continues, so several posted runs read the log once.
            if (!((TableChangeTracker) target).pendingRefresh.compareAndSet(true, false)) {
                return;
            }
            // While the writable connection is already inside a transaction the log is not read;
            // this run returns and the finally releases the lock.
            if (((TableChangeTracker) target).database.d.writableDatabase().isInTransaction()) {
                return;
            }
            SqlDatabase dbWriteConnection = ((TableChangeTracker) target).database.d.writableDatabase();
            // markTransactionSuccessful is reached only when collectInvalidatedIds returns
            // normally, and endTransaction runs either way, so the read and the cleanup update
            // share one transaction.
            dbWriteConnection.beginNonExclusiveTransaction();
            try {
                changedTables = collectInvalidatedIds();
                dbWriteConnection.markTransactionSuccessful();
            } finally {
                dbWriteConnection.endTransaction();
            }
        } catch (IllegalStateException | SQLiteException e) {
            LogUtil.logException("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
        } finally {
            readLock.unlock();
            ((TableChangeTracker) target).getClass();
        }
        if (changedTables != null && !changedTables.isEmpty()) {
            // Observers are notified after the read lock is released but inside the observers
            // monitor, so onInvalidated runs while that monitor is held.
            synchronized (((TableChangeTracker) target).observers) {
                Iterator entryIterator = ((TableChangeTracker) target).observers.iterator();
                while (true) {
                    EntryIterator iterator = (EntryIterator) entryIterator;
                    // The method ends here once every observer has been checked.
                    if (!iterator.hasNext()) {
                        return;
                    }
                    TableObserverEntry observerWrapper = (TableObserverEntry) ((Map.Entry) iterator.next()).getValue();
                    // Builds the names of this observer's tables that changed. Example: ids [3, 7,
                    // 9] with names [a, b, c] and changed {7, 9} give {b, c}; with no match the
                    // set stays null and the observer is skipped.
                    int[] observedTableIds = observerWrapper.tableIds;
                    int count = observedTableIds.length;
                    Set invalidatedTables = null;
                    for (int i = 0; i < count; i++) {
                        if (changedTables.contains(observedTableIds[i])) {
                            if (count == 1) {
                                // A one-table observer gets its prebuilt singleTableSet instead of
                                // a new set, saving an allocation per notification.
                                invalidatedTables = observerWrapper.singleTableSet;
                            } else {
                                if (invalidatedTables == null) {
                                    // Sized to the observer's table count, which bounds the number
                                    // of matches.
                                    invalidatedTables = new HashSet<>(count);
                                }
                                invalidatedTables.add(observerWrapper.tableNames[i]);
                            }
                        }
                    }
                    if (invalidatedTables != null) {
                        observerWrapper.observer.onInvalidated(invalidatedTables);
                    }
                }
            }
        }
    }

    private void startDelegate() {
        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) target;
        // The delegate's class name is read from the values map of b.b under this key; a value
        // that is not a String counts as absent.
        Object obj = constraintTrackingWorker.b.b.values.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
        String workerClassName = obj instanceof String ? (String) obj : null;
        // The checks run in order, name present, worker created, work spec found, constraints met,
        // and each early exit stores exactly one outcome in i before returning.
        if (TextUtils.isEmpty(workerClassName)) {
            WorkLogger.get().error(ConstraintTrackingWorker.k, "No worker to delegate to.");
            FailureResult failureResult = new FailureResult(WorkData.EMPTY);
            constraintTrackingWorker.i.set(failureResult);
            return;
        }
        WorkerCreator workerFactory = constraintTrackingWorker.b.h;
        Context context = constraintTrackingWorker.a;
        WorkerParameters parameters = constraintTrackingWorker.f;
        workerFactory.getClass();
        constraintTrackingWorker.j = WorkerCreator.create(context, workerClassName, parameters);
        if (constraintTrackingWorker.j == null) {
            WorkLogger.get().debug(ConstraintTrackingWorker.k, "No worker to delegate to.");
            FailureResult failureResult2 = new FailureResult(WorkData.EMPTY);
            constraintTrackingWorker.i.set(failureResult2);
            return;
        }
        // The spec is looked up by the id string of b.a; without it the constraints cannot be
        // checked, so the work fails.
        WorkSpecification workSpec = WorkRuntime.getInstance(constraintTrackingWorker.a).database.workSpecDao().getWorkSpec(constraintTrackingWorker.b.a.toString());
        if (workSpec == null) {
            FailureResult failureResult3 = new FailureResult(WorkData.EMPTY);
            constraintTrackingWorker.i.set(failureResult3);
            return;
        }
        Context context2 = constraintTrackingWorker.a;
        WorkRuntime workManager = WorkRuntime.getInstance(context2);
        // The tracker is given only this work's spec and then asked whether all constraints hold
        // for that same id.
        ConstraintsTracker tracker = new ConstraintsTracker(context2, workManager.taskExecutor, constraintTrackingWorker);
        tracker.replace(Collections.singletonList(workSpec));
        // Unmet constraints give a retry instead of a failure, so the work can run again later.
        if (!tracker.areAllConstraintsMet(constraintTrackingWorker.b.a.toString())) {
            WorkLogger.get().debug(ConstraintTrackingWorker.k, w2_2.i("Constraints not met for delegate ", workerClassName, ". Requesting retry."));
            RetryResult retryResult = new RetryResult();
            constraintTrackingWorker.i.set(retryResult);
            return;
        }
        WorkLogger.get().debug(ConstraintTrackingWorker.k, w2_2.s("Constraints met for delegate ", workerClassName));
        try {
            // The delegate's f() result is observed by a TaskDispatcher of kind 14 run through
            // b.f; this method returns without waiting for it.
            ListenableResult innerFuture = constraintTrackingWorker.j.f();
            innerFuture.addListener(new TaskDispatcher(constraintTrackingWorker, 14, innerFuture), constraintTrackingWorker.b.f);
        } catch (Throwable th) {
            WorkLogger logger = WorkLogger.get();
            String tag = ConstraintTrackingWorker.k;
            logger.debugFailure(tag, w2_2.i("Delegated worker ", workerClassName, " threw exception in startWork."), th);
            Object mLock = constraintTrackingWorker.g;
            synchronized (mLock) {
                if (constraintTrackingWorker.h) {
                    WorkLogger.get().debug(tag, "Constraints were unmet, Retrying.");
                    RetryResult retryResult2 = new RetryResult();
                    constraintTrackingWorker.i.set(retryResult2);
                } else {
                    FailureResult failureResult4 = new FailureResult(WorkData.EMPTY);
                    constraintTrackingWorker.i.set(failureResult4);
                }
            }
        }
    }

    private final void releaseWakeLockOnTimeout() {
        TimedWakeLock wakeLock = (TimedWakeLock) target;
        synchronized (wakeLock.lock) {
            // Work happens only while the lock is held; a lock its owner already released is left
            // alone and nothing is logged.
            if (wakeLock.isHeld()) {
                LogUtil.error("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                wakeLock.releaseHolders();
                // Rechecked after releaseHolders: only a lock that is still held gets its count
                // reset to 1 and one more release().
                if (wakeLock.isHeld()) {
                    wakeLock.count = 1;
                    wakeLock.release();
                }
            }
        }
    }

    /**
     * Returns, as Integers, column 0 of every log row whose invalidated column is 1; no such row
     * gives an empty set.
     */
    public final HashSet collectInvalidatedIds() {
        HashSet result = new HashSet();
        F_2 roomDatabase = ((TableChangeTracker) target).database;
        k1_2 queryCompat = new k1_2("SELECT * FROM room_table_modification_log WHERE invalidated = 1;");
        roomDatabase.a();
        roomDatabase.b();
        Cursor cursor = roomDatabase.d.writableDatabase().query(queryCompat);
        try {
            while (cursor.moveToNext()) {
                result.add(Integer.valueOf(cursor.getInt(0)));
            }
        } finally {
            // The cursor is closed in the finally, even when reading a row throws.
            cursor.close();
        }
        // The cleanup statement runs only when some row was found, so an unchanged database costs
        // no update.
        if (!result.isEmpty()) {
            ((TableChangeTracker) target).cleanupStatement.executeUpdate();
        }
        return result;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                w2_2.n(target);
                SystemClock.uptimeMillis();
                throw null;
            case 1:
                deliverResult();
                break;
            case 2:
                ((PendingAction) target).perform();
                break;
            // Handles kind 3 and every kind without its own case; target must be a SoundPlayer.
            default:
                SoundPlayer player = (SoundPlayer) target;
                if (player.started) {
                    // started is cleared first, so a second run finds it false and does nothing.
                    player.started = false;
                    Handler handler = player.handler;
                    if (handler != null) {
                        // Drops any pending post of playTask, so it cannot run after this stop.
                        handler.removeCallbacks(player.playTask);
                    }
                    ResourceLoader resourceLoader = player.resourceLoader;
                    if (resourceLoader != null) {
                        String resourcePath = player.resourcePath;
                        // The file at resourcePath is deleted only when resourceLoader exists and
                        // the path is non-empty.
                        if (resourcePath != null && !resourcePath.isEmpty()) {
                            ResourceLoader resourceLoader2 = player.resourceLoader;
                            String resourcePath2 = player.resourcePath;
                            resourceLoader2.getClass();
                            File tempFile = new File(resourcePath2);
                            if (tempFile.exists()) {
                                tempFile.delete();
                            }
                        }
                    }
                    // Only a non-looping player with a listener is released here, and release()
                    // comes before onCompletion, which is passed null.
                    if (player.completionListener != null && !player.looping) {
                        player.release();
                        player.completionListener.onCompletion(null);
                    }
                }
                break;
            case 4:
                invalidateTables();
                break;
            case 5:
                // Passes cancellation on: once g's value is a CancelledState, job f is cancelled
                // with a CancelledJobException; any other state leaves the job running.
                if (((CoroutineWorker) target).g.value instanceof CancelledState) {
                    JobHandle job = ((CoroutineWorker) target).f;
                    job.getClass();
                    CancelledJobException cause = new CancelledJobException("Job was cancelled", null, job);
                    job.cancelWith(cause);
                }
                break;
            case 6:
                Object target2 = target;
                try {
                    // Whatever h() returns goes to f.set and any Throwable, Errors included, goes
                    // to f.setException, so nothing escapes this runnable.
                    WorkResult result = ((Worker) target2).h();
                    ((Worker) target2).f.set(result);
                } catch (Throwable th) {
                    ((Worker) target2).f.setException(th);
                }
                break;
            case 7:
                startDelegate();
                break;
            case 8:
                // Same cancellation hand-off as kind 5, using m's value and job l.
                if (((RemoteCoroutineWorker) target).m.value instanceof CancelledState) {
                    JobHandle job2 = ((RemoteCoroutineWorker) target).l;
                    job2.getClass();
                    CancelledJobException cause2 = new CancelledJobException("Job was cancelled", null, job2);
                    job2.cancelWith(cause2);
                }
                break;
            case 9:
                com.bumptech.glide.o_2 requestManager = (com.bumptech.glide.o_2) target;
                requestManager.c.g(requestManager);
                break;
            case 10:
                QueueWorker queueWorker = (QueueWorker) target;
                queueWorker.getClass();
                // Drains the queue without end: the outer loop has no exit, so this branch never
                // returns. An InterruptedException sets the thread's interrupt flag again and the
                // loop goes on.
                while (true) {
                    try {
                        while (true) {
                            QueuedItem queuedItem = (QueuedItem) queueWorker.queue.remove();
                            queueWorker.handle(queuedItem);
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 11:
                i_2 waitForResponse = (i_2) target;
                // b receives an IOException with message TIMEOUT; only a true return is logged as
                // a missing response.
                boolean timedOut = waitForResponse.b(new IOException("TIMEOUT"));
                if (timedOut) {
                    LogUtil.warn("Rpc", "No response");
                    break;
                }
                break;
            case 12:
                BackgroundTimerTask timerTask = (BackgroundTimerTask) target;
                k1_2 appMeasurement = timerTask.holder;
                AnalyticsSession analytics = (AnalyticsSession) appMeasurement.c;
                // Must run on the analytics worker thread, which is checked before any state is
                // touched.
                analytics.checkOnWorkerThread();
                AnalyticsLogger logger = ((AppMeasurementImpl) ((AnalyticsSession) appMeasurement.c).service).logger;
                AppMeasurementImpl.checkLogger(logger);
                logger.verbose.log("Application going to the background");
                SettingsManager settings = ((AppMeasurementImpl) ((AnalyticsSession) appMeasurement.c).service).settings;
                AppMeasurementImpl.checkSettings(settings);
                // The background flag is set before the event below is logged.
                settings.backgroundFlag.set(true);
                Bundle params = new Bundle();
                // Engagement time is recorded only when config reports not enabled, using
                // elapsedTime, while the event below uses eventTime; the value from now() is not
                // used.
                if (!((AppMeasurementImpl) ((AnalyticsSession) appMeasurement.c).service).config.isEnabled()) {
                    EngagementTracker esm = ((AnalyticsSession) appMeasurement.c).engagementTracker;
                    long currentTime = timerTask.elapsedTime;
                    ((TimeSource) esm.clock).now();
                    ((AnalyticsSession) appMeasurement.c).engagementTracker.record(currentTime, false, false);
                }
                ConsentSettings consent = ((AppMeasurementImpl) ((AnalyticsSession) appMeasurement.c).service).consentSettings;
                AppMeasurementImpl.checkConsent(consent);
                // The event is logged with an empty Bundle.
                consent.logEvent(timerTask.eventTime, params, "auto", "_ab");
                break;
            case 13:
                releaseWakeLockOnTimeout();
                break;
            case 14:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                if (firebaseMessaging.g.isEnabled()) {
                    firebaseMessaging.g();
                }
                break;
            case 15:
                TopicOperationQueue topicQueue = (TopicOperationQueue) target;
                // The whole deque is written under its own monitor, so a concurrent change cannot
                // split the snapshot. Each entry is followed by the separator: entries x and y
                // with separator "," store "x,y,". commit() writes synchronously before the
                // monitor is released.
                synchronized (topicQueue.pendingOperations) {
                    SharedPreferences.Editor editor = topicQueue.preferences.edit();
                    String storageKey = topicQueue.queueKey;
                    StringBuilder builder = new StringBuilder();
                    Iterator<String> iterator = ((ArrayDeque<String>) topicQueue.pendingOperations).iterator();
                    while (iterator.hasNext()) {
                        String topic = iterator.next();
                        builder.append(topic).append(topicQueue.separator);
                    }
                    editor.putString(storageKey, builder.toString()).commit();
                }
                break;
            case 16:
                IntentRequest intentRequest = (IntentRequest) target;
                String intentAction = intentRequest.intent.getAction();
                // 61 is the length of the two fixed pieces (41 and 20 characters), so the
                // builder's capacity equals the final message length.
                LogUtil.warn("FirebaseMessaging", new StringBuilder(String.valueOf(intentAction).length() + 61).append("Service took too long to process intent: ").append(intentAction).append(" App may get closed.").toString());
                // Completing taskSource with null frees whoever waits on this intent, however far
                // processing got.
                intentRequest.taskSource.complete(null);
                break;
            case 17:
                CircularProgressBar circularProgressBar = (CircularProgressBar) target;
                // Only indeterminate mode animates; A is posted again after 1500 ms on handler b
                // when one exists. The e(y) result picks the spin: true gives TO_LEFT and a target
                // of 0, false gives TO_RIGHT and getProgressMax().
                if (circularProgressBar.getIndeterminateMode()) {
                    Handler handler2 = circularProgressBar.b;
                    if (handler2 != null) {
                        handler2.postDelayed(circularProgressBar.A, 1500);
                    }
                    CircularProgressBar.a(circularProgressBar, CircularProgressBar.e(circularProgressBar.y) ? SpinDirection.TO_LEFT : SpinDirection.TO_RIGHT);
                    if (CircularProgressBar.e(circularProgressBar.y)) {
                        CircularProgressBar.h(circularProgressBar, 0.0f, 1500L, 12);
                        break;
                    } else {
                        float progressMax = circularProgressBar.getProgressMax();
                        CircularProgressBar.h(circularProgressBar, progressMax, 1500L, 12);
                    }
                }
                break;
            case 18:
                TypeWriterView typeWriterView = (TypeWriterView) target;
                // k is the prefix length shown now and is then advanced by one. With text of
                // length 5 and k at 4, four characters show and k becomes 5, which still posts p
                // again; the next run shows all five, leaves k at 6 and stops.
                int progress = typeWriterView.k;
                int progress2 = progress + 1;
                typeWriterView.k = progress2;
                CharSequence currentText = typeWriterView.j;
                // Spanned text is copied through SpannableStringBuilder so the shown prefix keeps
                // its spans; plain text uses subSequence.
                CharSequence progressText = currentText instanceof Spanned ? new SpannableStringBuilder(typeWriterView.j, 0, progress) : currentText.subSequence(0, progress);
                typeWriterView.setText(progressText);
                if (typeWriterView.k <= typeWriterView.j.length()) {
                    // p is posted again on handler o with a delay of l milliseconds.
                    typeWriterView.o.postDelayed(typeWriterView.p, typeWriterView.l);
                }
                break;
            case 19:
                // Kinds 19 and 20 run the same steps: the callback must be a
                // SetUserBanReasonViewModel whose owner is a NextLevelDialog, which shows the
                // fixed message and is then dismissed.
                BaseViewModel viewModel = (SetUserBanReasonViewModel) ((MainThreadNotifier) target).callback;
                NextLevelDialog dialog = (NextLevelDialog) viewModel.owner;
                dialog.showMessage("گزارش بن کاربر خاطی ارسال شد !");
                ((NextLevelDialog) viewModel.owner).dismiss();
                break;
            case 20:
                BaseViewModel viewModel2 = (SetUserBanReasonViewModel) ((MainThreadNotifier) target).callback;
                NextLevelDialog dialog2 = (NextLevelDialog) viewModel2.owner;
                dialog2.showMessage("گزارش بن کاربر خاطی ارسال شد !");
                ((NextLevelDialog) viewModel2.owner).dismiss();
                break;
            case 21:
                AppUtils appUtils = ((VoiceChatThread) target).eventBus;
                App.instance.getClass();
                // The message comes from a string resource and is shown as an IconToast on the
                // application context with duration argument 0.
                String translatedMessage = App.stringOf(R.string.admin_mandatory_enforce_account_not_enabled);
                appUtils.getClass();
                IconToast toast = IconToast.makeText(App.appContext, translatedMessage, 0);
                toast.show();
                break;
            case 22:
                DelayedTask delayedTask = (DelayedTask) target;
                // skipReconnect is checked before the reconnect_attempt event carrying
                // backoff.attempts and again after it, so a change made while that event is
                // handled stops the attempt.
                if (!((ConnectionManager) delayedTask.payload).skipReconnect) {
                    ConnectionManager.LOG.fine("attempting reconnect");
                    ConnectionManager manager = (ConnectionManager) delayedTask.payload;
                    manager.emit("reconnect_attempt", manager.backoff.attempts);
                    ConnectionManager manager2 = (ConnectionManager) delayedTask.payload;
                    if (!manager2.skipReconnect) {
                        GenericCallback reconnectCallback = new GenericCallback(this);
                        manager2.getClass();
                        // The attempt itself runs later on the event loop as a ManagerTask of kind
                        // 0, with a GenericCallback wrapping this runnable.
                        EventLoop.execute(new ManagerTask(manager2, 0, reconnectCallback));
                    }
                }
                break;
            case 23:
                EngineSocket engineSocket = (EngineSocket) ((TaggedRunnable) target).target;
                // A late ping timer on an already CLOSED socket does nothing; otherwise the socket
                // closes with reason "ping timeout".
                if (engineSocket.readyState != SocketState.CLOSED) {
                    engineSocket.onClose("ping timeout", null);
                    break;
                }
                break;
            case 24:
                UpgradeCallback upgradeTask = (UpgradeCallback) target;
                UpgradeState upgradeState = (UpgradeState) upgradeTask.state;
                // Proceeds only if the upgrade has not failed and the socket is still open. Order
                // matters: cleanup[0] runs first, the new transport is installed, the upgrade
                // packet is queued, listeners get the transport, and only then is transport[0]
                // cleared, upgrading turned off and flush() called.
                if (!upgradeState.failed[0] && SocketState.CLOSED != upgradeState.socket.readyState) {
                    EngineSocket.LOG.fine("changing transport and sending upgrade packet");
                    ((UpgradeState) upgradeTask.state).cleanup[0].run();
                    UpgradeState upgradeState2 = (UpgradeState) upgradeTask.state;
                    EngineSocket.setTransport(upgradeState2.socket, upgradeState2.transport[0]);
                    EnginePacket upgradePacket = new EnginePacket("upgrade", null);
                    SocketTransport transportCallback = ((UpgradeState) upgradeTask.state).transport[0];
                    EnginePacket[] packets = {upgradePacket};
                    transportCallback.getClass();
                    // The upgrade packet is sent through a TaggedRunnable of kind 15 on the event
                    // loop, not on this thread.
                    EventLoop.execute(new TaggedRunnable(transportCallback, 15, packets));
                    UpgradeState upgradeState3 = (UpgradeState) upgradeTask.state;
                    upgradeState3.socket.emit("upgrade", upgradeState3.transport[0]);
                    UpgradeState upgradeState4 = (UpgradeState) upgradeTask.state;
                    upgradeState4.transport[0] = null;
                    EngineSocket upgradedSocket = upgradeState4.socket;
                    upgradedSocket.upgrading = false;
                    upgradedSocket.flush();
                }
                break;
            case 25:
                ((Runnable) ((RunnableHolder) target).action).run();
                break;
            case 26:
                ChannelTransport socketInstance = (ChannelTransport) ((b4_2) target).a;
                Logger log = ChannelTransport.LOG;
                socketInstance.getClass();
                // readyState becomes CLOSED before close is emitted, so listeners already see the
                // closed state.
                socketInstance.readyState = TransportState.CLOSED;
                socketInstance.emit("close");
                break;
            case 27:
                ChannelTransport socketInstance2 = (ChannelTransport) ((TaggedRunnable) target).target;
                // writable is set before drain is emitted, so listeners already see the transport
                // as writable.
                socketInstance2.writable = true;
                socketInstance2.emit("drain");
                break;
            case 28:
                ExpiryQueue cleaner = (ExpiryQueue) target;
                ConcurrentLinkedQueue expirationQueue = cleaner.entries;
                if (!expirationQueue.isEmpty()) {
                    // now is read once, so every entry is compared with the same instant.
                    long now = System.nanoTime();
                    // Entries are visited in order; stop at the first one that has not expired yet.
                    for (ScheduledEntry entry : (ConcurrentLinkedQueue<ScheduledEntry>) expirationQueue) {
                        if (entry.deadlineNanos <= now) {
                            // remove() is the claim: if another sweep already removed the entry it
                            // returns false, so onExpired is not called twice for it.
                            if (expirationQueue.remove(entry)) {
                                cleaner.listener.onExpired(entry);
                            }
                            continue;
                        }
                        // This return exits run() itself. Example: deadlines 100, 200 and 300 with
                        // now at 250 expire the first two and stop at 300.
                        return;
                    }
                }
                break;
        }
    }
}
