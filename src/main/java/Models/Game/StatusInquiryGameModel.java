/*
 * Holds counts of mafia, citizen, independent and koma players, read from JSON or passed to the
 * constructor, plus a room ID and a Scenario that are supplied later through setters.
 */
package Models.Game;

import game.model.Scenario;

import com.google.gson.annotations.SerializedName;

public class StatusInquiryGameModel {
    private static final String TAG = "StatusInquiryGameModel";

    @SerializedName("citizenCounts")
    private int citizenCounts;

    @SerializedName("independentCount")
    private int independentCount;

    @SerializedName("komaCounts")
    private int komaCounts;

    @SerializedName("mafiaCounts")
    private int mafiaCounts;

    /**
     * These two fields have no JSON annotation; they stay 0 and null until setRoomID and
     * setSenarioType are called.
     */
    private int roomID;
    private Scenario senarioType;

    /**
     * The arguments come in the order mafia, citizen, independent, koma, which differs from the
     * order the fields are declared in; swapping two of these ints still compiles, so check call
     * sites.
     */
    public StatusInquiryGameModel(int mafiaCounts, int citizenCounts, int independentCount, int komaCounts) {
        this.mafiaCounts = mafiaCounts;
        this.citizenCounts = citizenCounts;
        this.independentCount = independentCount;
        this.komaCounts = komaCounts;
    }


    public int getCitizenCounts() {
        return citizenCounts;
    }

    public int getIndependentCount() {
        return independentCount;
    }

    public int getKomaCounts() {
        return komaCounts;
    }

    public int getMafiaCounts() {
        return mafiaCounts;
    }

    public int getRoomID() {
        return roomID;
    }

    public Scenario getSenarioType() {
        return senarioType;
    }

    public void setRoomID(int roomID) {
        this.roomID = roomID;
    }

    public void setSenarioType(Scenario senarioType) {
        this.senarioType = senarioType;
    }
}
