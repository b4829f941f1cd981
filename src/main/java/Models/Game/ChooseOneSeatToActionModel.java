/*
 * Describes a seat choice through the seats available, the room and the sending seat, plus either
 * a first selected seat or a scenario code. Three constructors each fill a different subset of
 * these, and any int field a constructor skips stays 0.
 */
package Models.Game;

import game.model.Scenario;

import java.util.ArrayList;

public class ChooseOneSeatToActionModel {
    private static final String TAG = "ChooseOneSeatToActionModel";

    private ArrayList<Integer> availableSeats;
    private int roomID;
    private int fromSeat;
    private int firstSelectedSeat;
    private int scenario;

    /**
     * Neither firstSelectedSeat nor scenario is set, so both getters return 0.
     */
    public ChooseOneSeatToActionModel(ArrayList<Integer> availableSeats, int roomID, int fromSeat) {
        this.availableSeats = availableSeats;
        this.roomID = roomID;
        this.fromSeat = fromSeat;
    }

    /**
     * Stores the scenario as its int code from Scenario.getCode. A null roomScenario throws
     * NullPointerException at this point.
     */
    public ChooseOneSeatToActionModel(ArrayList<Integer> availableSeats, int roomID, int fromSeat, Scenario roomScenario) {
        this.availableSeats = availableSeats;
        this.roomID = roomID;
        this.fromSeat = fromSeat;
        this.scenario = roomScenario.getCode();
    }

    public ArrayList<Integer> getAvailableSeats() {
        return availableSeats;
    }

    public int getFirstSelectedSeat() {
        return firstSelectedSeat;
    }

    public int getFromSeat() {
        return fromSeat;
    }

    public int getRoomID() {
        return roomID;
    }

    public int getScenario() {
        return scenario;
    }

    /**
     * Sets firstSelectedSeat but not scenario, so getScenario returns 0. The constructor taking a
     * Scenario does the reverse.
     */
    public ChooseOneSeatToActionModel(ArrayList<Integer> availableSeats, int roomID, int fromSeat, int firstSelectedSeat) {
        this.availableSeats = availableSeats;
        this.roomID = roomID;
        this.fromSeat = fromSeat;
        this.firstSelectedSeat = firstSelectedSeat;
    }
}
