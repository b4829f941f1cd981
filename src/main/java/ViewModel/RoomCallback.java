/*
 * Pairs a RoomViewModel with a request code for a RoomActionListener; it declares no methods of
 * its own.
 */
package ViewModel;

import fragments.RoomActionListener;

public final class RoomCallback implements RoomActionListener {
    public final RoomViewModel room;
    public final int requestCode;

    public RoomCallback(RoomViewModel room, int requestCode) {
        this.room = room;
        this.requestCode = requestCode;
    }
}
