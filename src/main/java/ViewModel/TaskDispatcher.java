/*
 * Runs one of many unrelated deferred jobs, chosen by taskId, when posted to an executor, handler
 * or thread. Each instance holds two untyped slots, target and argument, whose real types depend
 * on taskId, and each case casts them to the types it expects, so a wrong pairing fails with
 * ClassCastException only when run. The cases cover room and game-result UI updates, menu popup
 * display, activity lifecycle and recreation, serial task queues, work constraints, remote service
 * calls, IPC timeouts, and the startup of a measurement host and its uploader. Three private
 * helpers hold the bodies of cases 9, 14 and 19. Instances share no state with each other;
 * everything they change lives in the objects passed in.
 */
package ViewModel;

import measurement.AppIdProvider;
import measurement.AppInfo;
import measurement.BundleBuilder;
import measurement.Config;
import measurement.ConsentSettings;
import measurement.ConsentType;
import measurement.DataStore;
import measurement.DelayedTask;
import measurement.EventFilter;
import measurement.EventProcessor;
import measurement.EventRecorder;
import measurement.Flags;
import measurement.InitConfig;
import measurement.LifecycleTracker;
import measurement.LogChannel;
import measurement.LongPreference;
import measurement.MeasurementHost;
import measurement.MeasurementLog;
import measurement.MeasurementPreferences;
import measurement.MeasurementService;
import measurement.MeasurementUtils;
import measurement.NetworkMonitor;
import measurement.PropertyChange;
import measurement.Scheduler;
import measurement.ScreenInfo;
import measurement.ServiceClient;
import measurement.ServiceConnector;
import measurement.ServiceHandler;
import measurement.SessionManager;
import measurement.TaskHost;
import measurement.UploadDatabase;
import measurement.UploadHelper;
import measurement.UploadPreferences;
import measurement.Uploader;
import measurement.UploaderHost;

import Models.BazporsDefenseVotingModel;
import Models.Game.GameFinishedModel;
import Models.Room.RoomResModel;
import Models.SenarioAndRoleStats.SenarioStatsModel;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;

import work.ConstraintTrackingWorker;

import com.google.android.gms.internal.measurement.S_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.protobuf.w2_2;
import dagger.hilt.internal.Preconditions;

import base.HostedComponent;
import store.ArgumentStore;
import compat.ActivityRecreator;
import compat.LifecycleCheckCallbacks;
import consent.ConsentSync;
import game.model.MediaType;
import game.model.Narrator;
import game.model.NarratorVoice;
import controllers.ConstraintController;
import core.CallbackHolder;
import errors.RequestException;
import events.RoomStateEvent;
import app.ui.FinishedGameResultFragment;
import app.ui.RoomFragment;
import com.google.common.util.concurrent.ListenableFuture;
import helpers.VoiceListFactory;
import app.net.HttpRequest;
import ipc.ConnectionTask;
import ipc.IpcConnection;
import ipc.IpcRequest;
import logging.LogUtils;
import androidx.work.impl.model.WorkSpec;
import network.RequestQueue;
import app.adapters.PendingTask;
import queue.TaskQueue;
import remote.CallbackReporter;
import remote.RemoteCallback;
import remote.RemoteDispatcher;
import remote.RemoteExecutor;
import remote.RemoteService;
import runnables.ServiceTask;
import scheduling.DelayedWorkTracker;
import serial.SerialExecutor;
import playback.GlobalPlaybackHolder;
import storage.StringPreference;
import threads.ExecutorThreadFactory;
import time.DefaultClock;
import trackers.ConstraintTracker;
import contract.GameView;
import utils.AppUtils;
import utils.FragmentHelper;
import utils.NarratorVoicePlayer;
import utils.TimedVoice;
import utils.VoicePlaybackTask;
import widget.MenuPresenter;
import widget.OverflowPopup;
import work.RetryResult;
import work.WorkLogger;
import wrappers.PackageWrapper;

import io.sentry.k1_2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

// Runnable whose work is selected by taskId.
public final class TaskDispatcher implements Runnable {
    /**
     * Second payload slot, set once in the constructor. Its type depends on taskId: a voting model
     * for case 0, an Application for case 7, an Uploader for case 28, and so on.
     */
    public final Object argument;
    /**
     * First payload slot, usually the object the job acts on. Some cases use it otherwise: case 24
     * reads it as a String and case 28 as the Runnable to queue.
     */
    public final Object target;
    /**
     * Selects the branch in run. Every value not matched by cases 0 to 28 falls through to the
     * default branch, which treats target as an Uploader.
     */
    public final int taskId;

    /**
     * Parameters come in the order target, taskId, argument. The third constructor takes the same
     * kinds of values in a different order, and both slots are Object, so the compiler cannot
     * catch swapped arguments.
     */
    public TaskDispatcher(Object target, int taskId, Object argument) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes taskId at 28 and stores the uploader in argument and the runnable in target, which is
     * the layout case 28 casts back to.
     */
    public TaskDispatcher(Uploader uploader, Runnable runnable) {
        this.taskId = 28;
        this.argument = uploader;
        this.target = runnable;
    }

    /**
     * Same fields as the first constructor but with argument first and taskId last. Passing the
     * two objects the wrong way round swaps the slots and makes the chosen case throw
     * ClassCastException.
     */
    public TaskDispatcher(Object argument, Object target, int taskId) {
        this.taskId = taskId;
        this.argument = argument;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public void run() {
        switch (this.taskId) {
            case 0 /*0*/: {
                // Case 0 announces the two seats sent to defense. roomCache is a static list
                // reached through RoomViewModel and shared by all users of that class; it is
                // cleared and refilled, so afterwards it holds exactly the two seat numbers.
                ArrayList roomCache = RoomViewModel.roomCache;
                roomCache.clear();
                roomCache.add(((BazporsDefenseVotingModel) this.argument).getFirstSeat());
                roomCache.add(((BazporsDefenseVotingModel) this.argument).getSecondSeat());
                RoomViewModel roomViewModel = (RoomViewModel) target;
                NarratorVoicePlayer narratorVoicePlayer = roomViewModel.voicePlayer;
                // The seats are read from the model again for the voice sequence. All voice clips
                // and delays are picked for the room's current narrator type g.
                int firstSeat = ((BazporsDefenseVotingModel) this.argument).getFirstSeat();
                int secondSeat = ((BazporsDefenseVotingModel) this.argument).getSecondSeat();
                Narrator g = roomViewModel.getNarratorType();
                // Builds a timed voice list: a players-with-numbers clip with a 600 delay, the
                // first seat's number, an "and" clip, the second seat's number, then the
                // defense-state clip with no trailing delay. For seats 3 and 7 this plays intro,
                // three, and, seven, then the announcement.
                ArrayList a = VoiceListFactory.createList(narratorVoicePlayer);
                a.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYERS_WITH_NUMBERS, g), 600));
                a.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(firstSeat, g), NarratorVoicePlayer.getNumberDelay(g)));
                a.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.AND, g), NarratorVoicePlayer.getNarratorDelay(g)));
                a.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(secondSeat, g), NarratorVoicePlayer.getNumberDelay(g)));
                a.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.TWO_PLAYERS_IN_DEFENSE_OF_BAZPORS_PROCESS_STATE, g), 0));
                // Plays the list in the background at the player's background volume, so run
                // returns before the audio finishes.
                new VoicePlaybackTask(a, narratorVoicePlayer.backgroundVolume, 1).execute(new Void[0]);
                return;
            }
            case 1 /*1*/: {
                // Case 1 ends the game on screen. Sounds are stopped and game events unregistered
                // first, so no further narration or room events reach the view while the result
                // screen is opening.
                RoomViewModel roomViewModel = (RoomViewModel) target;
                roomViewModel.voicePlayer.stopSounds();
                roomViewModel.unregisterGameEvents();
                roomViewModel.skipBackgroundMusic = true;
                ((GameFinishedModel) this.argument).setRoomSenarioType(((RoomResModel) roomViewModel.roomLiveData.getValue()).getRoomSenario());
                // The owner goes through GameView and then RoomFragment; any other owner type
                // throws ClassCastException here.
                GameView gameView = (GameView) roomViewModel.owner;
                GameFinishedModel argument = (GameFinishedModel) this.argument;
                RoomFragment roomFragment = (RoomFragment) gameView;
                // The getClass calls here and in later cases return a value that is ignored. Their
                // only effect is a NullPointerException when the receiver is null.
                roomFragment.getClass();
                // Clears the static pending playback runnable before the room views are reset.
                GlobalPlaybackHolder.pendingRunnable = null;
                roomFragment.resetViews();
                FragmentHelper fragmentHelper = roomFragment.fragmentHelper;
                int index = FinishedGameResultFragment.DEFAULT_INDEX;
                // The result model travels through ArgumentStore under this key, not through the
                // Bundle, which stays empty. The fragment must read it from there.
                ArgumentStore.getInstance().put("FinishedGameResultFrg", argument);
                // The fragment gets an empty Bundle, so it must find the result model in
                // ArgumentStore as put above.
                Bundle bundle = new Bundle();
                FinishedGameResultFragment finishedGameResultFragment = new FinishedGameResultFragment();
                finishedGameResultFragment.setArguments(bundle);
                fragmentHelper.getClass();
                FragmentHelper.showFragment(Boolean.FALSE, finishedGameResultFragment);
                return;
            }
            case 2 /*2*/: {
                // Case 2 takes a new room list. publishRooms runs and the loading flag is cleared
                // before the new list is stored.
                RoomsViewModel roomsViewModel = (RoomsViewModel) target;
                ArrayList arrayList = (ArrayList) this.argument;
                roomsViewModel.publishRooms();
                roomsViewModel.loadingLiveData.setValue(Boolean.FALSE);
                // A null list becomes an empty one and any other list is copied, so allRooms never
                // aliases the caller's list and later changes by the caller do not leak in.
                if (arrayList != null) {
                    arrayList = new ArrayList(arrayList);
                } else {
                    arrayList = new ArrayList();
                }
                roomsViewModel.allRooms = arrayList;
                roomsViewModel.cacheRoomNames(arrayList);
                // Cached names are built from the new list first, then filtering is applied over
                // it.
                roomsViewModel.filterRooms("");
                return;
            }
            case 3 /*3*/: {
                SenarioStatsInfoViewModel senarioStatsInfoViewModel = (SenarioStatsInfoViewModel) target;
                // Case 3 clears the stats flag and then posts the model. LiveData.setValue must be
                // called on the main thread, so this job must be posted there.
                senarioStatsInfoViewModel.statsLiveData.setValue(Boolean.FALSE);
                senarioStatsInfoViewModel.roleStatsLiveData.setValue((SenarioStatsModel) this.argument);
                return;
            }
            case 4 /*4*/: {
                AppUtils appUtils = (AppUtils) this.argument;
                // Case 4 posts a room state event carrying the IMAGE media type through AppUtils.
                RoomStateEvent roomStateEvent = new RoomStateEvent(MediaType.IMAGE);
                appUtils.getClass();
                AppUtils.postEvent(roomStateEvent);
                return;
            }
            case 5 /*5*/: {
                // Case 5 opens an overflow popup for a menu presenter posted from elsewhere;
                // argument is the popup and target the presenter.
                OverflowPopup overflowPopup = (OverflowPopup) this.argument;
                Object obj = target;
                MenuPresenter menuPresenter = (MenuPresenter) obj;
                View view;
                // The menu's callback hears of the mode change only when both the menu and its
                // callback exist; either being null skips it.
                if (!(menuPresenter.menu == null || menuPresenter.menu.callback == null)) {
                    menuPresenter.menu.callback.onMenuModeChange(menuPresenter.menu);
                }
                view = (View) menuPresenter.menuView;
                // The popup is handled only when the menu view is attached to a window, shown by a
                // non-null window token. Otherwise nothing is shown, but postedOpenRunnable is
                // still cleared below.
                if (!(view == null || view.getWindowToken() == null)) {
                    overflowPopup = (OverflowPopup) this.argument;
                    // A popup that is already showing is just recorded. One that is not showing is
                    // shown only if it has an anchor view; with no anchor the presenter's popup
                    // field is left unchanged.
                    if (overflowPopup.isShowing()) {
                        menuPresenter.overflowPopup = overflowPopup;
                    } else if (overflowPopup.anchorView != null) {
                        overflowPopup.showPopup(0, 0, false, false);
                        menuPresenter.overflowPopup = (OverflowPopup) this.argument;
                    }
                }
                // Cleared on every path, so the presenter no longer sees this posted open as
                // pending.
                menuPresenter.postedOpenRunnable = null;
                return;
            }
            case 6 /*6*/:
                ((LifecycleCheckCallbacks) this.argument).currentActivity = target;
                return;
            case 7 /*7*/:
                ((Application) this.argument).unregisterActivityLifecycleCallbacks((LifecycleCheckCallbacks) target);
                return;
            case 8 /*8*/: {
                // Case 8 stops an activity through reflection. argument is the object the method
                // is invoked on and target is passed as its first parameter. The three-argument
                // method with a reason string is preferred; the two-argument performStop is used
                // only when that method was not found.
                Object activity = target;
                try {
                    Method performStopWithReason = ActivityRecreator.performStopWithReason;
                    if (performStopWithReason != null) {
                        performStopWithReason.invoke(this.argument, new Object[]{activity, Boolean.FALSE, "AppCompat recreation"});
                    } else {
                        ActivityRecreator.performStop.invoke(this.argument, new Object[]{activity, Boolean.FALSE});
                    }
                } catch (RuntimeException e) {
                    // Only the plain "Unable to stop" failure is passed on to the caller.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable th) {
                    // Reached only for throwables that are not RuntimeException, such as the
                    // checked exceptions reflection can throw; these are logged. A
                    // RuntimeException that fails the check above is caught by the first handler
                    // and dropped without logging.
                    LogUtils.logError("ActivityRecreator", "Exception while invoking performStopActivity", th);
                }
                return;
            }
            case 9 /*9*/:
                failNull();
                return;
            case 10 /*10*/: {
                // Case 10 runs the task in argument, then asks the queue for the next one. The
                // finally block makes the queue advance even when the task throws; without it one
                // failing task would stall every task behind it.
                TaskQueue taskQueue = (TaskQueue) target;
                try {
                    ((Runnable) this.argument).run();
                } finally {
                    taskQueue.scheduleNext();
                }
                return;
            }
            case 11 /*11*/: {
                // Case 11 logs the work id and hands the spec to the tracker's scheduler.
                WorkSpec workSpec = (WorkSpec) this.argument;
                WorkLogger.get().debug(DelayedWorkTracker.TAG, w2_2.s("Scheduling work ", workSpec.id));
                ((DelayedWorkTracker) target).scheduler.schedule(workSpec);
                return;
            }
            case 12 /*12*/:
                // Case 12 pushes the tracker's current state to every controller in the list: each
                // stores it as its current value and then updates its callback with it. An empty
                // list does nothing.
                for (ConstraintController controller : (List<ConstraintController>) this.argument) {
                    Object object = ((ConstraintTracker) target).currentState;
                    controller.currentValue = object;
                    controller.updateCallback(controller.callback, object);
                }
                return;
            case 13 /*13*/:
                // Case 13 works like case 10 with the slots swapped: target is the task and
                // argument is the SerialExecutor that is told to schedule the next task
                // afterwards.
                try {
                    ((Runnable) target).run();
                } finally {
                    ((SerialExecutor) this.argument).scheduleNext();
                }
                return;
            case 14 /*14*/:
                handleConstraintChange();
                return;
            case 15 /*15*/: {
                // Case 15 runs a remote service call through the holder's dispatcher. Any
                // throwable is logged and reported to the same callback, so the callback still
                // learns of the failure instead of hearing nothing.
                CallbackHolder callbackHolder = (CallbackHolder) target;
                try {
                    ((RemoteDispatcher) callbackHolder.dispatcher).execute((RemoteService) this.argument, (RemoteCallback) callbackHolder.callback);
                } catch (Throwable e3) {
                    WorkLogger.get().error(RemoteExecutor.TAG, "Unable to execute", e3);
                    CallbackReporter.reportFailure((RemoteCallback) callbackHolder.callback, e3);
                }
                return;
            }
            case 16 /*16*/:
                // Case 16 puts the request on the queue, which may block. On interruption the
                // request is not queued and the thread's interrupt flag is set again so callers
                // further up can still see it.
                try {
                    ((RequestQueue) target).queue.put((HttpRequest) this.argument);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return;
            case 17 /*17*/:
                // Case 17 lowers the current thread to priority 10, the Android background level,
                // before running the task; the thread keeps this priority afterwards.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.argument).run();
                return;
            case 18 /*18*/: {
                ExecutorThreadFactory threadFactory = (ExecutorThreadFactory) target;
                // Case 18 is the body of a thread from the factory. When preventNetworkOperations
                // is set, any network call on this thread kills the process through StrictMode.
                // Throwables from the task go to the factory's error handler instead of ending the
                // thread.
                if (threadFactory.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.argument).run();
                } catch (Throwable th2) {
                    threadFactory.errorHandler.handle(th2);
                }
                return;
            }
            case 19 /*19*/:
                onServiceConnected();
                return;
            case 20 /*20*/: {
                // Case 20 fires when an IPC request has waited too long. Holding the connection's
                // lock, it looks the request up by id; if a reply already removed it, lookup
                // returns null and nothing happens.
                IpcConnection connection = (IpcConnection) this.argument;
                int requestId = ((IpcRequest) target).requestId;
                synchronized (connection) {
                    IpcRequest request = (IpcRequest) connection.pendingRequests.get(requestId);
                    if (request != null) {
                        // The 31 only sets the builder's starting capacity and does not limit the
                        // message length.
                        LogUtils.logWarning("MessengerIpcClient", new StringBuilder(31).append("Timing out request: ").append(requestId).toString());
                        // The request is removed before it fails, then the connection may unbind
                        // once it has no pending requests left.
                        connection.pendingRequests.remove(requestId);
                        request.fail(new RequestException("Timed out waiting for response"));
                        connection.unbindIfIdle();
                    }
                }
                return;
            }
            case 21 /*21*/: {
                ((TaskHost) this.argument).prepare();
                if (WorkLogger.isMainThread()) {
                    ((TaskHost) this.argument).getScheduler().post(this);
                } else {
                    // A scheduledAt of 0 means nothing is pending. It is reset before execute
                    // runs, so one scheduling fires the task at most once.
                    boolean scheduled = ((DelayedTask) target).scheduledAt != 0L;
                    ((DelayedTask) target).scheduledAt = 0L;
                    if (scheduled) {
                        ((DelayedTask) target).execute();
                    }
                }
                return;
            }
            case 22 /*22*/: {
                // Case 22 starts the measurement host on its scheduler thread. It creates and
                // initializes the lifecycle tracker, app id provider, data store and service
                // client, then finishes initializing the utils, preferences and app id provider,
                // then logs start-up messages, applies consent, stores app ids and starts
                // collection. Later steps read objects made by earlier ones, so this order must
                // hold.
                MeasurementHost host = (MeasurementHost) target;
                InitConfig initConfig = (InitConfig) this.argument;
                Scheduler scheduler = host.scheduler;
                MeasurementHost.requireInitialized(scheduler);
                scheduler.checkOnThread();
                Config config = host.config;
                ((MeasurementHost) config.host).getClass();
                LifecycleTracker lifecycleTracker = new LifecycleTracker(host);
                lifecycleTracker.start();
                host.lifecycleTracker = lifecycleTracker;
                AppIdProvider appIdProvider = new AppIdProvider(host, initConfig.startTimestamp);
                appIdProvider.initialize();
                host.appIdProvider = appIdProvider;
                DataStore dataStore = new DataStore(host);
                dataStore.initialize();
                host.dataStore = dataStore;
                ServiceClient serviceClient = new ServiceClient(host);
                serviceClient.initialize();
                host.serviceClient = serviceClient;
                MeasurementUtils measurementUtils = host.utils;
                // Each of the three components below is guarded by its own initialized flag.
                // Running this case a second time on the same host throws IllegalStateException at
                // the first guard.
                if (measurementUtils.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                measurementUtils.onInitialize();
                ((MeasurementHost) measurementUtils.host).componentInitialized();
                measurementUtils.initialized = true;
                MeasurementPreferences preferences = host.preferences;
                if (preferences.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                preferences.onInitialize();
                ((MeasurementHost) preferences.host).componentInitialized();
                preferences.initialized = true;
                AppIdProvider registeredProvider = host.appIdProvider;
                if (registeredProvider.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                registeredProvider.onInitialize();
                ((MeasurementHost) registeredProvider.host).componentInitialized();
                registeredProvider.initialized = true;
                MeasurementLog log = host.log;
                MeasurementHost.requireInitialized(log);
                // Config is prepared after the log is confirmed ready and before any start-up
                // message is written.
                config.prepare();
                Long valueOf = Long.valueOf(73000);
                LogChannel info = log.info;
                info.logValue(valueOf, "App measurement initialized, version");
                MeasurementHost.requireInitialized(log);
                info.logMessage("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String appPackage = appIdProvider.getAppPackage();
                // The debug hint is logged only when no custom app id is set. With an empty
                // package name the enabling command is printed. Otherwise the system property is
                // compared with the package: a match logs that fast debug mode is on, and any
                // other value prints the command with the package name.
                if (TextUtils.isEmpty(host.customAppId)) {
                    if (TextUtils.isEmpty(appPackage)) {
                        MeasurementHost.requireInitialized(log);
                        info.logMessage("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + String.valueOf(appPackage));
                    } else {
                        String debugApp = ((MeasurementHost) measurementUtils.host).config.getSystemProperty("debug.firebase.analytics.app");
                        ((MeasurementHost) measurementUtils.host).getClass();
                        if (debugApp.equals(appPackage)) {
                            MeasurementHost.requireInitialized(log);
                            info.logMessage("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                        } else {
                            MeasurementHost.requireInitialized(log);
                            info.logMessage("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + String.valueOf(appPackage));
                        }
                    }
                }
                MeasurementHost.requireInitialized(log);
                log.debug.logMessage("Debug-level message logging enabled");
                // A mismatch between expected and initialized component counts is only logged with
                // both numbers; start-up continues.
                int expectedCount = host.expectedComponentCount;
                AtomicInteger initializedCount = host.initializedComponentCount;
                if (expectedCount != initializedCount.get()) {
                    MeasurementHost.requireInitialized(log);
                    Integer valueOf2 = Integer.valueOf(host.expectedComponentCount);
                    Integer valueOf3 = Integer.valueOf(initializedCount.get());
                    log.error.logValues(valueOf2, valueOf3, "Not all components initialized");
                }
                // The host is marked initialized here, before consent and app ids are handled.
                host.initialized = true;
                S_2 initParams = initConfig.initParams;
                Scheduler hostScheduler = host.scheduler;
                MeasurementHost.requireInitialized(hostScheduler);
                hostScheduler.checkOnThread();
                MeasurementPreferences hostPreferences = host.preferences;
                MeasurementHost.requireNonNull(hostPreferences);
                ConsentSettings consent = hostPreferences.getConsent();
                hostPreferences.checkOnThread();
                // The stored consent source defaults to 100 when the key is absent.
                int consentSource = hostPreferences.getPreferences().getInt("consent_source", 100);
                Config hostConfig = host.config;
                Object configHost = hostConfig.host;
                Boolean adStorage = hostConfig.getBooleanFlag("google_analytics_default_allow_ad_storage");
                Boolean analyticsStorage = hostConfig.getBooleanFlag("google_analytics_default_allow_analytics_storage");
                long startTime = host.startTime;
                EventRecorder eventRecorder = host.eventRecorder;
                int consentSourceToSet;
                ConsentSettings defaultConsent;
                // Default consent is chosen by the first rule that fits. Config booleans for ad or
                // analytics storage that may override at source -10 give new settings at -10.
                // Otherwise, with a GMP app id and a stored source of 0, 10, 30 or 40, the
                // recorder is reset to DEFAULT at source -10 right away. Otherwise, with no GMP
                // app id, a non-null initParams and its Bundle allowed at source 30, consent comes
                // from that Bundle. For example adStorage true and analyticsStorage null gives
                // ConsentSettings(true, null) at source -10.
                if ((adStorage != null || analyticsStorage != null) && hostPreferences.canOverrideConsent(-10)) {
                    defaultConsent = new ConsentSettings(adStorage, analyticsStorage);
                    consentSourceToSet = -10;
                } else if (!TextUtils.isEmpty(host.getAppIdProvider().getGmpAppId()) && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 30 || consentSource == 30 || consentSource == 40)) {
                    MeasurementHost.requireStarted(eventRecorder);
                    eventRecorder.setConsent(ConsentSettings.DEFAULT, -10, startTime);
                    defaultConsent = null;
                    consentSourceToSet = 100;
                } else if (TextUtils.isEmpty(host.getAppIdProvider().getGmpAppId()) && initParams != null) {
                    Bundle bundle2 = initParams.g;
                    if (bundle2 != null && hostPreferences.canOverrideConsent(30)) {
                        defaultConsent = ConsentSettings.fromBundle(bundle2);
                        consentSourceToSet = 30;
                        // Bundle consent equal to DEFAULT is dropped, leaving source 100 and
                        // nothing to set.
                        if (defaultConsent.equals(ConsentSettings.DEFAULT)) {
                            defaultConsent = null;
                            consentSourceToSet = 100;
                        }
                    } else {
                        defaultConsent = null;
                        consentSourceToSet = 100;
                    }
                } else {
                    defaultConsent = null;
                    consentSourceToSet = 100;
                }
                // A chosen default is recorded with its source and start time and replaces the
                // stored consent for the apply call below.
                if (defaultConsent != null) {
                    MeasurementHost.requireStarted(eventRecorder);
                    eventRecorder.setConsent(defaultConsent, consentSourceToSet, startTime);
                    consent = defaultConsent;
                }
                MeasurementHost.requireStarted(eventRecorder);
                // Consent is applied on every path, using the stored settings when no default was
                // chosen.
                eventRecorder.applyConsent(consent);
                LongPreference firstOpenTime = hostPreferences.firstOpenTime;
                long storedFirstOpen = firstOpenTime.get();
                MeasurementLog hostLog = host.log;
                // A stored first-open time of 0 means none was saved, so it is set to this start
                // time only once; later starts keep the first value.
                if (storedFirstOpen == 0) {
                    MeasurementHost.requireInitialized(hostLog);
                    hostLog.verbose.logValue(Long.valueOf(startTime), "Persisting first open");
                    firstOpenTime.set(startTime);
                }
                MeasurementHost.requireStarted(eventRecorder);
                ConsentSync consentSync = eventRecorder.consentSync;
                // Stored consent diagnostics are cleared only when the sync has pending changes
                // and is also deferred.
                if (consentSync.hasPendingChanges() && consentSync.isDeferred()) {
                    MeasurementPreferences syncPreferences = ((MeasurementHost) consentSync.host).preferences;
                    MeasurementHost.requireNonNull(syncPreferences);
                    syncPreferences.consentDiagnostics.set(null);
                }
                boolean ready = host.isReady();
                MeasurementUtils hostUtils = host.utils;
                // When the host is not ready and is enabled, missing permissions are logged one by
                // one, then uploading is always reported as impossible. A host that is neither
                // ready nor enabled logs nothing.
                if (!ready) {
                    if (host.isEnabled()) {
                        MeasurementHost.requireNonNull(hostUtils);
                        if (!hostUtils.hasPermission("android.permission.INTERNET")) {
                            MeasurementHost.requireInitialized(hostLog);
                            hostLog.error.logMessage("App is missing INTERNET permission");
                        }
                        if (!hostUtils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                            MeasurementHost.requireInitialized(hostLog);
                            hostLog.error.logMessage("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        Context context = host.context;
                        // Receiver and service checks are skipped for instant apps and when config
                        // says to skip them.
                        if (!PackageWrapper.get(context).isInstantApp() && !hostConfig.skipsServiceCheck()) {
                            if (!MeasurementUtils.isReceiverEnabled(context)) {
                                MeasurementHost.requireInitialized(hostLog);
                                hostLog.error.logMessage("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!MeasurementUtils.isServiceEnabled(context)) {
                                MeasurementHost.requireInitialized(hostLog);
                                hostLog.error.logMessage("AppMeasurementService not registered/enabled");
                            }
                        }
                        MeasurementHost.requireInitialized(hostLog);
                        hostLog.error.logMessage("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    // The ready path continues with app id storage, consent on the instance id,
                    // rollout cleanup and collection start.
                    boolean noGmpAppId = TextUtils.isEmpty(host.getAppIdProvider().getGmpAppId());
                    StringPreference appInstanceId = hostPreferences.appInstanceId;
                    // Stores the current app ids, clearing stored data first when they changed.
                    storeAppIds: {
                        // With no GMP app id and no AdMob app id, the labelled block is left early
                        // and no ids are compared or stored.
                        if (noGmpAppId) {
                            AppIdProvider idProvider = host.getAppIdProvider();
                            idProvider.checkInitialized();
                            if (TextUtils.isEmpty(idProvider.admobAppId)) {
                                break storeAppIds;
                            }
                        }
                        MeasurementHost.requireNonNull(hostUtils);
                        String gmpAppId = host.getAppIdProvider().getGmpAppId();
                        hostPreferences.checkOnThread();
                        String storedGmpAppId = hostPreferences.getPreferences().getString("gmp_app_id", null);
                        AppIdProvider idProvider = host.getAppIdProvider();
                        idProvider.checkInitialized();
                        String admobAppId = idProvider.admobAppId;
                        hostPreferences.checkOnThread();
                        String storedAdmobAppId = hostPreferences.getPreferences().getString("admob_app_id", null);
                        hostUtils.getClass();
                        // When either id differs from the stored one, stored data is reset. The
                        // measurement_enabled value is read before the preferences are cleared and
                        // written back afterwards, so it survives while every other key is lost.
                        if (MeasurementUtils.hasAppIdChanged(gmpAppId, storedGmpAppId, admobAppId, storedAdmobAppId)) {
                            MeasurementHost.requireInitialized(hostLog);
                            hostLog.info.logMessage("Rechecking which service to use due to a GMP App Id change");
                            hostPreferences.checkOnThread();
                            hostPreferences.checkOnThread();
                            Boolean measurementEnabled;
                            if (hostPreferences.getPreferences().contains("measurement_enabled")) {
                                measurementEnabled = Boolean.valueOf(hostPreferences.getPreferences().getBoolean("measurement_enabled", true));
                            } else {
                                measurementEnabled = null;
                            }
                            SharedPreferences.Editor edit = hostPreferences.getPreferences().edit();
                            edit.clear();
                            edit.apply();
                            if (measurementEnabled != null) {
                                hostPreferences.checkOnThread();
                                SharedPreferences.Editor enabledEdit = hostPreferences.getPreferences().edit();
                                enabledEdit.putBoolean("measurement_enabled", measurementEnabled.booleanValue());
                                enabledEdit.apply();
                            }
                            // After the clear, analytics data is reset, the service client
                            // reconnects, first-open is set to this start and the app instance id
                            // is dropped.
                            host.getStorage().resetAnalyticsData();
                            host.serviceClient.disconnect();
                            host.serviceClient.reconnect();
                            firstOpenTime.set(startTime);
                            appInstanceId.set(null);
                        }
                        // The current ids are always stored, changed or not, so the next start
                        // compares against these values.
                        String currentGmpAppId = host.getAppIdProvider().getGmpAppId();
                        hostPreferences.checkOnThread();
                        SharedPreferences.Editor edit2 = hostPreferences.getPreferences().edit();
                        edit2.putString("gmp_app_id", currentGmpAppId);
                        edit2.apply();
                        AppIdProvider currentProvider = host.getAppIdProvider();
                        currentProvider.checkInitialized();
                        String currentAdmobAppId = currentProvider.admobAppId;
                        hostPreferences.checkOnThread();
                        SharedPreferences.Editor edit3 = hostPreferences.getPreferences().edit();
                        edit3.putString("admob_app_id", currentAdmobAppId);
                        edit3.apply();
                    }
                    // Without analytics storage consent the stored app instance id is cleared
                    // before being cached in the recorder, so the recorder gets null.
                    if (!hostPreferences.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        appInstanceId.set(null);
                    }
                    MeasurementHost.requireStarted(eventRecorder);
                    String cachedId = appInstanceId.get();
                    eventRecorder.cachedAppInstanceId.set(cachedId);
                    ((g3_2) f3_2.b.a.b()).getClass();
                    // When the rollouts flag is on and the remote config class named here cannot
                    // be loaded, any stored rollout state is cleared with a warning. If the class
                    // loads, nothing changes.
                    if (hostConfig.isEnabled(null, Flags.REMOTE_CONFIG_ROLLOUTS)) {
                        MeasurementHost.requireNonNull(hostUtils);
                        try {
                            ((MeasurementHost) hostUtils.host).context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException e) {
                            StringPreference rolloutState = hostPreferences.rolloutState;
                            if (!TextUtils.isEmpty(rolloutState.get())) {
                                MeasurementHost.requireInitialized(hostLog);
                                hostLog.warning.logMessage("Remote config removed with active feature rollouts");
                                rolloutState.set(null);
                            }
                        }
                    }
                    // With neither app id, start-up is marked complete and the case returns,
                    // skipping deferred collection, collection start, the session tracker and the
                    // service calls below.
                    if (TextUtils.isEmpty(host.getAppIdProvider().getGmpAppId())) {
                        AppIdProvider idProvider = host.getAppIdProvider();
                        idProvider.checkInitialized();
                        if (TextUtils.isEmpty(idProvider.admobAppId)) {
                            hostPreferences.startupCompleted.set(true);
                            return;
                        }
                    }
                    boolean enabled = host.isEnabled();
                    SharedPreferences sharedPreferences = hostPreferences.sharedPreferences;
                    // Deferred collection is set to the opposite of enabled only when neither the
                    // preference nor a config default already exists.
                    if ((sharedPreferences == null || !sharedPreferences.contains("deferred_analytics_collection")) && !hostConfig.hasDeferredCollectionDefault()) {
                        hostPreferences.setDeferredCollection(!enabled);
                    }
                    if (enabled) {
                        MeasurementHost.requireStarted(eventRecorder);
                        eventRecorder.startCollection();
                    }
                    // The session tracker starts, the service client is asked for the app instance
                    // id with a fresh empty reference, and a service task carrying the app info
                    // and default event parameters is run or queued.
                    SessionManager sessionManager = host.sessionManager;
                    MeasurementHost.requireStarted(sessionManager);
                    sessionManager.sessionTracker.start();
                    host.getServiceClient().requestAppInstanceId(new AtomicReference<>());
                    ServiceClient client = host.getServiceClient();
                    Bundle defaultParams = hostPreferences.defaultEventParams.getBundle();
                    client.checkOnThread();
                    client.checkInitialized();
                    AppInfo appInfo = client.getAppInfo(false);
                    client.runOrQueue(new ServiceTask(23, client, appInfo, defaultParams));
                }
                // Reached by every path that does not return early, so every completed run of this
                // case marks start-up complete.
                hostPreferences.startupCompleted.set(true);
                return;
            }
            case 23 /*23*/: {
                // Case 23 applies a user property change. A null property value means removal, any
                // other value means set. Both paths throw when appId is null and do nothing when
                // no app info exists for that id.
                ServiceHandler serviceHandler = (ServiceHandler) target;
                serviceHandler.uploader.ensureInitialized();
                if (((PropertyChange) this.argument).property.getValue() == null) {
                    Uploader uploader = serviceHandler.uploader;
                    PropertyChange change = (PropertyChange) this.argument;
                    uploader.getClass();
                    String appId = change.appId;
                    Preconditions.checkNotNull(appId);
                    AppInfo appInfo = uploader.getAppInfo(appId);
                    if (appInfo != null) {
                        uploader.removeProperty(change, appInfo);
                    }
                } else {
                    Uploader uploader = serviceHandler.uploader;
                    PropertyChange change = (PropertyChange) this.argument;
                    uploader.getClass();
                    String appId = change.appId;
                    Preconditions.checkNotNull(appId);
                    AppInfo appInfo = uploader.getAppInfo(appId);
                    if (appInfo != null) {
                        uploader.setProperty(change, appInfo);
                    }
                }
                return;
            }
            case 24 /*24*/: {
                // Case 24 stores a new cached value on the app id provider; argument is the
                // recorder and target the String. Cached data is reset only when an old value
                // existed and differs: old a and new b resets, old null and new b does not.
                HostedComponent component = (EventRecorder) this.argument;
                String newValue = (String) target;
                AppIdProvider appIdProvider = ((MeasurementHost) component.host).getAppIdProvider();
                String oldValue = appIdProvider.cachedValue;
                boolean changed = oldValue != null && !oldValue.equals(newValue);
                appIdProvider.cachedValue = newValue;
                if (changed) {
                    ((MeasurementHost) component.host).getAppIdProvider().resetCachedData();
                }
                return;
            }
            case 25 /*25*/:
                ((EventRecorder) target).setMeasurementEnabled((Boolean) this.argument, true);
                return;
            case 26 /*26*/: {
                // Case 26 sends the current screen to the measurement service. With no connected
                // service it only logs an error. A null screen is sent as id 0 with null name and
                // class.
                ServiceClient serviceClient = (ServiceClient) target;
                MeasurementService service = serviceClient.service;
                if (service == null) {
                    MeasurementLog log = ((MeasurementHost) serviceClient.host).log;
                    MeasurementHost.requireInitialized(log);
                    log.error.logMessage("Failed to send current screen to service");
                } else {
                    try {
                        ScreenInfo screenInfo = (ScreenInfo) this.argument;
                        if (screenInfo == null) {
                            service.setCurrentScreen(0, null, null, ((MeasurementHost) serviceClient.host).context.getPackageName());
                        } else {
                            service.setCurrentScreen(screenInfo.id, screenInfo.name, screenInfo.className, ((MeasurementHost) serviceClient.host).context.getPackageName());
                        }
                        // Called only after the remote call succeeds; a RemoteException logs
                        // instead and skips it.
                        serviceClient.onScreenSent();
                    } catch (RemoteException e4) {
                        MeasurementLog log = ((MeasurementHost) serviceClient.host).log;
                        MeasurementHost.requireInitialized(log);
                        log.error.logValue(e4, "Failed to send current screen to the service");
                    }
                }
                return;
            }
            case 27 /*27*/: {
                // Case 27 forwards a service disconnect for the given component name to the
                // connector's client.
                ServiceConnector serviceConnector = (ServiceConnector) target;
                ServiceClient.onServiceDisconnected(serviceConnector.client, (ComponentName) this.argument);
                return;
            }
            case 28 /*28*/: {
                // Case 28 queues a runnable on the uploader. It must run on the scheduler's
                // thread; the list is created on first use, the runnable is appended and all
                // pending tasks are then processed.
                Uploader uploader = (Uploader) this.argument;
                Runnable runnable = (Runnable) target;
                uploader.ensureInitialized();
                uploader.getScheduler().checkOnThread();
                if (uploader.pendingTasks == null) {
                    uploader.pendingTasks = new ArrayList();
                }
                uploader.pendingTasks.add(runnable);
                ((Uploader) this.argument).processPendingTasks();
                return;
            }
            default: {
                // The default branch starts the uploader on its scheduler thread. It builds the
                // network monitor, database, preferences, event filter, event processor, bundle
                // builder and upload helper in that order, then checks the component count, marks
                // the uploader initialized, opens the database and starts uploading.
                Uploader uploader = (Uploader) target;
                uploader.getScheduler().checkOnThread();
                uploader.networkMonitor = new NetworkMonitor(uploader);
                UploadDatabase database = new UploadDatabase(uploader);
                database.initialize();
                uploader.database = database;
                Config config = uploader.getConfig();
                UploaderHost uploaderHost = uploader.host;
                Preconditions.checkNotNull(uploaderHost);
                // The uploader's host is checked for null before it is handed to config.
                config.uploaderHost = uploaderHost;
                UploadPreferences uploadPreferences = new UploadPreferences(uploader);
                uploadPreferences.initialize();
                uploader.uploadPreferences = uploadPreferences;
                EventFilter eventFilter = new EventFilter(uploader);
                eventFilter.initialize();
                uploader.eventFilter = eventFilter;
                EventProcessor eventProcessor = new EventProcessor(uploader);
                eventProcessor.initialize();
                uploader.eventProcessor = eventProcessor;
                BundleBuilder bundleBuilder = new BundleBuilder(uploader);
                bundleBuilder.initialize();
                uploader.bundleBuilder = bundleBuilder;
                uploader.uploadHelper = new UploadHelper(uploader);
                // A count mismatch is only logged with both numbers; start-up goes on.
                if (uploader.registeredComponents != uploader.initializedComponents) {
                    MeasurementLog log = uploader.getLog();
                    Integer valueOf4 = Integer.valueOf(uploader.registeredComponents);
                    Integer valueOf5 = Integer.valueOf(uploader.initializedComponents);
                    log.error.logValues(valueOf4, valueOf5, "Not all upload components initialized");
                }
                uploader.initialized = true;
                uploader.getScheduler().checkOnThread();
                UploadDatabase uploadDatabase = uploader.database;
                Uploader.checkInitialized(uploadDatabase);
                uploadDatabase.ensureOpen();
                // A stored first-run time of 0 means none is set, so the current wall-clock time
                // is saved once and kept on later starts.
                if (uploader.uploadPreferences.firstRunTime.get() == 0) {
                    LongPreference firstRunTime = uploader.uploadPreferences.firstRunTime;
                    ((DefaultClock) uploader.getClock()).getClass();
                    firstRunTime.set(System.currentTimeMillis());
                }
                uploader.startUploading();
                return;
            }
        }
    }

    private void failNull() {
        ((PendingTask) target).getClass();
        throw null;
    }

    /**
     * Handles a new binder for an IPC connection while holding the connection's lock. A null
     * binder fails the connection. Otherwise the binder is wrapped, the connection state is
     * updated and a connection task is queued on the client's executor. A RemoteException from
     * wrapping fails the connection with its message.
     */
    private final void onServiceConnected() {
        IpcConnection connection = (IpcConnection) this.argument;
        IBinder iBinder = (IBinder) target;
        synchronized (connection) {
            if (iBinder == null) {
                connection.fail("Null service connection");
                return;
            }
            try {
                connection.messenger = new k1_2(iBinder);
                connection.state = 2;
                ((ScheduledExecutorService) connection.client.executor).execute(new ConnectionTask(connection, 1));
                return;
            } catch (RemoteException e) {
                connection.fail(e.getMessage());
            }
        }
    }

    /**
     * Resolves the worker's future while holding its lock. If constraints are unmet at this point,
     * the future gets a retry result; otherwise it is chained to the delegate's future passed in
     * argument.
     */
    private void handleConstraintChange() {
        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) target;
        synchronized (constraintTrackingWorker.mLock) {
            if (constraintTrackingWorker.mAreConstraintsUnmet) {
                RetryResult retryResult = new RetryResult();
                constraintTrackingWorker.mFuture.set(retryResult);
            } else {
                constraintTrackingWorker.mFuture.setFuture((ListenableFuture) this.argument);
            }
        }
    }
}
