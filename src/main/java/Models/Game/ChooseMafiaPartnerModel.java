/*
 * Bundles a room ID, the sending seat and user ID, and a TargetChooseMafiaPartnerModel payload.
 * All four are set in one constructor and read through getters.
 */
package Models.Game;

import Models.Target.TargetChooseMafiaPartnerModel;

public class ChooseMafiaPartnerModel {
    private static final String TAG = "ChooseMafiaPartnerModel";

    private int roomID;
    private int fromSeat;
    /**
     * fromID is a long, like the user ID in DamageRoletmanConfirmedToUseAbilityModel, while the
     * seat is an int.
     */
    private long fromID;
    private TargetChooseMafiaPartnerModel info;

    public ChooseMafiaPartnerModel(int roomID, int fromSeat, long fromID, TargetChooseMafiaPartnerModel info) {
        this.roomID = roomID;
        this.fromSeat = fromSeat;
        this.fromID = fromID;
        this.info = info;
    }

    public long getFromID() {
        return fromID;
    }

    public int getFromSeat() {
        return fromSeat;
    }

    public TargetChooseMafiaPartnerModel getInfo() {
        return info;
    }

    public int getRoomID() {
        return roomID;
    }
}
