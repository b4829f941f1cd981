/*
 * Value object with a room ID, the acting seat and two independent flags, all fixed at
 * construction and exposed only through getters.
 */
package Models;

public class TCAAcceptationSelectionModel {
    private static final String TAG = "TCAAcceptationSelectionModel";

    private int roomID;
    private int fromSeat;
    private boolean isForCover;
    private boolean isForAbout;

    /**
     * The three-argument form always sets isForCover to false.
     */
    public TCAAcceptationSelectionModel(int roomID, int fromSeat, boolean isForAbout) {
        this.roomID = roomID;
        this.fromSeat = fromSeat;
        this.isForAbout = isForAbout;
        this.isForCover = false;
    }

    /**
     * isForAbout comes before isForCover in the parameters, the reverse of the field order, so
     * callers must pass them in that order.
     */
    public TCAAcceptationSelectionModel(int roomID, int fromSeat, boolean isForAbout, boolean isForCover) {
        this.roomID = roomID;
        this.fromSeat = fromSeat;
        this.isForCover = isForCover;
        this.isForAbout = isForAbout;
    }

    public int getFromSeat() {
        return fromSeat;
    }

    public int getRoomID() {
        return roomID;
    }

    public boolean isForAbout() {
        return isForAbout;
    }

    public boolean isForCover() {
        return isForCover;
    }
}
