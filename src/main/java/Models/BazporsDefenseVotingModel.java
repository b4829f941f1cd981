package Models;

import json.JsonField;

/**
 * Two seat numbers, serialized under the JSON names firstSeat and secondSeat.
 */
public class BazporsDefenseVotingModel {
    @JsonField("firstSeat")
    private int firstSeat;
    @JsonField("secondSeat")
    private int secondSeat;

    public BazporsDefenseVotingModel(int firstSeat, int secondSeat) {
        this.firstSeat = firstSeat;
        this.secondSeat = secondSeat;
    }

    public int getFirstSeat() {
        return firstSeat;
    }

    public int getSecondSeat() {
        return secondSeat;
    }
}
