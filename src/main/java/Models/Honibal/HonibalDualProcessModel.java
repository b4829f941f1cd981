package Models.Honibal;

import json.JsonField;

/**
 * Holds the duel owner's seat and the chosen seat. The constructor sets both, and no setters
 * exist.
 */
public class HonibalDualProcessModel {

    @JsonField("ownerDualSeat")
    private int ownerDualSeat;

    @JsonField("choosenSeat")
    private int choosenSeat;

    public HonibalDualProcessModel(int ownerDualSeat, int choosenSeat) {
        this.ownerDualSeat = ownerDualSeat;
        this.choosenSeat = choosenSeat;
    }

    public int getChoosenSeat() {
        return choosenSeat;
    }

    public int getOwnerDualSeat() {
        return ownerDualSeat;
    }
}
