/*
 * Bundles several unrelated callbacks in one object whose three Object slots each method reads as
 * different types. run() switches on kind to build and enqueue a request job. onPostResult sends a
 * string as an HTTP POST, and dispatchPlayerModel routes voice packets to per-player buffers.
 * describeKey joins the slots into a key, and traceQuery records Sentry spans around a query. The
 * constructor used decides kind and what the slots hold, and a method works only when the slots
 * have the types it casts them to.
 */
package app.room.events;

import Models.Game.SoundPlayerModel;

import Repository.Remote.Groups.GetMemberEventsOfGroupReqModel;
import Repository.Remote.Room.GetRoomBansListInfoReqModel;
import Repository.Remote.Room.RemoveFromBansListRoomReqModel;
import Repository.Remote.User.UserForgetPasswordReqModel;

import ViewModel.GroupMemberEventsViewModel;
import ViewModel.RoomBansListViewModel;
import app.ui.EmptyMarker;

import android.database.CrossProcessCursor;

import app.functions.NoArgFunction;
import app.messaging.SharedStateHolder;
import app.tasks.ActionCodeMapper;
import api.ActionCallback;
import emitter.RunnableListener;
import encoding.EncodeCallback;
import handlers.SetGodHandler;
import http.RequestOptions;
import helpers.VoiceListFactory;
import transport.BaseTransport;
import transport.HttpTransport;
import transport.TransportErrorListener;
import transport.TransportRequest;
import voice.playback.VoiceJitterBuffer;

import java.io.Serializable;
import java.util.Map;

public final class MultiTypeCallback implements ActionCallback, EncodeCallback, callbacks.Runnable {

    // Selects which of the bundled callbacks this instance performs.
    public int kind;
    /**
     * The request client in run(), a Boolean or null in describeKey, and the F1_2 built from the
     * hub in traceQuery.
     */
    public final Object state;
    /**
     * The request model in run(), the transport in onPostResult, the hub in traceQuery.
     */
    public final Object source;
    /**
     * The run() target, the completion Runnable for onPostResult, the SharedStateHolder for
     * dispatchPlayerModel, or the database name (possibly null) for traceQuery.
     */
    public Object extra;

    public MultiTypeCallback(int kind, Object state, Object source, Object extra) {
        this.kind = kind;
        this.state = state;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public final void onPostResult(Object o) {
        String text = (String) o;
        BaseTransport src = (BaseTransport) source;
        Runnable done = (Runnable) extra;
        HttpTransport f = (HttpTransport) src;
        f.getClass();
        // source must be an HttpTransport, since it is cast down from BaseTransport. The POST body
        // is the posted string and the headers are the transport's own.
        RequestOptions request = new RequestOptions();
        request.method = "POST";
        request.body = text;
        request.headers = f.headers;
        TransportRequest e = f.request(request);
        // The success handler runs the Runnable in extra, and the error handler is a
        // TransportErrorListener on the same transport; both are attached before send().
        e.on("success", new RunnableListener(done, 2));
        e.on("error", new TransportErrorListener(f, 2));
        e.send();
    }

    public final String describeKey() {
        Object flag;
        Object o = flag = this.state;
        // A non-null Boolean state adds "1" for true or "0" for false. For example source A, extra
        // B and state true give "A-B-1", while state null gives "A-B". Any other state type fails
        // the cast.
        if ((Boolean) flag != null) {
            io.sentry.protocol.t_2 first = (io.sentry.protocol.t_2) source;
            io.sentry.P1_2 second = (io.sentry.P1_2) extra;
            String s = ((Boolean) o).booleanValue() ? "1" : "0";
            return first + "-" + second + "-" + s;
        }
        io.sentry.protocol.t_2 first = (io.sentry.protocol.t_2) source;
        io.sentry.P1_2 second = (io.sentry.P1_2) extra;
        return first + "-" + second;
    }

    // Runs the query inside a Sentry "db.sql.query" span and records its outcome.
    public final Object traceQuery(String sql, NoArgFunction query) {
        try {
            // The start date is taken before the query runs and is the value later passed to y
            // when a span is opened.
            io.sentry.Y0_2 startDate = ((io.sentry.H_2) source).c0().getDateProvider().j();
            io.sentry.N1_2 n1 = null;
            io.sentry.S_2 span = null;
            Throwable e;
            l1: {
                Object result;
                try {
                    result = query.invoke();
                    // A CrossProcessCursor result is returned wrapped in b_2 with this and the
                    // SQL, and no span is opened here.
                    if (result instanceof CrossProcessCursor) {
                        return new io.sentry.android.sqlite.b_2((CrossProcessCursor) result, this, sql);
                    }
                    // A span exists only when U() returns non-null; otherwise each span step below
                    // is skipped and the result comes back unchanged.
                    io.sentry.S_2 parent = ((io.sentry.H_2) source).U();
                    if (parent != null) {
                        span = parent.y("db.sql.query", sql, startDate, io.sentry.W_2.SENTRY);
                    } else {
                        span = null;
                    }
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                try {
                    io.sentry.N1_2 n1Local;
                    // Sets field i of p()'s result to "auto.db.sqlite" and calls b with OK. A
                    // throw here also jumps to the failure path.
                    if (span != null) {
                        n1Local = span.p();
                    } else {
                        n1Local = null;
                    }
                    if (n1Local != null) {
                        n1Local.i = "auto.db.sqlite";
                    }
                    if (span != null) {
                        span.b(io.sentry.Q1_2.OK);
                    }
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // Records the main-thread checker's answer under "blocked_main_thread" and adds
                // state's call stack only when it is true. db.system becomes "sqlite" plus db.name
                // when extra holds a name, or "in-memory" when extra is null. z() is called last.
                if (span != null) {
                    boolean blocked = ((io.sentry.H_2) source).c0().getMainThreadChecker().a();
                    span.A(blocked, "blocked_main_thread");
                    if (blocked) {
                        span.A(((io.sentry.F1_2) state).b(), "call_stack");
                    }
                    if ((String) extra != null) {
                        span.A("sqlite", "db.system");
                        span.A((String) extra, "db.name");
                    } else {
                        span.A("in-memory", "db.system");
                    }
                    span.z();
                }
                return result;
            }
            // Failure path, reached by break l1: a span is opened again from U(), given
            // INTERNAL_ERROR via b and the throwable via o, and the throwable is rethrown.
            try {
                io.sentry.S_2 parent = ((io.sentry.H_2) source).U();
                if (parent != null) {
                    span = parent.y("db.sql.query", sql, startDate, io.sentry.W_2.SENTRY);
                } else {
                    span = null;
                }
                if (span != null) {
                    n1 = span.p();
                }
                if (n1 != null) {
                    n1.i = "auto.db.sqlite";
                }
                if (span != null) {
                    span.b(io.sentry.Q1_2.INTERNAL_ERROR);
                }
                if (span != null) {
                    span.o(e);
                }
                throw e;
            } finally {
                if (span != null) {
                    boolean blocked = ((io.sentry.H_2) source).c0().getMainThreadChecker().a();
                    span.A(blocked, "blocked_main_thread");
                    if (blocked) {
                        span.A(((io.sentry.F1_2) state).b(), "call_stack");
                    }
                    if ((String) extra != null) {
                        span.A("sqlite", "db.system");
                        span.A((String) extra, "db.name");
                    } else {
                        span.A("in-memory", "db.system");
                    }
                    span.z();
                }
            }
        } catch (Throwable undeclared) {
            // Lets checked throwables from invoke pass out although traceQuery declares none.
            throw rethrow(undeclared);
        }
    }

    public final void dispatchPlayerModel(SoundPlayerModel model) {
        SharedStateHolder holder = (SharedStateHolder) extra;
        // The int id is widened and boxed as Long for both maps, so readers must use Long keys; an
        // Integer of the same value would not match.
        long playerId = model.getPlayerID();
        holder.getClass();
        int playerSeat = model.getPlayerSeat();
        int playerID = model.getPlayerID();
        // Seat 0 leaves payload untouched. Any other seat replaces the entry; for example player 5
        // at seat 3 maps 5L to ActionCodeMapper(3, 5).
        if (playerSeat != 0) {
            ((Map) holder.payload).put(playerId, new ActionCodeMapper(playerSeat, playerID));
        }
        VoiceJitterBuffer buffer = (VoiceJitterBuffer) ((Map) holder.parent).get(playerId);
        // The first packet for an id creates its buffer, stores it in parent and starts a thread
        // on it named from "user-stream-" and the id. Later packets reuse that buffer, so there is
        // one buffer and one thread per id.
        if (buffer == null) {
            SetGodHandler handler = new SetGodHandler(7);
            buffer = new VoiceJitterBuffer(handler);
            ((Map) holder.parent).put(playerId, buffer);
            new Thread(buffer, VoiceListFactory.concat("user-stream-", playerId)).start();
        }
        // Packets are only queued here, so the caller does not wait for playback.
        buffer.packets.offer(model);
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 2 enqueue the group-events, ban-list and remove-ban jobs, each with its
        // own fixed code. Any other kind takes the forgot-password branch.
        switch (kind) {
            case 0: {
                RequestExecutor client = (RequestExecutor) this.state;
                GetMemberEventsOfGroupReqModel request = (GetMemberEventsOfGroupReqModel) source;
                GroupMemberEventsViewModel target = (GroupMemberEventsViewModel) extra;
                client.getClass();
                ApiRequestDispatcher task = new ApiRequestDispatcher(client, request, target, 5);
                client.enqueue(task);
                return;
            }
            case 1: {
                RequestExecutor client = (RequestExecutor) this.state;
                GetRoomBansListInfoReqModel request = (GetRoomBansListInfoReqModel) source;
                RoomBansListViewModel target = (RoomBansListViewModel) extra;
                client.getClass();
                ApiRequestRunner2 runner = new ApiRequestRunner2(client, request, target, 17);
                client.enqueue(runner);
                return;
            }
            case 2: {
                RequestExecutor client = (RequestExecutor) this.state;
                RemoveFromBansListRoomReqModel request = (RemoveFromBansListRoomReqModel) source;
                EmptyMarker target = (EmptyMarker) extra;
                client.getClass();
                ApiRequestJob task = new ApiRequestJob(client, request, target, 13);
                client.enqueue(task);
                return;
            }
            default: {
                RequestExecutor client = (RequestExecutor) this.state;
                UserForgetPasswordReqModel request = (UserForgetPasswordReqModel) source;
                ListenerTask target = (ListenerTask) extra;
                client.getClass();
                ApiRequestDispatcher task = new ApiRequestDispatcher(client, request, target, 14);
                client.enqueue(task);
                return;
            }
        }
    }

    /**
     * Same slots as the first constructor, with the arguments in another order and state typed
     * Serializable.
     */
    public MultiTypeCallback(Object source, Object extra, Serializable state, int kind) {
        this.kind = kind;
        this.source = source;
        this.extra = extra;
        this.state = state;
    }

    /**
     * Uses the static B_2.a as the hub.
     */
    public MultiTypeCallback(String databaseName) {
        this(io.sentry.B_2.a, databaseName);
    }

    /**
     * Prepares traceQuery: kind 7, the hub in source, the database name in extra, and an F1_2
     * built from the hub's c0() in state. Each construction also calls e("SQLite") on k1_2.q().
     */
    public MultiTypeCallback(io.sentry.H_2 hub, String databaseName) {
        this.kind = 7;
        this.source = hub;
        this.extra = databaseName;
        this.state = new io.sentry.F1_2(hub.c0());
        io.sentry.k1_2.q().e("SQLite");
    }

    /**
     * Kind 4, with extra left null.
     */
    public MultiTypeCallback(utils.AppUtils context, utils.AudioRouteController router) {
        this.kind = 4;
        this.source = context;
        this.state = router;
    }

    /**
     * Kind 6 with no payload; the next constructor differs only by keeping a byte array in extra.
     */
    public MultiTypeCallback(io.sentry.android.core.v_2 source) {
        this.kind = 6;
        this.source = source;
        this.extra = null;
        this.state = null;
    }

    public MultiTypeCallback(io.sentry.android.core.v_2 source, byte[] extra) {
        this.kind = 6;
        this.source = source;
        this.extra = extra;
        this.state = null;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
