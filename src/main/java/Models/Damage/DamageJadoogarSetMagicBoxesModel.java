/*
 * Groups the seats of defending players with a room ID and the seat that sends the request. All
 * three values are set once in the constructor and only read afterward.
 */
package Models.Damage;

import java.util.ArrayList;

public class DamageJadoogarSetMagicBoxesModel {
    /**
     * No SerializedName annotations here, so when Gson handles this class the JSON keys are the
     * field names themselves.
     */
    private ArrayList<Integer> defPlayerSeats;
    private int roomID;
    private int fromSeat;

    public DamageJadoogarSetMagicBoxesModel(ArrayList<Integer> defPlayerSeats, int roomID, int fromSeat) {
        this.defPlayerSeats = defPlayerSeats;
        this.roomID = roomID;
        this.fromSeat = fromSeat;
    }

    public ArrayList<Integer> getDefPlayerSeats() {
        return defPlayerSeats;
    }

    public int getFromSeat() {
        return fromSeat;
    }

    public int getRoomID() {
        return roomID;
    }
}
