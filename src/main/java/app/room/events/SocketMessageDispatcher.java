/*
 * Routes one kind of socket message onto the UI thread through the handler's dispatcher, with the
 * kind fixed at construction by msgType. Each onSocketData call builds a new task: most kinds post
 * a RoomSocketTask that carries the data and a task code, while two kinds post a
 * RoomViewModelClearTask that takes no data. The mapping from msgType to task code is a fixed
 * table, not an identity, so editing one case changes which code the room handler receives.
 */
package app.room.events;

import Models.SocketDataModel;

public final class SocketMessageDispatcher implements SocketDataHandler {

    /**
     * Fixed for the life of the instance; every message this instance receives is routed by this
     * value, never by the contents of socketData.
     */
    public final int msgType;
    public final RoomEventSubscriptions handler;

    public SocketMessageDispatcher(RoomEventSubscriptions handler, int msgType) {
        this.msgType = msgType;
        this.handler = handler;
    }

    @Override
    public final void onSocketData(SocketDataModel socketData) {
        // For example, msgType 0 posts code 6 and msgType 9 posts code 0. Any value outside 0 to
        // 14 falls to default and posts code 12.
        switch (msgType) {
            case 0:
                handler.dispatcher.runOnUiThread(new RoomSocketTask(handler, socketData, 6));
                break;
            case 1:
                handler.dispatcher.runOnUiThread(new RoomSocketTask(handler, socketData, 8));
                break;
            case 2:
                // Cases 2 and 13 discard socketData and post a clear task with flag 1 and flag 0
                // respectively.
                handler.dispatcher.runOnUiThread(new RoomViewModelClearTask(handler, 1));
                break;
            case 3:
                handler.dispatcher.runOnUiThread(new RoomSocketTask(handler, socketData, 11));
                break;
            case 4:
                handler.dispatcher.runOnUiThread(new RoomSocketTask(handler, socketData, 3));
                break;
            case 5:
                handler.dispatcher.runOnUiThread(new RoomSocketTask(handler, socketData, 4));
                break;
            case 6:
                handler.dispatcher.runOnUiThread(new RoomSocketTask(handler, socketData, 2));
                break;
            case 7:
                handler.dispatcher.runOnUiThread(new RoomSocketTask(handler, socketData, 13));
                break;
            case 8:
                handler.dispatcher.runOnUiThread(new RoomSocketTask(handler, socketData, 1));
                break;
            case 9:
                handler.dispatcher.runOnUiThread(new RoomSocketTask(handler, socketData, 0));
                break;
            case 10:
                handler.dispatcher.runOnUiThread(new RoomSocketTask(handler, socketData, 5));
                break;
            case 11:
                handler.dispatcher.runOnUiThread(new RoomSocketTask(handler, socketData, 7));
                break;
            case 12:
                handler.dispatcher.runOnUiThread(new RoomSocketTask(handler, socketData, 10));
                break;
            case 13:
                handler.dispatcher.runOnUiThread(new RoomViewModelClearTask(handler, 0));
                break;
            case 14:
                handler.dispatcher.runOnUiThread(new RoomSocketTask(handler, socketData, 9));
                break;
            default:
                handler.dispatcher.runOnUiThread(new RoomSocketTask(handler, socketData, 12));
                break;
        }
    }
}
