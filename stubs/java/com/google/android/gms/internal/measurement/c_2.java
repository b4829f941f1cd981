package com.google.android.gms.internal.measurement;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import config.TaskPair;

/*
 * Stand-in for a decompiler-merged class under a shortened Play services name (not served under
 * it). app/ui/TaggedWrapper uses it as a continuation (kind 15: the result of a task pair once both
 * tasks are done); the other parts' roles are described where they were added.
 */
public final class c_2 implements Continuation, callbacks.Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public c_2(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object then(Task task) {
        return ((TaskPair) first).combine((Task) second, (Task) third);
    }

    // Added by the tasks part (app/tasks/WorkTask, case 18): the evaluator state, that is the
    // original event (b), the edited event (c) and the events created by evaluation (d).
    public Object b;
    public Object c;
    public Object d = new java.util.ArrayList<>();

    // Added by the room part: as the retry slot of a REST request (app/room/events dispatchers) it
    // sends the same request again once the server address was reset. first is the client, second
    // the request, third the listener; kind names the dispatcher and its case.
    public c_2(app.room.events.RequestExecutor client, Object request, Object target, int kind) {
        this(kind, client, request, target);
    }

    @Override
    public final void run() {
        app.room.events.RequestExecutor client = (app.room.events.RequestExecutor) first;
        switch (kind) {
            case 18:
                client.enqueue(new app.room.events.ApiRequestRunner2(client, second, third, 27));
                return;
            case 19:
                client.enqueue(new app.room.events.ApiRequestDispatcher(client, second, third, 25));
                return;
            case 20:
                client.enqueue(new app.room.events.ApiRequestDispatcher(client, second, third, 12));
                return;
            case 21:
                client.enqueue(new app.room.events.ApiRequestRunner2(client, second, third, 21));
                return;
            case 22:
                client.enqueue(new app.room.events.ApiRequestRunner2(client, second, third, 9));
                return;
            case 24:
                client.enqueue(new app.room.events.ApiRequestDispatcher(client, second, third, 11));
                return;
            case 25:
                client.enqueue(new app.room.events.ApiRequestDispatcher(client, second, third, 22));
                return;
            case 26:
                client.enqueue(new app.room.events.ApiRequestRunner2(client, second, third, 3));
                return;
            case 28:
                client.enqueue(new app.room.events.ApiRequestRunner2(client, second, third, 1));
                return;
            default:
                return;
        }
    }

    // Added by the hubs part (app/messaging/SharedStateHolder): the token store's preferences (b)
    // and the key of a token (g); b is the field above.

    public static String g(String prefix, String authorizedEntity, String scope) {
        return prefix + "|T|" + authorizedEntity + "|" + scope;
    }
}
