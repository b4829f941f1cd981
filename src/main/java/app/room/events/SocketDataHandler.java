/*
 * Receives one parsed socket payload, which may be null.
 */
package app.room.events;

import Models.SocketDataModel;

public interface SocketDataHandler {

    void onSocketData(SocketDataModel data);
}
