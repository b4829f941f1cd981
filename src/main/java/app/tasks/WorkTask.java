/*
 * Packs many unrelated deferred actions into one Runnable: an int type picks the action in run(),
 * and three untyped slots, first, second and third, carry its inputs, cast per case. The actions
 * cover UI steps (removing a view, showing an error sheet, applying a typeface), background work
 * start, result handling and WorkSpec queries, HTTP response delivery with connection retries,
 * analytics event storage, filtering and app instance id lookup, crash report pacing, and
 * personalization logging. Some actions chain: type 4 runs a Callable and posts a type 3 task
 * carrying the result to a Handler. Constructors differ in argument order, so which slot a value
 * lands in depends on the constructor used.
 */
package app.tasks;

import analytics.AnalyticsLogger;
import analytics.AppInstanceIdHelper;
import analytics.AppInstanceIdService;
import analytics.AppMeasurementImpl;
import analytics.ConsentSettings;
import analytics.ConsentType;
import analytics.DatabaseManager;
import analytics.Event;
import analytics.EventCallback;
import analytics.EventContainer;
import analytics.EventLogger;
import analytics.EventParamHelper;
import analytics.EventParams;
import analytics.EventPayload;
import analytics.EventProcessor;
import analytics.EventStore;
import analytics.EventUtils;
import analytics.Helpers;
import analytics.LogMessage;
import analytics.ParamNames;
import analytics.ReferrerClient;
import analytics.ServiceBundle;
import analytics.SessionManager;
import analytics.SettingsManager;
import analytics.UploadJobService;

import app.room.events.RequestExecutor;
import app.room.events.ResponseDispatcher;

import binder.ParcelProxy;
import binding.BindingAdapters;
import bridge.EventSink;
import network.RequestBuilder;
import callbacks.ActionCallback;
import collections.ActiveAnimatorList;
import common.ResultCallback;
import common.TextBindingAdapter;
import concurrent.PendingResult;
import config.PersonalizationHandler;
import configdata.ConfigParser;
import configdata.ConfigSnapshot;
import app.session.ServerConnection;
import app.session.VerifyState;
import reports.CrashReport;
import data.ApiCallback;
import dbutil.RoomCursorHelper;
import foreground.ForegroundDispatcher;
import functions.Mapper;
import futures.SettableResult;
import requests.HttpRequest;
import jobs.MeasurementJobRunner;
import json.JsonConverter;
import layout.DirectionController;
import callbacks.ErrorListener;
import messaging.IntentHandler;
import personalization.PersonalizationLogger;
import query.ActionButtonAdapter;
import reporting.transport.RateLimitedSender;
import requests.ConnectionFailure;
import requests.NetworkFailure;
import requests.RawResponse;
import requests.RequestError;
import completion.CompletionSource;
import storage.LocalDatabase;
import requests.TooltipHelper;
import app.ui.ErrorSheetFragment;
import app.ui.SplashFragment;
import utils.AppUtils;
import utils.FragmentHelper;
import utils.GlideImageLoader;
import views.ViewWatcher;
import work.WorkCompletionListener;
import work.WorkHost;
import work.WorkRunner;
import workcore.WorkData;
import work.WorkLogger;
import workcore.WorkResult;
import workcore.WorkState;
import workmodel.WorkInfoRow;
import workmodel.WorkSpecEntry;

import ViewModel.BundleUtil;

import Models.AuthInfo.UserForgetPasswordResModel;
import Models.ResponseBodyModel;
import Models.ServerErrorMsgModel;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.x0_2;
import workmodel.WorkDatabase;

import com.google.android.gms.internal.measurement.B0_2;
import com.google.android.gms.internal.measurement.K0_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.google.android.gms.internal.measurement.O0_2;
import com.google.android.gms.internal.measurement.P0_2;

import io.sentry.S0_2;
import io.sentry.k1_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Which of first, second and third a case reads, and as what type, is fixed per case in run(); a
 * value of the wrong type in a slot shows up only as a ClassCastException when the task runs.
 */
public final class WorkTask implements Runnable {
    /**
     * Selects the branch in run(); any value no case matches, including negatives, goes to the
     * default branch instead of failing.
     */
    public int type;
    /**
     * Input slots whose meaning depends entirely on type; some cases leave one or more of them
     * unused.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores arguments in slot order; the constructor that takes type last puts second before
     * first, so check which one a caller uses.
     */
    public WorkTask(int type, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds a non-cancelable error sheet in try-again mode from the two string keys in second and
     * third, attaches an ActionCallback that wraps this task with code 2, and shows it through
     * FragmentHelper. first must be a SplashFragment whose fragmentHelper is set.
     */
    private void showErrorSheet() {
        FragmentHelper fragmentHelper = ((SplashFragment) first).fragmentHelper;
        String titleKey = (String) second;
        String descKey = (String) third;
        ActionCallback callback = new ActionCallback(this, 2);
        int requestCode = ErrorSheetFragment.DEFAULT_VALUE;
        Bundle bundle = new Bundle();
        bundle.putString("titleKeyErrorSheet", titleKey);
        bundle.putString("descKeyErrorSheet", descKey);
        bundle.putBoolean("tryAgainModeKeyErrorSheet", true);
        ErrorSheetFragment sheet = new ErrorSheetFragment(0);
        sheet.setCancelable(false);
        sheet.callback = callback;
        sheet.setArguments(bundle);
        // getClass() throws NullPointerException when the helper is null, so a missing helper
        // fails here before showDialog runs.
        fragmentHelper.getClass();
        FragmentHelper.showDialog(sheet);
    }

    /**
     * Reads the controller from second and the typeface from third; first is not used. When the
     * controller has no binding adapters, nothing happens.
     */
    private void applyTypeface() {
        DirectionController controller = (DirectionController) second;
        Typeface typeface = (Typeface) third;
        BindingAdapters bindingAdapters = (BindingAdapters) controller.bindingAdapters;
        if (bindingAdapters != null) {
            bindingAdapters.setTypeface(typeface);
        }
    }

    /**
     * Runs the Callable in second on the current thread, then posts a type 3 task to the Handler
     * in first so the ResultCallback in third gets the value on the Handler's thread. An exception
     * from the Callable is dropped and a null result is posted, the same as a Callable that
     * returns null.
     */
    private void callAndPost() {
        Object result = null;
        try {
            result = ((Callable) second).call();
        } catch (Exception e) {
        }
        ResultCallback callback = (ResultCallback) third;
        ((Handler) first).post(new WorkTask(3, this, callback, result));
    }

    /**
     * Removes the fragment in third from the list in second and passes it to the manager in first,
     * but only while the list still holds it, so running the task twice acts once.
     */
    private void removeFragmentFromList() {
        if (((List) second).contains((x0_2) third)) {
            ((List) second).remove((x0_2) third);
            androidx.fragment.app.n_2 manager = (androidx.fragment.app.n_2) first;
            x0_2 fragment = (x0_2) third;
            manager.getClass();
            androidx.fragment.app.n_2.j(fragment);
        }
    }

    /**
     * Calls the operation in second, then logs that the transition for third completed; the
     * isLoggable check keeps the message string from being built unless verbose logging is on for
     * the FragmentManager tag.
     */
    private void completeTransition() {
        ((androidx.fragment.app.m_2) second).a();
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Transition for operation " + (x0_2) third + "has completed");
        }
    }

    /**
     * Waits on the PendingResult in first and reports its Boolean, along with the id in third, to
     * the listener in second.
     */
    private void notifyCompletion() {
        // Starts as true: if get throws InterruptedException or ExecutionException, the exception
        // is dropped and the listener still receives true.
        boolean success = true;
        try {
            success = (Boolean) ((PendingResult) first).get();
        } catch (InterruptedException | ExecutionException e) {
        }
        ((WorkCompletionListener) second).onCompleted((String) third, success);
    }

    /**
     * Blocks until the prerequisite PendingResult in second completes, then starts the worker of
     * the WorkRunner in first and passes the worker's future to setFuture on the SettableResult in
     * third.
     */
    private void startWork() {
        try {
            ((PendingResult) second).get();
            WorkLogger.get().debug(WorkRunner.TAG, "Starting work for " + ((WorkRunner) first).workSpec.workerClassName);
            Object target;
            // The worker's future is stored on the runner before it goes to setFuture, so the
            // runner and third refer to the same future.
            Object source = target = first;
            ((WorkRunner) target).workerFuture = ((WorkRunner) source).worker.startWork();
            ((SettableResult) third).setFuture(((WorkRunner) first).workerFuture);
        } catch (Throwable e) {
            ((SettableResult) third).setException(e);
        }
    }

    /**
     * Collects the worker outcome from the SettableResult in second for the WorkRunner in first;
     * the name in third is used only in log messages. onWorkFinished runs last through finally on
     * every path, including cancellation and failure.
     */
    private void handleWorkResult() {
        Object name = third;
        Object runner = first;
        try {
            if (false) {
                throw (ExecutionException) null;
            }
            // A null result is logged as an error and runner.result keeps whatever it held before;
            // only a non-null result is stored.
            WorkResult result = (WorkResult) ((SettableResult) second).get();
            if (result == null) {
                WorkLogger.get().error(WorkRunner.TAG, ((WorkRunner) runner).workSpec.workerClassName + " returned a null result. Treating it as a failure.");
            } else {
                WorkLogger.get().debug(WorkRunner.TAG, String.format("%s returned a %s result.", ((WorkRunner) runner).workSpec.workerClassName, result));
                ((WorkRunner) runner).result = result;
            }
        } catch (CancellationException e) {
            // Cancellation is logged at info level and, like a thrown failure, leaves
            // runner.result unchanged.
            WorkLogger.get().info(WorkRunner.TAG, (String) name + " was cancelled", e);
        } catch (InterruptedException | ExecutionException e) {
            WorkLogger.get().error(WorkRunner.TAG, (String) name + " failed because it threw an exception/error", e);
        } finally {
            ((WorkRunner) runner).onWorkFinished();
        }
    }

    /**
     * Looks up the WorkSpec whose id is in third through the database in second and tracks it in
     * the ForegroundDispatcher in first only when it exists and has constraints; any other spec is
     * ignored.
     */
    private void insertWorkSpec() {
        WorkSpecEntry existing = ((WorkDatabase) second).s().l((String) third);
        if (existing != null && existing.hasConstraints()) {
            // The map, the tracked list and the constraint tracker change under one lock, so other
            // code holding the dispatcher's lock never sees them out of step.
            synchronized (((ForegroundDispatcher) first).lock) {
                ((ForegroundDispatcher) first).workSpecsById.put((String) third, existing);
                ((ForegroundDispatcher) first).trackedSpecs.add(existing);
                Object target;
                // The tracker receives the whole tracked list each time, not only the spec just
                // added.
                Object source = target = first;
                ((ForegroundDispatcher) target).constraintTracker.replace(((ForegroundDispatcher) source).trackedSpecs);
            }
        }
    }

    /**
     * Waits for the input in second, maps it with the Mapper in third and completes the
     * SettableResult in first with the output, or with the failure if either step throws.
     */
    private void applyAndComplete() {
        try {
            Object input = ((PendingResult) second).get();
            Object output = ((Mapper) third).apply(input);
            ((SettableResult) first).set(output);
        } catch (Throwable e) {
            // Unwraps one level: a throwable that carries a cause, such as a wrapper thrown by
            // get, is reported as that cause; one with no cause, such as an exception thrown
            // straight from the mapper, is reported as it is.
            Throwable cause = e.getCause();
            Throwable failure = cause != null ? cause : e;
            ((SettableResult) first).setException(failure);
        }
    }

    // Hands a finished request's result or error to its listeners; connection
    // failures against the configured server may trigger a retry instead.
    private void deliverResponse() {
        ((HttpRequest) second).beforeDelivery();
        // third carries the outcome: a non-null error means failure, otherwise its result goes to
        // the request's listener.
        Object response = third;
        // Each retry path leaves this block early, but the code after it still runs, so the
        // request is still marked or finished and the Runnable in first still runs even when a
        // retry was started.
        delivery: {
            if ((RequestError) ((TooltipHelper) response).error == null) {
                HttpRequest request = (HttpRequest) second;
                Object result = ((TooltipHelper) response).result;
                request.listener.onResponse(result);
            } else {
                HttpRequest request = (HttpRequest) second;
                RequestError failure = (RequestError) ((TooltipHelper) response).error;
                RequestBuilder handler;
                // errorHandler is read under the request lock and then used outside it, so a later
                // change to the field does not affect this delivery.
                synchronized (request.lock) {
                    handler = request.errorHandler;
                }
                if (handler != null) {
                    RawResponse rawResponse = failure.response;
                    // statusCode is -1 when the failure has no raw response; error stays null
                    // unless the body parses into a server error model.
                    int statusCode;
                    String error;
                    if (rawResponse != null) {
                        statusCode = rawResponse.statusCode;
                        byte[] data = rawResponse.data;
                        if (data != null) {
                            try {
                                // Any exception while decoding the bytes or parsing the JSON
                                // leaves error null instead of stopping delivery.
                                String body = new String(data, "UTF-8");
                                error = ((ServerErrorMsgModel) new JsonConverter().fromJson(ServerErrorMsgModel.class, body)).getError();
                            } catch (Exception e) {
                                e.getLocalizedMessage();
                                GlideImageLoader imageLoader = AppUtils.imageLoader;
                                error = null;
                            }
                        } else {
                            error = null;
                        }
                    } else {
                        statusCode = -1;
                        error = null;
                    }
                    failure.toString();
                    GlideImageLoader imageLoader = AppUtils.imageLoader;
                    // Only connection and network failures go through the connection-state
                    // handling below; every other error goes straight to the error listener.
                    if (failure instanceof ConnectionFailure || failure instanceof NetworkFailure) {
                        String url = handler.url;
                        ServerConnection connection = handler.serverConnection;
                        connection.getClass();
                        // The connection state comes from the request URL alone: ERROR when it
                        // starts with the server address (the mafiakiller.server setting), NONE
                        // otherwise. The checks below depend
                        // on this assignment.
                        String server = System.getProperty("mafiakiller.server", "http://203.0.113.10:3000");
                        if (url != null && (url.startsWith(server)
                                || url.startsWith(server))) {
                            connection.state = VerifyState.ERROR;
                        } else {
                            connection.state = VerifyState.NONE;
                        }
                        VerifyState state = connection.state;
                        if (state == VerifyState.WAITING || state == VerifyState.VERIFIED) {
                            handler.retrier.run();
                            break delivery;
                        }
                        // serverUrl is the URL recorded on the connection, separate from the
                        // request URL compared above.
                        String serverUrl = connection.serverUrl;
                        // With no server URL recorded, a request to another address resets the
                        // connection and retries. A request to the server address instead sets the
                        // state back to NONE and reports the error.
                        if (serverUrl == null) {
                            // For example, a connection failure for a request to some other host,
                            // with no recorded server URL, sets state to NONE, so the connection
                            // is reset and the request retried without calling the error listener.
                            if (state != VerifyState.ERROR) {
                                connection.reset();
                                handler.retrier.run();
                                break delivery;
                            }
                            connection.state = VerifyState.NONE;
                        } else {
                            // When the recorded server URL is the server address, the connection is
                            // reset and the request retried. Any other recorded URL is cleared and
                            // the error is reported, so the next failure takes the no-URL path.
                            if (serverUrl.equals(server)) {
                                connection.reset();
                                handler.retrier.run();
                                break delivery;
                            }
                            connection.serverUrl = null;
                        }
                    }
                    // Reached by errors that are not connection failures and by connection
                    // failures that were not retried; when no listener is set, the error is
                    // dropped.
                    ErrorListener errorListener = handler.errorListener;
                    if (errorListener != null) {
                        errorListener.onFailure(statusCode, error);
                    }
                }
            }
        }
        // An intermediate response only adds a marker, so finish is called only for responses that
        // are not intermediate.
        if (((TooltipHelper) third).intermediate) {
            ((HttpRequest) second).addMarker("intermediate-response");
        } else {
            ((HttpRequest) second).finish("done");
        }
        // first holds an optional follow-up Runnable; it runs on this same thread after the
        // request is marked or finished.
        Runnable next = (Runnable) first;
        if (next != null) {
            next.run();
        }
    }

    /**
     * Asks the service in second for install referrer data through a binder transaction whose
     * bundle carries the package name of the ReferrerClient in first. A null reply bundle and any
     * exception are only logged. After that the method always throws IllegalStateException, so it
     * never returns normally.
     */
    private final void installReferrer() {
        ReferrerClient referrerClient = (ReferrerClient) first;
        ServiceBundle serviceBundle = referrerClient.service;
        com.google.android.gms.internal.measurement.C_2 client = (com.google.android.gms.internal.measurement.C_2) second;
        AppMeasurementImpl appMeasurement = serviceBundle.measurementImpl;
        SessionManager sessionManager = appMeasurement.scheduler;
        AppMeasurementImpl.ensureInitialized(sessionManager);
        sessionManager.checkOnWorkerThread();
        Bundle bundle = new Bundle();
        bundle.putString("package_name", referrerClient.packageName);
        try {
            ParcelProxy proxy = (com.google.android.gms.internal.measurement.A_2) client;
            Parcel parcel = proxy.obtainParcel();
            com.google.android.gms.internal.measurement.z_2.c(parcel, bundle);
            // Uses transaction code 1; the reply parcel is recycled once the bundle has been read
            // from it.
            Parcel reply = proxy.transact(parcel, 1);
            Bundle referrer = (Bundle) com.google.android.gms.internal.measurement.z_2.a(reply, Bundle.CREATOR);
            reply.recycle();
            if (referrer == null) {
                AnalyticsLogger logger = appMeasurement.logger;
                AppMeasurementImpl.ensureInitialized(logger);
                logger.errors.log("Install Referrer Service returned a null response");
            }
        } catch (Exception e) {
            AnalyticsLogger logger = appMeasurement.logger;
            AppMeasurementImpl.ensureInitialized(logger);
            String message = e.getMessage();
            logger.errors.logArg(message, "Exception occurred while retrieving the Install Referrer");
        }
        SessionManager session = appMeasurement.scheduler;
        AppMeasurementImpl.ensureInitialized(session);
        session.checkOnWorkerThread();
        throw new IllegalStateException("Unexpected call on client side");
    }

    /**
     * Stores the default event parameters in first for the app id in third as one serialized row
     * in default_event_params, using the store owned by the EventProcessor in second. Null or
     * empty params still write a row, with no entries in it.
     */
    private final void saveDefaultEventParams() {
        EventProcessor processor = (EventProcessor) second;
        String appId = (String) third;
        Bundle params = (Bundle) first;
        EventStore store = processor.helpers.store;
        Helpers.checkReady(store);
        store.assertWorkerThread();
        store.assertInitialized();
        AppMeasurementImpl measurement = (AppMeasurementImpl) store.measurement;
        BundleUtil.requireNotEmpty(appId);
        BundleUtil.requireNotEmpty("dep");
        TextUtils.isEmpty("");
        EventParams eventParams;
        if (params != null && !params.isEmpty()) {
            // Works on a copy, so dropping bad entries leaves the caller's bundle as it was.
            Bundle bundle = new Bundle(params);
            // Entries are removed through the iterator, which is what allows them to be dropped
            // while the loop walks the key set.
            Iterator<String> iterator = bundle.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // Each key is checked in turn: a null name is logged and removed, a value that
                // normalizes to null is logged with the formatted key and removed, and any other
                // value is written back in its normalized form.
                if (key == null) {
                    AnalyticsLogger logger = measurement.logger;
                    AppMeasurementImpl.ensureInitialized(logger);
                    logger.errors.log("Param name can't be null");
                    iterator.remove();
                    continue;
                }
                EventParamHelper helper = measurement.paramHelper;
                AppMeasurementImpl.ensureCreated(helper);
                Object value = helper.normalizeValue(bundle.get(key), key);
                if (value == null) {
                    AnalyticsLogger logger = measurement.logger;
                    AppMeasurementImpl.ensureInitialized(logger);
                    String formattedKey = measurement.nameFormatter.formatParam(key);
                    logger.warnings.logArg(formattedKey, "Param value can't be null");
                    iterator.remove();
                    continue;
                }
                EventParamHelper valueHelper = measurement.paramHelper;
                AppMeasurementImpl.ensureCreated(valueHelper);
                valueHelper.putValue(bundle, key, value);
            }
            eventParams = new EventParams(bundle);
        } else {
            eventParams = new EventParams(new Bundle());
        }
        EventUtils eventUtils = store.owner.eventUtils;
        Helpers.checkReady(eventUtils);
        // Serializes the cleaned parameters: a zero long value is set on the new builder first,
        // each remaining key adds one entry whose value is set through eventUtils, and the bytes
        // of the built message are what get stored.
        K0_2 paramsBuilder = L0_2.p();
        if (paramsBuilder.c) {
            paramsBuilder.i();
            paramsBuilder.c = false;
        }
        L0_2.A(0L, (L0_2) paramsBuilder.b);
        BaseBundle paramBundle = eventParams.bundle;
        for (String key : paramBundle.keySet()) {
            O0_2 param = P0_2.p();
            param.k(key);
            Object value = paramBundle.get(key);
            BundleUtil.requireNotNull(value);
            eventUtils.setParamValue(param, value);
            paramsBuilder.m(param);
        }
        byte[] bytes = ((L0_2) paramsBuilder.e()).b();
        AnalyticsLogger logger = ((AppMeasurementImpl) store.measurement).logger;
        AppMeasurementImpl.ensureInitialized(logger);
        String formattedId = ((AppMeasurementImpl) store.measurement).nameFormatter.formatAppId(appId);
        Integer size = bytes.length;
        // Only the formatted app id and the byte length are logged, not the parameter values.
        logger.verbose.logArgs(formattedId, size, "Saving default event parameters, appId, data size");
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("parameters", bytes);
        try {
            // A -1 return from the insert and an SQLiteException are both logged and not rethrown,
            // so the caller gets no signal that the write failed.
            if (store.getDatabase().insertWithOnConflict("default_event_params", null, values, 5) == -1L) {
                AnalyticsLogger logger2 = ((AppMeasurementImpl) store.measurement).logger;
                AppMeasurementImpl.ensureInitialized(logger2);
                logger2.errors.logArg(AnalyticsLogger.safeId(appId), "Failed to insert default event parameters (got -1). appId");
            }
        } catch (SQLiteException e) {
            AnalyticsLogger logger2 = ((AppMeasurementImpl) store.measurement).logger;
            AppMeasurementImpl.ensureInitialized(logger2);
            LogMessage message = AnalyticsLogger.safeId(appId);
            logger2.errors.logArgs(message, e, "Error storing default event parameters. appId");
        }
    }

    /**
     * Runs the query and completes the SettableResult in second with the list, or with any
     * Throwable the query throws, so code waiting on second is released in both cases.
     */
    public final void fetchWorkInfos() {
        try {
            List list = queryWorkInfos();
            ((SettableResult) second).set(list);
        } catch (Throwable e) {
            ((SettableResult) second).setException(e);
        }
    }

    /**
     * Builds a SQL query over workspec from the filters in the query object in first, runs it
     * against the database of the WorkHost in third, and maps the rows through INFO_MAPPER. Empty
     * filters are left out and the ones present are joined with AND, so a row must match every
     * non-empty filter, while the values within one filter are alternatives.
     */
    public final List queryWorkInfos() {
        ApiCallback workDao = ((WorkHost) third).database.o();
        ActionButtonAdapter query = (ActionButtonAdapter) first;
        // Bind arguments, added in the same order as their placeholders: state codes, ids, tags,
        // then names.
        ArrayList list = new ArrayList<>();
        StringBuilder builder = new StringBuilder("SELECT * FROM workspec");
        List states = (List) query.states;
        boolean empty = states.isEmpty();
        // Starts as AND for the case where the tag clause has been written; when tags are empty it
        // takes joiner's value, so the name clause opens with WHERE if it is the first filter.
        String nameJoiner = " AND";
        String joiner;
        if (!empty) {
            ArrayList stateCodes = new ArrayList<>(states.size());
            for (WorkState state : (List<WorkState>) states) {
                // States are bound as their integer codes, the same form stateToCode gives, not as
                // names.
                stateCodes.add(Integer.valueOf(TextBindingAdapter.stateToCode(state)));
            }
            builder.append(" WHERE state IN (");
            RoomCursorHelper.appendPlaceholders(builder, stateCodes.size());
            builder.append(")");
            list.addAll(stateCodes);
            joiner = " AND";
        } else {
            joiner = " WHERE";
        }
        List ids = (List) query.ids;
        if (!ids.isEmpty()) {
            ArrayList idStrings = new ArrayList<>(ids.size());
            for (UUID uuid : (List<UUID>) ids) {
                // Ids are bound in their string form.
                idStrings.add(uuid.toString());
            }
            builder.append(joiner);
            builder.append(" id IN (");
            RoomCursorHelper.appendPlaceholders(builder, ids.size());
            builder.append(")");
            list.addAll(idStrings);
            joiner = " AND";
        }
        List tagFilter = (List) query.tags;
        if (!tagFilter.isEmpty()) {
            builder.append(joiner);
            builder.append(" id IN (SELECT work_spec_id FROM worktag WHERE tag IN (");
            RoomCursorHelper.appendPlaceholders(builder, tagFilter.size());
            builder.append("))");
            list.addAll(tagFilter);
        } else {
            // For example, one state and one unique name with no ids or tags give SELECT * FROM
            // workspec WHERE state IN (one placeholder) AND id IN (SELECT work_spec_id FROM
            // workname WHERE name IN (one placeholder)); with bind args [state code, name]. With
            // no filters at all the query is SELECT * FROM workspec; and returns every row.
            nameJoiner = joiner;
        }
        List nameFilter = (List) query.uniqueNames;
        if (!nameFilter.isEmpty()) {
            builder.append(nameJoiner);
            builder.append(" id IN (SELECT work_spec_id FROM workname WHERE name IN (");
            RoomCursorHelper.appendPlaceholders(builder, nameFilter.size());
            builder.append("))");
            list.addAll(nameFilter);
        }
        StringBuilder finished = builder.append(";");
        k1_2 rawQuery = new k1_2(finished.toString(), list.toArray(), 13);
        workDao.getClass();
        // When a tracing span is active, a child span covers the database query; it is finished in
        // the finally block after the cursor is closed.
        io.sentry.S_2 span = S0_2.c();
        io.sentry.S_2 childSpan;
        if (span != null) {
            childSpan = span.x("db.sql.room", "androidx.work.impl.model.RawWorkInfoDao");
        } else {
            childSpan = null;
        }
        ((LocalDatabase) workDao.database).assertNotSuspended();
        Cursor cursor = RoomCursorHelper.query((LocalDatabase) workDao.database, rawQuery, true);
        ArrayList rows;
        try {
            // An index of -1 means the column is absent from the cursor; the row builder below
            // then leaves that field unset.
            int idIndex = TextBindingAdapter.columnIndexOf(cursor, "id");
            int stateIndex = TextBindingAdapter.columnIndexOf(cursor, "state");
            int outputIndex = TextBindingAdapter.columnIndexOf(cursor, "output");
            int attemptIndex = TextBindingAdapter.columnIndexOf(cursor, "run_attempt_count");
            ActiveAnimatorList tags = new ActiveAnimatorList();
            ActiveAnimatorList names = new ActiveAnimatorList();
            // First pass: puts every non-null id into both maps with an empty list, so the loaders
            // below know which ids to fill. A repeated id keeps the list it already has.
            while (cursor.moveToNext()) {
                if (!cursor.isNull(idIndex)) {
                    String string = cursor.getString(idIndex);
                    if ((ArrayList) tags.getOrDefault(string, null) == null) {
                        tags.put(string, new ArrayList<>());
                    }
                }
                if (!cursor.isNull(idIndex)) {
                    String string = cursor.getString(idIndex);
                    if ((ArrayList) names.getOrDefault(string, null) == null) {
                        names.put(string, new ArrayList<>());
                    }
                }
            }
            // Moves the cursor back to before the first row so the second pass reads every row
            // again.
            cursor.moveToPosition(-1);
            workDao.loadTags(tags);
            workDao.loadNames(names);
            rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ArrayList tagList;
                if (!cursor.isNull(idIndex)) {
                    tagList = (ArrayList) tags.getOrDefault(cursor.getString(idIndex), null);
                } else {
                    tagList = null;
                }
                // A row with a null id, or with an id the loaders left without a list, gets a new
                // empty list, so tags and names are never null on a row.
                if (tagList == null) {
                    tagList = new ArrayList<>();
                }
                ArrayList nameList;
                if (!cursor.isNull(idIndex)) {
                    nameList = (ArrayList) names.getOrDefault(cursor.getString(idIndex), null);
                } else {
                    nameList = null;
                }
                if (nameList == null) {
                    nameList = new ArrayList<>();
                }
                WorkInfoRow info = new WorkInfoRow();
                if (idIndex != -1) {
                    info.id = cursor.getString(idIndex);
                }
                if (stateIndex != -1) {
                    info.state = TextBindingAdapter.codeToState(cursor.getInt(stateIndex));
                }
                if (outputIndex != -1) {
                    info.output = WorkData.fromBytes(cursor.getBlob(outputIndex));
                }
                if (attemptIndex != -1) {
                    info.runAttemptCount = cursor.getInt(attemptIndex);
                }
                info.tags = tagList;
                info.names = nameList;
                rows.add(info);
            }
        } finally {
            cursor.close();
            if (childSpan != null) {
                childSpan.z();
            }
        }
        // An empty cursor still gives an empty row list, which goes through the mapper in the same
        // way.
        return (List) WorkSpecEntry.INFO_MAPPER.apply(rows);
    }

    // Each type value selects one deferred action; the three slots hold its inputs.
    @Override
    public final void run() {
        int kind = type;
        com.google.android.gms.internal.measurement.H_2 evaluator = null;
        // Starts as null so every path of case 22 that never obtains an id delivers null.
        String instanceId = null;
        switch (kind) {
            // Detaches the view in third from its parent group in second.
            case 0:
                ((ViewGroup) second).removeView((View) third);
                return;
            case 1:
                showErrorSheet();
                return;
            case 2:
                applyTypeface();
                return;
            // The delivery half of case 4: passes the value in third to the callback in second on
            // whatever thread runs this task.
            case 3:
                ((ResultCallback) second).onResult(third);
                return;
            case 4:
                callAndPost();
                return;
            case 5:
                removeFragmentFromList();
                return;
            case 6:
                completeTransition();
                return;
            case 7:
                notifyCompletion();
                return;
            case 8:
                startWork();
                return;
            case 9:
                handleWorkResult();
                return;
            case 10:
                insertWorkSpec();
                return;
            // Enqueues the work id in third on the WorkHost processor in second, with the extras
            // in first.
            case 11:
                ((WorkHost) second).processor.enqueue((String) third, (StartExtras) first);
                return;
            case 12:
                fetchWorkInfos();
                return;
            case 13:
                applyAndComplete();
                return;
            case 14:
                deliverResponse();
                return;
            // installReferrer never returns normally; its IllegalStateException leaves run() from
            // here.
            case 15:
                installReferrer();
                throw null;
            case 16:
                saveDefaultEventParams();
                return;
            // After ensureRunning, a container whose payload value is null is removed, otherwise
            // saved, together with the callback in third.
            case 17:
                ((EventProcessor) first).helpers.ensureRunning();
                if (((EventContainer) second).payload.getValue() == null) {
                    ((EventProcessor) first).helpers.removeContainer((EventContainer) second, (EventCallback) third);
                } else {
                    ((EventProcessor) first).helpers.saveContainer((EventContainer) second, (EventCallback) third);
                }
                return;
            case 18:
                {
                    // Sends the Event in second, for the callback in third, through an optional
                    // per-app evaluator before handing it to the EventProcessor in first.
                    EventProcessor processor = (EventProcessor) first;
                    Event event = (Event) second;
                    processor.getClass();
                    // A _cmp event whose _cis parameter is referrer broadcast or referrer API is
                    // renamed to _cmpx, keeping its params, origin and timestamp; other events
                    // pass unchanged. The rename happens before the evaluator sees the event.
                    if ("_cmp".equals(event.name)) {
                        EventParams params = event.params;
                        if (params != null) {
                            BaseBundle bundleParams = params.bundle;
                            if (bundleParams.size() != 0) {
                                String string = bundleParams.getString("_cis");
                                if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                                    AnalyticsLogger logger = processor.helpers.logger();
                                    String description = event.toString();
                                    logger.debug.logArg(description, "Event has been filtered ");
                                    event = new Event("_cmpx", event.params, event.origin, event.timestamp);
                                }
                            }
                        }
                    }
                    String eventName = event.name;
                    EventProcessor target = (EventProcessor) first;
                    EventCallback callback = (EventCallback) third;
                    Helpers helpers = target.helpers;
                    DatabaseManager databaseManager = helpers.databaseManager;
                    EventUtils eventUtils = helpers.eventUtils;
                    Helpers.checkReady(databaseManager);
                    String appId = callback.appId;
                    // The evaluator is consulted only when the callback has a non-empty app id and
                    // a stored config exists for it that passes the check below; in every other
                    // case the event is processed as it is.
                    if (!TextUtils.isEmpty(appId)) {
                        B0_2 config = (B0_2) databaseManager.configs.getOrDefault(appId, null);
                        if (config != null && config.l() != 0) {
                            EventLogger eventLogger = helpers.logger().verbose;
                            String configAppId = callback.appId;
                            eventLogger.logArg(configAppId, "EES config found for");
                            DatabaseManager databaseManager2 = helpers.databaseManager;
                            Helpers.checkReady(databaseManager2);
                            if (!TextUtils.isEmpty(configAppId)) {
                                // The evaluator comes from a cache keyed by app id; a miss leaves
                                // evaluator null and sends the event on unchanged through the
                                // not-loaded path.
                                evaluator = (com.google.android.gms.internal.measurement.H_2) databaseManager2.evaluatorCache.lookup(configAppId);
                            }
                            if (evaluator != null) {
                                com.google.android.gms.internal.measurement.c_2 snapshot;
                                applied: {
                                    try {
                                        if (false) {
                                            throw (com.google.android.gms.internal.measurement.Y_2) null;
                                        }
                                        snapshot = evaluator.c;
                                        Helpers.checkReady(eventUtils);
                                        HashMap map = EventUtils.toMap(event.params.copyBundle(), true);
                                        // The name is mapped through the paired SOURCE_NAMES and
                                        // TARGET_NAMES tables for evaluation only; when mapName
                                        // returns null, the original name is used.
                                        String mapped = RoomCursorHelper.mapName(eventName, ParamNames.SOURCE_NAMES, ParamNames.TARGET_NAMES);
                                        String resolvedName = mapped == null ? eventName : mapped;
                                        // A true return counts as applied; a false return or an
                                        // evaluation exception falls through to logging and
                                        // processing the original event.
                                        if (evaluator.b(new com.google.android.gms.internal.measurement.b_2(resolvedName, event.timestamp, map))) {
                                            break applied;
                                        }
                                    } catch (com.google.android.gms.internal.measurement.Y_2 evaluationError) {
                                        helpers.logger().errors.logArgs(callback.reportedAppId, eventName, "EES error. appId, eventName");
                                    }
                                    helpers.logger().verbose.logArg(eventName, "EES was not applied to event");
                                    target.processEvent(event, callback);
                                    return;
                                }
                                com.google.android.gms.internal.measurement.c_2 current = evaluator.c;
                                // When the two compared values differ, an event rebuilt from
                                // snapshot is processed in place of the original; otherwise the
                                // original is processed. After that, each created event in
                                // snapshot is processed as well, all with the same callback.
                                if (!((com.google.android.gms.internal.measurement.b_2) current.c)
                                        .equals((com.google.android.gms.internal.measurement.b_2) current.b)) {
                                    helpers.logger().verbose.logArg(eventName, "EES edited event");
                                    Helpers.checkReady(eventUtils);
                                    target.processEvent(EventUtils.toEvent((com.google.android.gms.internal.measurement.b_2) snapshot.c), callback);
                                } else {
                                    target.processEvent(event, callback);
                                }
                                if (!((List) evaluator.c.d).isEmpty()) {
                                    for (com.google.android.gms.internal.measurement.b_2 created : (List<com.google.android.gms.internal.measurement.b_2>) snapshot.d) {
                                        AnalyticsLogger logger = helpers.logger();
                                        String createdName = created.a;
                                        logger.verbose.logArg(createdName, "EES logging created event");
                                        Helpers.checkReady(eventUtils);
                                        target.processEvent(EventUtils.toEvent(created), callback);
                                    }
                                }
                                return;
                            }
                            helpers.logger().verbose.logArg(configAppId, "EES not loaded for");
                            target.processEvent(event, callback);
                            return;
                        }
                    }
                    target.processEvent(event, callback);
                    return;
                }
            // Logs the event in second under the name in third once the helpers are running.
            case 19:
                ((EventProcessor) first).helpers.ensureRunning();
                ((EventProcessor) first).helpers.logEvent((Event) second, (String) third);
                return;
            // Same remove-or-save rule as case 17, applied to a bare payload.
            case 20:
                ((EventProcessor) first).helpers.ensureRunning();
                if (((EventPayload) second).getValue() == null) {
                    ((EventProcessor) first).helpers.removePayload((EventPayload) second, (EventCallback) third);
                } else {
                    ((EventProcessor) first).helpers.savePayload((EventPayload) second, (EventCallback) third);
                }
                return;
            case 21:
                {
                    // Fetches the app instance id into the AtomicReference in second while holding
                    // its monitor, and calls notify on it on every exit, including a thrown error,
                    // so a thread waiting on that reference wakes. The reference ends up holding
                    // the fetched id, null when consent is denied, or its old value when the
                    // service is missing or the call fails.
                    AtomicReference reference;
                    reference = (AtomicReference) second;
                    synchronized (reference) {
                        AtomicReference toNotify;
                        notifyLast: {
                            fetchFailed: {
                                idFetched: {
                                    serviceMissing: {
                                        try {
                                            try {
                                                if (false) {
                                                    throw (RemoteException) null;
                                                }
                                                SettingsManager settings = ((AppMeasurementImpl) ((AppInstanceIdHelper) first).appMeasurement).settings;
                                                AppMeasurementImpl.ensureCreated(settings);
                                                // Without analytics storage consent the id is not
                                                // requested, and both the cached id and the stored
                                                // preference are cleared.
                                                if (settings.getConsent().allows(ConsentType.ANALYTICS_STORAGE)) {
                                                    AppInstanceIdHelper helper = (AppInstanceIdHelper) first;
                                                    AppInstanceIdService service = helper.service;
                                                    if (service == null) {
                                                        AnalyticsLogger logger = ((AppMeasurementImpl) helper.appMeasurement).logger;
                                                        AppMeasurementImpl.ensureInitialized(logger);
                                                        logger.errors.log("Failed to get app instance id");
                                                        break serviceMissing;
                                                    }
                                                    BundleUtil.requireNotNull((EventCallback) third);
                                                    ((AtomicReference) second).set(service.getAppInstanceId((EventCallback) third));
                                                    String fetchedId = (String) ((AtomicReference) second).get();
                                                    // A non-null id is cached in memory and persisted; a
                                                    // null reply leaves both as they were but still
                                                    // counts as using the service.
                                                    if (fetchedId != null) {
                                                        ConsentSettings consent = ((AppMeasurementImpl) ((AppInstanceIdHelper) first).appMeasurement).consent;
                                                        AppMeasurementImpl.ensureReady(consent);
                                                        consent.cachedInstanceId.set(fetchedId);
                                                        SettingsManager settings2 = ((AppMeasurementImpl) ((AppInstanceIdHelper) first).appMeasurement).settings;
                                                        AppMeasurementImpl.ensureCreated(settings2);
                                                        settings2.instanceIdPref.store(fetchedId);
                                                    }
                                                    ((AppInstanceIdHelper) first).onServiceUsed();
                                                    break idFetched;
                                                }
                                                AnalyticsLogger logger = ((AppMeasurementImpl) ((AppInstanceIdHelper) first).appMeasurement).logger;
                                                AppMeasurementImpl.ensureInitialized(logger);
                                                logger.notices.log("Analytics storage consent denied; will not get app instance id");
                                                ConsentSettings consent = ((AppMeasurementImpl) ((AppInstanceIdHelper) first).appMeasurement).consent;
                                                AppMeasurementImpl.ensureReady(consent);
                                                consent.cachedInstanceId.set(null);
                                                SettingsManager settings2 = ((AppMeasurementImpl) ((AppInstanceIdHelper) first).appMeasurement).settings;
                                                AppMeasurementImpl.ensureCreated(settings2);
                                                settings2.instanceIdPref.store(null);
                                                ((AtomicReference) second).set(null);
                                            } catch (RemoteException e) {
                                                AnalyticsLogger logger = ((AppMeasurementImpl) ((AppInstanceIdHelper) first).appMeasurement).logger;
                                                AppMeasurementImpl.ensureInitialized(logger);
                                                logger.errors.logArg(e, "Failed to get app instance id");
                                                break fetchFailed;
                                            }
                                        } catch (Throwable e) {
                                            ((AtomicReference) second).notify();
                                            throw e;
                                        }
                                        ((AtomicReference) second).notify();
                                        return;
                                    }
                                    ((AtomicReference) second).notify();
                                    return;
                                }
                                toNotify = (AtomicReference) second;
                                break notifyLast;
                            }
                            toNotify = (AtomicReference) second;
                        }
                        toNotify.notify();
                    }
                    return;
                }
            case 22:
                {
                    // Same fetch as case 21 but without a shared reference: the id goes to the
                    // receiver in third through deliverString on every exit path, including a
                    // thrown error. instanceId stays null unless the service returned one, so
                    // denied consent, a missing service and a RemoteException all deliver null.
                    AppMeasurementImpl measurement;
                    requestFailed: {
                        idReceived: {
                            noService: {
                                try {
                                    try {
                                        if (false) {
                                            throw (RemoteException) null;
                                        }
                                        SettingsManager settings = ((AppMeasurementImpl) ((AppInstanceIdHelper) first).appMeasurement).settings;
                                        AppMeasurementImpl.ensureCreated(settings);
                                        if (settings.getConsent().allows(ConsentType.ANALYTICS_STORAGE)) {
                                            AppInstanceIdHelper helper = (AppInstanceIdHelper) first;
                                            AppInstanceIdService service = helper.service;
                                            if (service == null) {
                                                AnalyticsLogger logger = ((AppMeasurementImpl) helper.appMeasurement).logger;
                                                AppMeasurementImpl.ensureInitialized(logger);
                                                logger.errors.log("Failed to get app instance id");
                                                break noService;
                                            }
                                            BundleUtil.requireNotNull((EventCallback) second);
                                            instanceId = service.getAppInstanceId((EventCallback) second);
                                            if (instanceId != null) {
                                                ConsentSettings consent = ((AppMeasurementImpl) ((AppInstanceIdHelper) first).appMeasurement).consent;
                                                AppMeasurementImpl.ensureReady(consent);
                                                consent.cachedInstanceId.set(instanceId);
                                                SettingsManager settings2 = ((AppMeasurementImpl) ((AppInstanceIdHelper) first).appMeasurement).settings;
                                                AppMeasurementImpl.ensureCreated(settings2);
                                                settings2.instanceIdPref.store(instanceId);
                                            }
                                            ((AppInstanceIdHelper) first).onServiceUsed();
                                            break idReceived;
                                        }
                                        AnalyticsLogger logger = ((AppMeasurementImpl) ((AppInstanceIdHelper) first).appMeasurement).logger;
                                        AppMeasurementImpl.ensureInitialized(logger);
                                        logger.notices.log("Analytics storage consent denied; will not get app instance id");
                                        ConsentSettings consent = ((AppMeasurementImpl) ((AppInstanceIdHelper) first).appMeasurement).consent;
                                        AppMeasurementImpl.ensureReady(consent);
                                        consent.cachedInstanceId.set(null);
                                        SettingsManager settings2 = ((AppMeasurementImpl) ((AppInstanceIdHelper) first).appMeasurement).settings;
                                        AppMeasurementImpl.ensureCreated(settings2);
                                        settings2.instanceIdPref.store(null);
                                    } catch (RemoteException e) {
                                        AnalyticsLogger logger = ((AppMeasurementImpl) ((AppInstanceIdHelper) first).appMeasurement).logger;
                                        AppMeasurementImpl.ensureInitialized(logger);
                                        logger.errors.logArg(e, "Failed to get app instance id");
                                        break requestFailed;
                                    }
                                } catch (Throwable e) {
                                    EventParamHelper paramHelper = ((AppMeasurementImpl) ((AppInstanceIdHelper) first).appMeasurement).paramHelper;
                                    AppMeasurementImpl.ensureCreated(paramHelper);
                                    paramHelper.deliverString(instanceId, (com.google.android.gms.internal.measurement.M_2) third);
                                    throw e;
                                }
                                measurement = (AppMeasurementImpl) ((AppInstanceIdHelper) first).appMeasurement;
                                EventParamHelper paramHelper = measurement.paramHelper;
                                AppMeasurementImpl.ensureCreated(paramHelper);
                                paramHelper.deliverString(instanceId, (com.google.android.gms.internal.measurement.M_2) third);
                                return;
                            }
                            measurement = (AppMeasurementImpl) ((AppInstanceIdHelper) first).appMeasurement;
                            EventParamHelper paramHelper = measurement.paramHelper;
                            AppMeasurementImpl.ensureCreated(paramHelper);
                            paramHelper.deliverString(instanceId, (com.google.android.gms.internal.measurement.M_2) third);
                            return;
                        }
                        measurement = (AppMeasurementImpl) ((AppInstanceIdHelper) first).appMeasurement;
                        EventParamHelper paramHelper = measurement.paramHelper;
                        AppMeasurementImpl.ensureCreated(paramHelper);
                        paramHelper.deliverString(instanceId, (com.google.android.gms.internal.measurement.M_2) third);
                        return;
                    }
                    measurement = (AppMeasurementImpl) ((AppInstanceIdHelper) first).appMeasurement;
                    EventParamHelper paramHelper = measurement.paramHelper;
                    AppMeasurementImpl.ensureCreated(paramHelper);
                    paramHelper.deliverString(instanceId, (com.google.android.gms.internal.measurement.M_2) third);
                    return;
                }
            case 23:
                {
                    // Sends the Bundle in third with the callback in second to the service; a
                    // missing service or a RemoteException is logged and the params are not sent.
                    AppInstanceIdHelper helper = (AppInstanceIdHelper) first;
                    AppInstanceIdService service = helper.service;
                    if (service == null) {
                        AnalyticsLogger logger = ((AppMeasurementImpl) helper.appMeasurement).logger;
                        AppMeasurementImpl.ensureInitialized(logger);
                        logger.errors.log("Failed to send default event parameters to service");
                    } else {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            BundleUtil.requireNotNull((EventCallback) second);
                            service.setDefaultEventParams((Bundle) third, (EventCallback) second);
                        } catch (RemoteException remoteError) {
                            AnalyticsLogger logger = ((AppMeasurementImpl) ((AppInstanceIdHelper) first).appMeasurement).logger;
                            AppMeasurementImpl.ensureInitialized(logger);
                            logger.errors.logArg(remoteError, "Failed to send default event parameters to service");
                        }
                    }
                    return;
                }
            case 24:
                {
                    // Logs that the last upload request was processed, then finishes the job for
                    // the parameters in first through the runner's service.
                    MeasurementJobRunner runner = (MeasurementJobRunner) second;
                    AnalyticsLogger logger = (AnalyticsLogger) third;
                    JobParameters params = (JobParameters) first;
                    runner.getClass();
                    logger.verbose.log("AppMeasurementJobService processed last upload request.");
                    ((UploadJobService) runner.service).finishJob(params);
                    return;
                }
            case 25:
                if ((View) third != null) {
                    ((ViewWatcher) first).getClass();
                }
                return;
            case 26:
                {
                    ((RateLimitedSender) first).sendReport((CrashReport) second, (CompletionSource) third);
                    ((AtomicInteger) ((RateLimitedSender) first).eventLogger.counter).set(0);
                    // Runs after the report is sent and the logger counter is reset to 0; the
                    // sleep below blocks the current thread before the task returns, which spaces
                    // out successive reports.
                    RateLimitedSender sender = (RateLimitedSender) first;
                    // Delay in ms is 60000 / maxCapacity, scaled by refillRate raised to the
                    // current level and capped at 3.6e6 ms, one hour. For example, maxCapacity 10,
                    // refillRate 1.5 and level 2 give 6000 * 2.25 = 13500 ms, logged as Delay for:
                    // 13.50 s.
                    double baseDelay = 60000.0 / sender.maxCapacity;
                    double level = sender.updateLevel();
                    double min = Math.min(3.6E06, Math.pow(sender.refillRate, level) * baseDelay);
                    String message = "Delay for: " + String.format(Locale.US, "%.2f", Double.valueOf(min / 1000.0))
                            + " s for report: " + ((CrashReport) second).reportId;
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", message, null);
                    }
                    // The cast to long drops fractional milliseconds; an interrupt cuts the sleep
                    // short and the task returns normally.
                    try {
                        Thread.sleep((long) min);
                    } catch (InterruptedException e) {
                    }
                    return;
                }
            case 27:
                {
                    // Handles the Intent in third with the handler in second and completes the
                    // signal in first with null in finally, so the signal completes even when
                    // handling throws.
                    IntentHandler handler = (IntentHandler) second;
                    Intent intent = (Intent) third;
                    CompletionSource signal = (CompletionSource) first;
                    handler.getClass();
                    try {
                        handler.handle(intent);
                    } finally {
                        signal.complete(null);
                    }
                    return;
                }
            case 28:
                {
                    // Logs an _fpc event with fp for the config key in third, but only when the
                    // snapshot in first has non-empty personalization metadata and config values
                    // and the metadata holds an object for that key. The bundle carries that
                    // object's personalizationId as _fpid and the key's config value as _fpct;
                    // optString turns a missing field into an empty string.
                    PersonalizationHandler handler = (PersonalizationHandler) second;
                    String key = (String) third;
                    ConfigSnapshot snapshot = (ConfigSnapshot) first;
                    Pattern pattern = ConfigParser.PATTERN;
                    handler.getClass();
                    PersonalizationLogger personalization = handler.logger;
                    personalization.getClass();
                    JSONObject metadata = snapshot.personalizationMetadata;
                    if (metadata.length() >= 1) {
                        JSONObject configValues = snapshot.configValues;
                        if (configValues.length() >= 1) {
                            JSONObject object = metadata.optJSONObject(key);
                            if (object != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("_fpid", object.optString("personalizationId"));
                                bundle.putString("_fpct", configValues.optString(key));
                                ((EventSink) personalization.sink).logEvent("fp", "_fpc", bundle);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // Any other type parses the response body in second with the parser of the
                    // executor in first and posts the result, in a ResponseDispatcher of kind 6
                    // that also holds this task, to the main looper; the Handler is built on the
                    // main looper, so this works from any thread.
                    UserForgetPasswordResModel userForgetPasswordReqInfo = ((ResponseBodyModel) second)
                            .getUserForgetPasswordReqInfo(((RequestExecutor) first).parser);
                    new Handler(Looper.getMainLooper()).post(new ResponseDispatcher(this, 6, userForgetPasswordReqInfo));
                    return;
                }
        }
    }

    /**
     * Shorthand for a type 26 task that sends and paces one crash report.
     */
    public WorkTask(RateLimitedSender sender, CrashReport report, CompletionSource signal) {
        this(26, sender, report, signal);
    }

    /**
     * Argument order differs from the main constructor: second and third come before first, and
     * type comes last.
     */
    public WorkTask(Object second, Object third, Object first, int type) {
        this.type = type;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Builds a type 12 query task: the host goes in third, the filters in first, and second holds
     * a new SettableResult that fetchWorkInfos completes and that callers read from second.
     */
    public WorkTask(WorkHost host, ActionButtonAdapter query) {
        this.type = 12;
        this.third = host;
        this.first = query;
        this.second = new SettableResult();
    }
}
