/*
 * Holds three kinds of helpers: empty voice lists for the narrator's player, socket event
 * registrations, and UI-thread tasks and message text. Each registration builds one handler object
 * from the view model holder or state binder and the kind, then gives it to socketManager.on under
 * the event name. The task factories pass only the first binder, the data and the kind to the task
 * they build. The builders join their pieces in argument order into a StringBuilder that the
 * caller can keep appending to.
 */
package helpers;

import Models.SocketDataModel;

import app.agent.events.AgentEventTask;
import app.agent.events.NarratorStateHandler;
import app.agent.events.NightActionListener;
import app.agent.events.RoomActionTask2;
import app.agent.events.RoomEventRunnable;
import app.agent.events.RoomEventRunnable2;
import app.agent.events.RoomSocketListener;
import app.agent.events.RoomStateRouter;
import app.agent.events.ShahnamehEventRunnable;
import app.game.ViewModelHolder;
import app.room.events.DefenseChoiceListener;
import app.room.events.ServerPushRouterA;
import app.room.events.ServerPushRouterB;
import app.room.events.SocketDispatcherA;
import app.room.events.SocketEventRouter;
import app.room.events.SocketManager;
import app.room.events.StateEventBinder;

import java.util.ArrayList;

import utils.NarratorVoicePlayer;

/**
 * Shared helpers of the room's game code: fresh voice lists for the narrator, the game-event
 * registrations of a room (one handler per event, chosen by kind) and the UI-thread tasks that the
 * scenario handlers post.
 */
public final class VoiceListFactory {

    // A new, empty list of voices; the narrator's player must exist.
    public static <T> ArrayList<T> createVoiceList(NarratorVoicePlayer player) {
        // Calling getClass on a null player throws NullPointerException, so a missing player fails
        // here before any list is made.
        player.getClass();
        // Each call returns a new list, so callers never share one list of voices.
        return new ArrayList<>();
    }

    /**
     * This and the four aliases below only delegate, so they share the null check and the new list
     * per call.
     */
    public static <T> ArrayList<T> create(NarratorVoicePlayer player) {
        return createVoiceList(player);
    }

    public static <T> ArrayList<T> newVoiceList(NarratorVoicePlayer player) {
        return createVoiceList(player);
    }

    public static <T> ArrayList<T> newList(NarratorVoicePlayer player) {
        return createVoiceList(player);
    }

    public static <T> ArrayList<T> createList(NarratorVoicePlayer player) {
        return createVoiceList(player);
    }

    public static <T> ArrayList<T> getVoiceList(NarratorVoicePlayer player) {
        return createVoiceList(player);
    }

    // In-game events of RoomViewModel.registerGameEvents, one router per helper.
    public static void registerCallback(ViewModelHolder holder, int kind, SocketManager socketManager, String event) {
        // The kind travels inside the router, so one router class can serve several events and
        // pick its handling by kind; each call builds a new router.
        socketManager.on(event, new ServerPushRouterB(holder, kind));
    }

    public static void registerHandler(ViewModelHolder holder, int kind, SocketManager socketManager, String event) {
        socketManager.on(event, new SocketEventRouter(holder, kind));
    }

    public static void registerListener(ViewModelHolder holder, int kind, SocketManager socketManager, String event) {
        socketManager.on(event, new ServerPushRouterA(holder, kind));
    }

    public static void registerReceiver(ViewModelHolder holder, int kind, SocketManager socketManager, String event) {
        socketManager.on(event, new SocketDispatcherA(holder, kind));
    }

    // Scenario events of StateEventBinder.bind.
    public static void bindDefenseListener(StateEventBinder binder, int kind, SocketManager socketManager, String event) {
        // The scenario registrations have the same shape as the game ones above, but the listener
        // is built from the binder instead of the view model holder.
        socketManager.on(event, new DefenseChoiceListener(binder, kind));
    }

    public static void bindAgentListener(StateEventBinder binder, int kind, SocketManager socketManager, String event) {
        socketManager.on(event, new RoomStateRouter(binder, kind));
    }

    public static void bindShahnamehListener(StateEventBinder binder, int kind, SocketManager socketManager, String event) {
        socketManager.on(event, new NightActionListener(binder, kind));
    }

    public static void bindDamageListener(StateEventBinder binder, int kind, SocketManager socketManager, String event) {
        socketManager.on(event, new NarratorStateHandler(binder, kind));
    }

    public static void bindTripleListener(StateEventBinder binder, int kind, SocketManager socketManager, String event) {
        socketManager.on(event, new RoomSocketListener(binder, kind));
    }

    // The tasks the scenario handlers run on the UI thread; the binder comes twice from callers.
    public static AgentEventTask create(StateEventBinder binder, StateEventBinder owner, SocketDataModel data, int kind) {
        // The task is built from the first binder, the data and the kind.
        return new AgentEventTask(binder, data, kind);
    }

    public static ShahnamehEventRunnable createShahnamehEvent(StateEventBinder binder, StateEventBinder owner, SocketDataModel data, int kind) {
        return new ShahnamehEventRunnable(binder, data, kind);
    }

    public static RoomEventRunnable2 newNarratorStateTask(StateEventBinder binder, StateEventBinder owner, SocketDataModel data, int kind) {
        return new RoomEventRunnable2(binder, data, kind);
    }

    public static RoomEventRunnable newRoomEventRunnable(StateEventBinder binder, StateEventBinder owner, SocketDataModel data, int kind) {
        return new RoomEventRunnable(binder, data, kind);
    }

    public static RoomActionTask2 createStateTask(StateEventBinder binder, StateEventBinder owner, SocketDataModel data, int kind) {
        return new RoomActionTask2(binder, data, kind);
    }

    // Message text: the first part followed by the second, open for more appends.
    public static StringBuilder builderOf(String first, String second) {
        // new StringBuilder(String) throws NullPointerException when first is null, while a null
        // second is appended as the text "null"; builderOf("ab", "cd") gives "abcd".
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        return builder;
    }

    // Size text: the pieces in order, e.g. "[", 100, "x", 200, "], " gives "[100x200], ".
    public static StringBuilder builderOf(String first, int second, String third, int fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        // Java appends each int as decimal text, so a negative width such as -5 shows as "-5".
        builder.append(second).append(third).append(fourth).append(fifth);
        return builder;
    }

    /**
     * Same result as builderOf with two strings: the first text, then the second.
     */
    public static StringBuilder buildText(String first, String second) {
        return builderOf(first, second);
    }

    public static StringBuilder wrapColored(String text, String colorTag) {
        // The tag is appended after the text, not around it, so wrapColored("Hi", "</font>") gives
        // "Hi</font>".
        return builderOf(text, colorTag);
    }

    public static String concat(String prefix, long value) {
        // Java's string concatenation writes the long in decimal, so concat("id", 42L) gives
        // "id42", and a null prefix gives "null42".
        return prefix + value;
    }
}
