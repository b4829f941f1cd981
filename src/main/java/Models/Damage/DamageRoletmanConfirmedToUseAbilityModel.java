/*
 * Records a room ID, a seat number and a user ID, set once in the constructor and exposed through
 * getters. The user ID is a long while the seat and room are ints.
 */
package Models.Damage;

public class DamageRoletmanConfirmedToUseAbilityModel {
    /**
     * The constant belongs to the class, not to any instance, and Gson skips static fields by
     * default.
     */
    private static final String TAG = "DamageRoletmanConfirmedToUseAbilityModel";
    private int roomID;
    private int roletmanPlayerSeatNumber;
    private long roletmanPlayerUserID;


    public DamageRoletmanConfirmedToUseAbilityModel(int roomID, int roletmanPlayerSeatNumber, long roletmanPlayerUserID) {
        this.roomID = roomID;
        this.roletmanPlayerSeatNumber = roletmanPlayerSeatNumber;
        this.roletmanPlayerUserID = roletmanPlayerUserID;
    }

    public int getRoletmanPlayerSeatNumber() {
        return roletmanPlayerSeatNumber;
    }

    public long getRoletmanPlayerUserID() {
        return roletmanPlayerUserID;
    }

    public int getRoomID() {
        return roomID;
    }
}
