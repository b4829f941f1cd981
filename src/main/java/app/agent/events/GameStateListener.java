/*
 * Turns each incoming socket event into one of twenty numbered state tasks built by
 * VoiceListFactory. The task is chosen by the mode fixed when this listener was created. The task
 * is not run on the socket's calling thread: it is handed to the room's context through
 * runOnUiThread, so the work it does happens on the main thread. The listener keeps no state
 * besides the mode and the room binder, so one instance can take any number of events, and each
 * event produces a new task carrying that event's model.
 */
package app.agent.events;

import app.room.events.SocketDataHandler;
import app.room.events.StateEventBinder;

import Models.SocketDataModel;

import helpers.VoiceListFactory;

public final class GameStateListener implements SocketDataHandler {

    /**
     * Chooses the task code for every event and never changes after construction. Values 0 to 18
     * each have their own case; any other value, negative ones included, falls to the default.
     */
    public final int mode;

    /**
     * Supplies the context whose runOnUiThread receives the task, and is passed twice into each
     * task that is created.
     */
    public final StateEventBinder room;

    public GameStateListener(StateEventBinder room, int i) {
        this.mode = i;
        this.room = room;
    }

    @Override
    public final void onSocketData(SocketDataModel model) {

        StateEventBinder resRoom;

        // The mapping from mode to task code is a permutation: modes 0 to 18 plus the default use
        // the codes 0 to 19 once each, so no two modes share a task. Editing one code means
        // checking that the code it replaces is still reached from some mode.
        switch (this.mode) {

            case 0:
                resRoom = this.room;
                // Example: a listener built with mode 0 turns every event into task code 8.
                // runOnUiThread runs the task at once only if this call is already on the UI
                // thread; otherwise the task is queued and runs after onSocketData returns.
                resRoom.context.runOnUiThread(VoiceListFactory.createStateTask(resRoom, resRoom, model, 8));
                break;

            case 1:
                resRoom = this.room;
                resRoom.context.runOnUiThread(VoiceListFactory.createStateTask(resRoom, resRoom, model, 17));
                break;

            case 2:
                resRoom = this.room;
                resRoom.context.runOnUiThread(VoiceListFactory.createStateTask(resRoom, resRoom, model, 3));
                break;

            case 3:
                resRoom = this.room;
                resRoom.context.runOnUiThread(VoiceListFactory.createStateTask(resRoom, resRoom, model, 7));
                break;

            case 4:
                resRoom = this.room;
                resRoom.context.runOnUiThread(VoiceListFactory.createStateTask(resRoom, resRoom, model, 4));
                break;

            case 5:
                resRoom = this.room;
                resRoom.context.runOnUiThread(VoiceListFactory.createStateTask(resRoom, resRoom, model, 10));
                break;

            case 6:
                resRoom = this.room;
                resRoom.context.runOnUiThread(VoiceListFactory.createStateTask(resRoom, resRoom, model, 19));
                break;

            case 7:
                resRoom = this.room;
                resRoom.context.runOnUiThread(VoiceListFactory.createStateTask(resRoom, resRoom, model, 0));
                break;

            case 8:
                resRoom = this.room;
                resRoom.context.runOnUiThread(VoiceListFactory.createStateTask(resRoom, resRoom, model, 18));
                break;

            case 9:
                resRoom = this.room;
                resRoom.context.runOnUiThread(VoiceListFactory.createStateTask(resRoom, resRoom, model, 1));
                break;

            case 10:
                resRoom = this.room;
                resRoom.context.runOnUiThread(VoiceListFactory.createStateTask(resRoom, resRoom, model, 15));
                break;

            case 11:
                resRoom = this.room;
                resRoom.context.runOnUiThread(VoiceListFactory.createStateTask(resRoom, resRoom, model, 14));
                break;

            case 12:
                resRoom = this.room;
                resRoom.context.runOnUiThread(VoiceListFactory.createStateTask(resRoom, resRoom, model, 6));
                break;

            case 13:
                resRoom = this.room;
                resRoom.context.runOnUiThread(VoiceListFactory.createStateTask(resRoom, resRoom, model, 2));
                break;

            case 14:
                resRoom = this.room;
                resRoom.context.runOnUiThread(VoiceListFactory.createStateTask(resRoom, resRoom, model, 11));
                break;

            case 15:
                resRoom = this.room;
                resRoom.context.runOnUiThread(VoiceListFactory.createStateTask(resRoom, resRoom, model, 5));
                break;

            case 16:
                resRoom = this.room;
                resRoom.context.runOnUiThread(VoiceListFactory.createStateTask(resRoom, resRoom, model, 13));
                break;

            case 17:
                resRoom = this.room;
                resRoom.context.runOnUiThread(VoiceListFactory.createStateTask(resRoom, resRoom, model, 16));
                break;

            case 18:
                resRoom = this.room;
                resRoom.context.runOnUiThread(VoiceListFactory.createStateTask(resRoom, resRoom, model, 9));
                break;

            // Code 12 is used only here, so mode 19, or an out-of-range mode such as -1, produces
            // task code 12.
            default:
                resRoom = this.room;
                resRoom.context.runOnUiThread(VoiceListFactory.createStateTask(resRoom, resRoom, model, 12) );
        }
    }
}
