package Models.Honibal;

import json.JsonField;

/**
 * Holds the honibal's seat and the target seat. Both are set in the constructor, and no setters
 * exist.
 */
public class HonibalKilledOnePersonByExitModel {
    @JsonField("honibalSeat")
    private int honibalSeat;

    @JsonField("targetSeat")
    private int targetSeat;

    public HonibalKilledOnePersonByExitModel(int honibalSeat, int targetSeat) {
        this.honibalSeat = honibalSeat;
        this.targetSeat = targetSeat;
    }

    public int getHonibalSeat() {
        return honibalSeat;
    }

    public int getTargetSeat() {
        return targetSeat;
    }

}
