/*
 * Bundles the AgeCategory chosen for a new room with a RoomCreatedListener; the constructor stores
 * both as given, and the getters return them unchanged, with no validation.
 */
package Models;

import game.model.AgeCategory;

import listeners.RoomCreatedListener;

public class CreateRoomModel {
    private static final String TAG = "CreateRoomModel";

    private AgeCategory roomCategoryType;
    private RoomCreatedListener onNewRoomCreated;

    public CreateRoomModel(AgeCategory roomCategoryType, RoomCreatedListener onNewRoomCreated) {
        this.roomCategoryType = roomCategoryType;
        this.onNewRoomCreated = onNewRoomCreated;
    }

    public RoomCreatedListener getOnNewRoomCreated() {
        return onNewRoomCreated;
    }

    public AgeCategory getRoomCategoryType() {
        return roomCategoryType;
    }
}
