/*
 * Holds two seat numbers that Gson reads and writes under the keys firstSeat and secondSeat; once
 * built, the values are only read, since no setters exist.
 */
package Models;

import com.google.gson.annotations.SerializedName;

public class BazporsDefenseVotingModel {
    @SerializedName("firstSeat")
    private int firstSeat;
    @SerializedName("secondSeat")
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
