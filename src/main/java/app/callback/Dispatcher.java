/*
 * One final class stands in for many callback and helper interfaces. Each instance stores an int
 * kind and two untyped slots, first and second, and every method casts those slots to the types
 * its role needs. The constructors decide the role, and some also build what that role needs: a
 * byte buffer with its data stream, a key pool with an o1_2 object, or a track array sized to a
 * format list. Only onResult and toString branch on kind. Every other method assumes the instance
 * was built with matching objects, so a mismatch shows up as a ClassCastException, or a
 * NullPointerException when a null slot is used.
 */
package app.callback;

import callbacks.DialogAction;

import anim.AnimationHolder;

import audio.AudioEventListener;
import audio.DecoderStats;

import bitmappool.ArrayPool;
import bitmappool.AttributeKey;
import bitmappool.BitmapPool;
import bitmappool.KeyPool;
import bitmappool.PoolKey;
import bitmappool.PoolStrategy;

import checks.Preconditions;

import dao.PreferenceAdapter;
import app.data2.UserDao;

import datasource.SourceInputStream;

import drawables.DrawableResource;

import encode.EncodeStrategy;
import encode.NightActionTask;
import encode.Options;

import events.BlockPlayerEvent;

import extractor.CodedOutputStream;
import extractor.TrackOutput;

import flow.TaskContinuation;

import app.ui.RoomFragment;
import app.ui.UserOptionsFragment;

import handlers.ResultHandler;

import helpers.RoomCursorHelper;

import imaging.BitmapUtils;

import items.TombstoneItem;

import listeners.ActionListener;

import manifest.AdaptationSet;
import manifest.Manifest;
import manifest.Period;
import manifest.Representation;

import media.MediaFormat;
import media.MediaFormatBuilder;
import media.ParcelableBundle;

import game.model.MessageType;

import app.messaging.DirectExecutor;
import messaging.RpcClient;
import messaging.RpcContinuations;

import metadata.EventMessage;

import app.room.events.ApiRequestDispatcher;
import app.room.events.RequestExecutor;
import app.room.events.RoomEventsListener;

import offline.FilterableManifest;

import parcel.WorkerParamsParcel;

import parsing.UriParser;

import remote.RemoteDispatcher;
import remote.WorkerCallback;
import remote.WorkerService;
import remote.WorkerServiceProxy;
import remote.WorkerServiceStub;

import app.data.TombstoneRepository;
import app.data.UserRepository;

import resources.BitmapResource;

import room.InsertAdapter;
import androidx.room.RoomDatabase;
import room.RoomSqlStatement;
import androidx.room.SharedSQLiteStatement;

import runnables.EventRunnable;

import sqlite.HelperConfig;
import sqlite.HelperFactory;
import sqlite.OpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.messaging.SharedStateHolder;

import helpers.VoiceListFactory;

import tracks.TrackIdGenerator;

import workmodel.Preference;
import workmodel.WorkRecord;

import Models.Rooms.RoomsResModel;

import Repository.Remote.Groups.RemoveMemberOfGroupReqModel;

import ViewModel.GroupInfoViewModel;
import ViewModel.KickAction;
import ViewModel.UserOptionsViewModel;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.cardview.widget.CardView;
import androidx.work.impl.WorkDatabase;
import androidx.work.multiprocess.RemoteListenableWorker;

import com.google.android.gms.internal.measurement.o1_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.w_2;
import com.google.android.gms.tasks.Task;
import com.google.protobuf.w2_2;

import io.sentry.Q1_2;
import io.sentry.S0_2;
import io.sentry.S_2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

import studio.raltevio.mafiakiller.App;

import utils.FragmentHelper;

/** Shared callback; {@link #kind} selects which of the implemented roles an instance plays. */
public final class Dispatcher implements DialogAction, RoomEventsListener, UriParser, HelperFactory, ActionListener, RemoteDispatcher, PoolStrategy, NightActionTask, TaskContinuation, w_2 {
    /**
     * Read only by onResult, where 3 selects the kick-choice branch and any other value the
     * group-removal branch, and by toString, where 20 adds a prefix; all other methods ignore it.
     */
    public int kind;

    /**
     * Their meaning depends on the constructor: for kind 11, first is the ByteArrayOutputStream
     * and second the DataOutputStream writing into it; for the list constructor, first is the
     * format list and second the track array.
     */
    public Object first, second;

    /**
     * Fills the slots only for kinds 11, 20, 26 and 28; any other kind leaves both slots null.
     */
    public Dispatcher(int kind) {
        this.kind = kind;
        if (kind == 11) {
            // 512 is only the starting capacity; second wraps this same buffer, so serialize can
            // reset first and collect what was written through second.
            first = new ByteArrayOutputStream(512);
            second = new DataOutputStream((ByteArrayOutputStream) first);
        } else if (kind == 20) {
            // get and put fill AttributeKey objects taken from this pool, and pass them to the
            // o1_2 object in second, which removeLast and toString also use.
            first = new KeyPool(0);
            second = new o1_2(20);
        } else if (kind == 26) {
            first = "";
            second = new ArrayList<>();
        } else if (kind == 28) {
            first = new ConcurrentHashMap<>(16, 0.75F, 10);
            second = new ReferenceQueue<>();
        }
    }

    /**
     * Kind 12: second gets one empty slot per format, filled index by index in createTracks, so
     * the list must keep its size afterwards.
     */
    public Dispatcher(List list) {
        kind = 12;
        first = list;
        second = new TrackOutput[list.size()];
    }

    /**
     * Kind 6: only second is set; setCardPadding casts it back to CardView.
     */
    public Dispatcher(CardView cardView) {
        kind = 6;
        second = cardView;
    }

    /**
     * Kind 17, with the string in first and the handler in second.
     */
    public Dispatcher(String str, ResultHandler resultHandler) {
        this(str, 17, resultHandler);
    }

    /**
     * Kind 15: getLongValue and insertPreference cast first to RoomDatabase, and insertPreference
     * inserts through the adapter kept in second, which was given this instance and the same
     * database.
     */
    public Dispatcher(WorkDatabase workDatabase) {
        kind = 15;
        first = workDatabase;
        second = new PreferenceAdapter(this, workDatabase, 8);
    }

    /**
     * The kind goes in the middle here but last in the constructor below; that position decides
     * which overload runs, and therefore which argument lands in first.
     */
    public Dispatcher(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public Dispatcher(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Kind 9: postDecoderStats posts to the handler in first.
     */
    public Dispatcher(Handler handler, AudioEventListener audioEventListener) {
        kind = 9;
        first = handler;
        second = audioEventListener;
    }

    /**
     * Shared by both logBitmap overloads, so the width, height and config text has one format.
     */
    public static String describeBitmap(int width, int height, Bitmap.Config config) {
        return VoiceListFactory.builderOf("[", width, "x", height, "], ").append(config).toString();
    }

    /**
     * Sets the card's content padding (CardView keeps its shadow-padding fields private).
     */
    public final void setCardPadding(int left, int top, int right, int bottom) {
        ((CardView) second).setContentPadding(left, top, right, bottom);
    }

    /**
     * Looks up the work record for the id in first through the RemoteListenableWorker in second.
     * It marshals the record's worker class name, with the worker's f field, into a byte array and
     * sends it as transaction code 1 on the proxy's binder, together with the callback binder.
     */
    @Override
    public final void execute(WorkerService workerService, WorkerCallback workerCallback) throws RemoteException {
        WorkRecord workRecord = ((RemoteListenableWorker) second).g.d.s().l((String) first);
        byte[] bytes = RoomCursorHelper.marshall(new WorkerParamsParcel(workRecord.workerClassName, ((RemoteListenableWorker) second).f));
        WorkerServiceProxy proxy = (WorkerServiceProxy) workerService;
        Parcel parcelObtain = Parcel.obtain();
        try {
            // Binder stubs check the interface token first, and the order of token, byte array,
            // then callback binder must match the order the receiver reads them.
            parcelObtain.writeInterfaceToken("androidx.work.multiprocess.IListenableWorkerImpl");
            parcelObtain.writeByteArray(bytes);
            parcelObtain.writeStrongBinder(workerCallback == null ? null : workerCallback);
            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call does not
            // wait for the remote side.
            if (!proxy.remote.transact(1, parcelObtain, null, 1)) {
                int defaultCode = WorkerServiceStub.defaultImplCode;
            }
        } finally {
            // Recycling in finally returns the parcel to its pool even when transact throws
            // RemoteException.
            parcelObtain.recycle();
        }
    }

    @Override
    public final String logBitmap(int width, int height, Bitmap.Config config) {
        return describeBitmap(width, height, config);
    }

    /**
     * The obj argument is never read; both branches work only from what was captured in first and
     * second.
     */
    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 3:
                UserOptionsViewModel userOptionsViewModel = (UserOptionsViewModel) ((UserOptionsFragment) second).viewModel;
                KickAction kickAction = (KickAction) first;
                // A null choice does nothing; calling ordinal() on it would throw.
                if (kickAction == null) {
                    return;
                }
                // The branch follows the constant's position, so reordering KickAction's constants
                // changes which message is sent.
                switch (kickAction.ordinal()) {
                    case 0:
                        // Ordinal 0 shows the confirmation and dismisses only if sendSeatRequest
                        // returns true; on false nothing else happens.
                        if (userOptionsViewModel.sendSeatRequest(MessageType.MSG_REQUEST_TO_KICK_PLAYER_BY_GOD_IN_GAME.getMessage())) {
                            ((UserOptionsFragment) userOptionsViewModel.owner).showMessage(App.stringOf(2131821257));
                            userOptionsViewModel.dismissDialog();
                            break;
                        }
                        break;
                    case 1:
                        // Ordinals 1 and 2 send the same kicked-punishment message with room,
                        // account and seat, and differ only in the Boolean (false here, true
                        // below). Both always confirm and dismiss.
                        userOptionsViewModel.socketManager.send(MessageType.MSG_ADD_PLAYER_TO_KICKED_PUNISHMENTS.getMessage(), userOptionsViewModel.roomInfo.getRoomID(), userOptionsViewModel.userRepository.getAccountId(), userOptionsViewModel.roomInfo.getUserInfo().getSeat(), Boolean.FALSE, App.mafiaSecUser(App.appContext));
                        ((UserOptionsFragment) userOptionsViewModel.owner).showMessage(App.stringOf(2131821257));
                        userOptionsViewModel.dismissDialog();
                        break;
                    case 2:
                        userOptionsViewModel.socketManager.send(MessageType.MSG_ADD_PLAYER_TO_KICKED_PUNISHMENTS.getMessage(), userOptionsViewModel.roomInfo.getRoomID(), userOptionsViewModel.userRepository.getAccountId(), userOptionsViewModel.roomInfo.getUserInfo().getSeat(), Boolean.TRUE, App.mafiaSecUser(App.appContext));
                        ((UserOptionsFragment) userOptionsViewModel.owner).showMessage(App.stringOf(2131821257));
                        userOptionsViewModel.dismissDialog();
                        break;
                    default:
                        break;
                }
                break;
            default:
                // Any kind but 3: first is the BlockPlayerEvent and second the GroupInfoViewModel.
                GroupInfoViewModel groupInfoViewModel = (GroupInfoViewModel) second;
                RequestExecutor apiDispatcher = groupInfoViewModel.requestExecutor;
                // The request pairs the current account id with the blocked user's id and the view
                // model's group id.
                RemoveMemberOfGroupReqModel request = new RemoveMemberOfGroupReqModel(groupInfoViewModel.accountRepository.getAccountId(), ((BlockPlayerEvent) first).userId, ((GroupInfoViewModel) second).groupId, App.mafiaSecUser(App.appContext));
                // Queued on the view model's own executor; the ApiRequestDispatcher of kind 29 is
                // also handed that view model.
                apiDispatcher.enqueue(new ApiRequestDispatcher(apiDispatcher, request, (GroupInfoViewModel) second, 29));
                break;
        }
    }

    /**
     * Reuses a key waiting in the key pool's queue, or creates one, stamps it with the requested
     * size and config, and looks it up through j on second. For example, get(64, 64, ARGB_8888)
     * queries with a key carrying exactly those three values, and the result is cast to Bitmap.
     */
    @Override
    public final Bitmap get(int width, int height, Bitmap.Config config) {
        KeyPool keyPool = (KeyPool) first;
        Queue queue = (Queue) keyPool.queue;
        PoolKey poolKey = (PoolKey) queue.poll();
        if (poolKey == null) {
            poolKey = keyPool.create();
        }
        AttributeKey attributeKey = (AttributeKey) poolKey;
        attributeKey.width = width;
        attributeKey.height = height;
        attributeKey.config = config;
        return (Bitmap) ((o1_2) second).j(attributeKey);
    }

    /**
     * Builds the key the same way as get, but from the bitmap's own width, height and config, so a
     * later get with those values stamps a key with the same fields.
     */
    @Override
    public final void put(Bitmap bitmap) {
        KeyPool keyPool = (KeyPool) first;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        PoolKey poolKey = (PoolKey) ((Queue) keyPool.queue).poll();
        AttributeKey attributeKey = (AttributeKey) (poolKey == null ? keyPool.create() : poolKey);
        attributeKey.width = width;
        attributeKey.height = height;
        attributeKey.config = config;
        ((o1_2) second).w(attributeKey, bitmap);
    }

    @Override
    public final int getSize(Bitmap bitmap) {
        return BitmapUtils.getBitmapByteSize(bitmap);
    }

    @Override
    public final void onAction() {
        ((AnimationHolder) first).start();
    }

    /**
     * Parses through the parser in first. If second holds stream keys, it rebuilds the manifest,
     * keeping only the periods, adaptation sets and representations those keys name; a null or
     * empty key list returns the parsed result unchanged.
     */
    @Override
    public final Object parse(Uri uri, SourceInputStream sourceInputStream) throws IOException {
        FilterableManifest parsedManifest = (FilterableManifest) ((UriParser) first).parse(uri, sourceInputStream);
        List list = (List) second;
        if (list != null && !list.isEmpty()) {
            List list2 = (List) second;
            Manifest manifest = (Manifest) parsedManifest;
            // Sorting a copy leaves second's list in its order; the grouping below needs keys of
            // one period and group to sit next to each other.
            LinkedList linkedList = new LinkedList(list2);
            Collections.sort(linkedList);
            // sentinel so that polling past the last requested stream never yields null
            linkedList.add(new ParcelableBundle());
            ArrayList periods = new ArrayList();
            long removedDurationMs = 0;
            // Periods with no key are dropped and their durations summed, so each kept period
            // starts earlier by the time removed before it. Example: keys (period 0, group 0,
            // track 0), (0,0,1), (0,2,0), (2,1,0) in that order keep period 0 with group 0 holding
            // tracks 0 and 1 and group 2 holding track 0. Period 1 is dropped, so if it lasted
            // 5000 ms, period 2 starts 5000 ms earlier and the total duration shrinks by 5000.
            for (int i = 0; i < manifest.periods.size(); i++) {
                if (((ParcelableBundle) linkedList.peek()).periodIndex != i) {
                    long periodDurationMs = manifest.getPeriodDurationMs(i);
                    // The code treats this value as an unknown duration and does not add it.
                    if (periodDurationMs != -9223372036854775807L) {
                        removedDurationMs += periodDurationMs;
                    }
                } else {
                    Period period = manifest.getPeriod(i);
                    List adaptationSets = period.adaptationSets;
                    ParcelableBundle streamKey = (ParcelableBundle) linkedList.poll();
                    int periodIndex = streamKey.periodIndex;
                    ArrayList copiedSets = new ArrayList();
                    while (true) {
                        int groupIndex = streamKey.groupIndex;
                        AdaptationSet adaptationSet = (AdaptationSet) adaptationSets.get(groupIndex);
                        List representations = adaptationSet.representations;
                        ArrayList copiedRepresentations = new ArrayList();
                        // Collects representations while the next key stays in the same period and
                        // group; the first key that differs ends this adaptation set.
                        do {
                            copiedRepresentations.add((Representation) representations.get(streamKey.trackIndex));
                            streamKey = (ParcelableBundle) linkedList.poll();
                        } while (streamKey.periodIndex == periodIndex && streamKey.groupIndex == groupIndex);
                        // The copy keeps the original id, type and descriptor lists, but only the
                        // chosen representations.
                        copiedSets.add(new AdaptationSet(adaptationSet.id, adaptationSet.type, copiedRepresentations, adaptationSet.accessibilityDescriptors, adaptationSet.essentialProperties, adaptationSet.supplementalProperties));
                        // A key from another period, or the sentinel, is pushed back so the outer
                        // loop can peek at it. A key from the same period but another group loops
                        // again to build the next set.
                        if (streamKey.periodIndex != periodIndex) {
                            linkedList.addFirst(streamKey);
                            periods.add(new Period(period.id, period.startMs - removedDurationMs, copiedSets, period.eventStreams));
                            break;
                        }
                    }
                }
            }
            long durationMs = manifest.durationMs;
            // An unknown total duration stays unknown; otherwise the removed time is subtracted,
            // and every other manifest field carries over.
            parsedManifest = new Manifest(manifest.availabilityStartMs, durationMs != -9223372036854775807L ? durationMs - removedDurationMs : -9223372036854775807L, manifest.minBufferMs, manifest.dynamic, manifest.minUpdatePeriodMs, manifest.timeShiftBufferDepthMs, manifest.presentationDelayMs, manifest.publishTimeMs, manifest.utcTiming, manifest.programInfo, manifest.serviceDescription, manifest.location, periods);
        }
        return parsedManifest;
    }

    @Override
    public final EncodeStrategy getEncodeStrategy(Options options) {
        return ((NightActionTask) second).getEncodeStrategy(options);
    }

    @Override
    public final void onStart() {
        ((RoomEventsListener) first).onStart();
    }

    @Override
    public final String logBitmap(Bitmap bitmap) {
        return describeBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public final OpenHelper create(HelperConfig helperConfig) {
        ((HelperFactory) first).create(helperConfig);
        w2_2.n(second);
        throw null;
    }

    /**
     * Stores the value under the string key from second in the holder returned by first's copy(),
     * not in first itself, and returns that holder.
     */
    @Override
    public final SharedStateHolder l(o_2 value) {
        SharedStateHolder holder = ((SharedStateHolder) first).copy();
        holder.put((String) second, value);
        return holder;
    }

    /**
     * Drops both slot references; any later method that uses a slot fails until it is set again.
     */
    public final void clear() {
        first = null;
        second = null;
    }

    /**
     * Runs the user DAO's shared statement with the tombstone's user id inside a transaction, then
     * forwards the item to the listener in first. If the update throws, the transaction ends
     * without success and the listener is not called.
     */
    @Override
    public final void onRoomUpdated(TombstoneItem tombstoneItem) {
        UserRepository userRepository = ((TombstoneRepository) second).userRepository;
        String userId = tombstoneItem.userId;
        UserDao userDao = userRepository.userDao;
        // Tracing is optional: with no current span, childSpan stays null and every status and
        // finish call is skipped.
        S_2 span = S0_2.c();
        S_2 childSpan = null;
        if (span != null) {
            childSpan = span.x("db.sql.room", "Repository.Local.Dao.UserDao");
        }
        RoomDatabase roomDatabase = (RoomDatabase) userDao.database;
        // Room throws here when called on the main thread, unless the database allows main-thread
        // queries.
        roomDatabase.assertNotMainThread();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) userDao.userDisplayNameStatement).acquire();
        // A null user id is bound explicitly as SQL NULL instead of going through bindString.
        if (userId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, userId);
        }
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            if (childSpan != null) {
                childSpan.b(Q1_2.OK);
            }
        } finally {
            // The transaction ends before the statement is released, whether or not the update
            // threw.
            roomDatabase.endTransaction();
            if (childSpan != null) {
                childSpan.z();
            }
            ((SharedSQLiteStatement) userDao.userDisplayNameStatement).release(statement);
        }
        ((RoomEventsListener) first).onRoomUpdated(tombstoneItem);
    }

    /**
     * Creates one caption track per format in first. Each gets a fresh generator id and track type
     * 3, a mime check and a copied format, and the output is stored at the same index in second,
     * whose length bounds the loop.
     */
    public final void createTracks(CodedOutputStream output, TrackIdGenerator idGenerator) {
        for (int i = 0; i < ((TrackOutput[]) second).length; i++) {
            // generateNewId runs on every pass, so each track gets a new trackId.
            idGenerator.generateNewId();
            idGenerator.checkInitialized();
            TrackOutput trackOutput = output.track(idGenerator.trackId, 3);
            MediaFormat format = (MediaFormat) ((List) first).get(i);
            String mimeType = format.sampleMimeType;
            // Only the CEA-608 and CEA-708 mime types pass the check; the failure message includes
            // the offending type, even when it is null.
            boolean isClosedCaption = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            Preconditions.checkArgument("Invalid closed caption mime type provided: " + mimeType, isClosedCaption);
            String id = format.id;
            // A format without its own id takes the generator's formatId.
            if (id == null) {
                idGenerator.checkInitialized();
                id = idGenerator.formatId;
            }
            // Only id, mime type, selection flags, language, accessibility channel and
            // initialization data are copied; other fields keep the builder's defaults.
            MediaFormatBuilder builder = new MediaFormatBuilder();
            builder.id = id;
            builder.sampleMimeType = mimeType;
            builder.selectionFlags = format.selectionFlags;
            builder.language = format.language;
            builder.accessibilityChannel = format.accessibilityChannel;
            builder.initializationData = format.initializationData;
            trackOutput.format(new MediaFormat(builder));
            ((TrackOutput[]) second)[i] = trackOutput;
        }
    }

    @Override
    public final void onMessage(String str) {
        ((RoomEventsListener) first).onMessage(str);
    }

    public final void postDecoderStats(DecoderStats decoderStats) {
        synchronized (decoderStats) {
        }
        // Without a handler nothing is posted; otherwise an EventRunnable of kind 1 carrying the
        // stats runs on the handler's thread.
        if (((Handler) first) != null) {
            ((Handler) first).post(new EventRunnable(this, decoderStats, 1));
        }
    }

    /**
     * Returns the task unchanged unless it succeeded with a result bundle containing
     * google.messenger. In that case the request bundle in second is sent again through the
     * RpcClient in first, and that new call, continued with RpcContinuations.UNWRAP, is returned
     * instead.
     */
    @Override
    public final Object then(Task task) {
        RpcClient rpcClient = (RpcClient) first;
        Bundle bundle = (Bundle) second;
        if (task.isSuccessful()) {
            BaseBundle result = (Bundle) task.getResult();
            if (result != null && result.containsKey("google.messenger")) {
                task = rpcClient.sendRequest(bundle).continueWith(DirectExecutor.INSTANCE, RpcContinuations.UNWRAP);
            }
        }
        return task;
    }

    @Override
    public final Bitmap removeLast() {
        return (Bitmap) ((o1_2) second).z();
    }

    /**
     * Wraps the drawable's bitmap in a BitmapResource tied to the pool in first, and returns
     * whatever the encoder in second reports.
     */
    @Override
    public final boolean encode(Object obj, File file, Options options) {
        DrawableResource resource = (DrawableResource) obj;
        return ((NightActionTask) second).encode(new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) first), file, options);
    }

    /**
     * Writes the scheme id, a zero byte, the value, a zero byte, duration and id as 8-byte
     * big-endian longs, then the raw message data. writeBytes keeps only the low byte of each
     * char. Example: scheme "ab", value "c" and 3 data bytes give 2+1+1+1+8+8+3 = 24 bytes.
     */
    public final byte[] serialize(EventMessage eventMessage) {
        ((ByteArrayOutputStream) first).reset();
        try {
            DataOutputStream out = (DataOutputStream) second;
            out.writeBytes(eventMessage.schemeIdUri);
            out.writeByte(0);
            String value = eventMessage.value;
            out.writeBytes(value == null ? "" : value);
            out.writeByte(0);
            out.writeLong(eventMessage.durationMs);
            out.writeLong(eventMessage.id);
            out.write(eventMessage.messageData);
            out.flush();
            return ((ByteArrayOutputStream) first).toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 20:
                return "AttributeStrategy:\n  " + ((o1_2) second);
            default:
                return super.toString();
        }
    }

    /**
     * Returns the long_value for the key, or null when no row matches or the column is null; only
     * the first row is read.
     */
    public final Long getLongValue(String key) {
        S_2 span = S0_2.c();
        Long value = null;
        S_2 childSpan = null;
        if (span != null) {
            childSpan = span.x("db.sql.room", "androidx.work.impl.model.PreferenceDao");
        }
        RoomSqlStatement query = RoomSqlStatement.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, key);
        ((RoomDatabase) first).assertNotMainThread();
        Cursor cursor = RoomCursorHelper.query((RoomDatabase) first, query, false);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                value = cursor.getLong(0);
            }
        } finally {
            // The cursor is closed, the span finished and the query released here, even if reading
            // throws.
            cursor.close();
            if (childSpan != null) {
                childSpan.z();
            }
            query.release();
        }
        return value;
    }

    /**
     * Inserts through the adapter in second, inside a transaction on the database in first. The
     * span is marked OK only when the insert returns normally, and is finished either way.
     */
    public final void insertPreference(Preference preference) {
        S_2 span = S0_2.c();
        S_2 childSpan = null;
        if (span != null) {
            childSpan = span.x("db.sql.room", "androidx.work.impl.model.PreferenceDao");
        }
        RoomDatabase roomDatabase = (RoomDatabase) first;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            ((InsertAdapter) second).insert(preference);
            roomDatabase.setTransactionSuccessful();
            if (childSpan != null) {
                childSpan.b(Q1_2.OK);
            }
        } finally {
            roomDatabase.endTransaction();
            if (childSpan != null) {
                childSpan.z();
            }
        }
    }

    /**
     * Without an ArrayPool in second, a plain new array of exactly size bytes is returned; with
     * one, the pool supplies the array.
     */
    public final byte[] obtainByteArray(int size) {
        if (((ArrayPool) second) == null) {
            return new byte[size];
        }
        return (byte[]) ((ArrayPool) second).get(size, byte[].class);
    }

    /**
     * Builds a RoomFragment from the rooms model in first and shows it through FragmentHelper with
     * Boolean.TRUE.
     */
    public final void showRoom() {
        FragmentHelper.show(Boolean.TRUE, RoomFragment.newInstance((RoomsResModel) first));
    }
}
