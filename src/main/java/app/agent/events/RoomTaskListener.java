/*
 * Turns a socket event into a TargetStateTask on the room's UI thread, taking the task's mode from
 * this listener's fixed mode. Modes 0 to 7 map to task modes 0, 8, 1, 2, 3, 4, 7 and 6, and any
 * other value maps to task mode 5. As a result, each of the task's nine branches is reached from
 * exactly one listener mode.
 */
package app.agent.events;

import app.room.events.SocketDataHandler;
import app.room.events.StateEventBinder;

import Models.SocketDataModel;

public final class RoomTaskListener implements SocketDataHandler {

    public final int mode;

    public final StateEventBinder room;

    public RoomTaskListener(StateEventBinder room, int i) {
        this.mode = i;
        this.room = room;
    }

    @Override
    public final void onSocketData(SocketDataModel model) {

        StateEventBinder resRoom;

        // Example: mode 1 passes 8, which TargetStateTask has no case for, so that task runs its
        // default branch. Mode 8 or -1 passes 5, which opens the mafia partner dialog.
        switch (this.mode) {
            case 0:
                resRoom = this.room;
                resRoom.context.runOnUiThread(new TargetStateTask(resRoom, model, 0));
                return;

            case 1:
                resRoom = this.room;
                resRoom.context.runOnUiThread(new TargetStateTask(resRoom, model, 8));
                return;

            case 2:
                resRoom = this.room;
                resRoom.context.runOnUiThread(new  TargetStateTask(resRoom, model, 1));
                return;

            case 3:
                resRoom = this.room;
                resRoom.context.runOnUiThread(new  TargetStateTask(resRoom, model, 2));
                return;

            case 4:
                resRoom = this.room;
                resRoom.context.runOnUiThread(new TargetStateTask(resRoom, model, 3));
                return;

            case 5:
                resRoom = this.room;
                resRoom.context.runOnUiThread(new TargetStateTask(resRoom, model, 4));
                return;

            case 6:
                resRoom = this.room;
                resRoom.context.runOnUiThread(new TargetStateTask(resRoom, model, 7));
                return;

            case 7:
                resRoom = this.room;
                resRoom.context.runOnUiThread(new TargetStateTask(resRoom, model, 6));
                return;

            default:
                resRoom = this.room;
                resRoom.context.runOnUiThread(new TargetStateTask(resRoom, model, 5));
        }
    }
}
