/*
 * Holds a player seat and a blood amount under the JSON keys seat and blood.
 */
package Models.Damage;

import com.google.gson.annotations.SerializedName;

public class DamageSystemBloodInquiryModel {
    @SerializedName("seat")
    private int playerSeat;
    /**
     * Blood is a double here, so fractional values survive parsing, unlike the int blood field of
     * DamageRoletManInquiryModel.
     */
    @SerializedName("blood")
    private double blood;

    public DamageSystemBloodInquiryModel(int playerSeat, double blood) {
        this.playerSeat = playerSeat;
        this.blood = blood;
    }

    /**
     * Equality compares only playerSeat, so two entries for the same seat with different blood
     * values are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DamageSystemBloodInquiryModel that = (DamageSystemBloodInquiryModel) o;
        return Integer.valueOf(getPlayerSeat()).equals(that.getPlayerSeat());
    }

    public double getBlood() {
        return blood;
    }

    public int getPlayerSeat() {
        return playerSeat;
    }
}
