/*
 * Holds a seat number and a blood value under the JSON keys seat and blood.
 */
package Models.Damage;

import com.google.gson.annotations.SerializedName;

public class DamageRoletManInquiryModel {
    @SerializedName("seat")
    private int seatNumber;
    @SerializedName("blood")
    private int blood;

    public DamageRoletManInquiryModel(int seatNumber, int blood) {
        this.seatNumber = seatNumber;
        this.blood = blood;
    }

    /**
     * Equality looks only at the seat. Entries for seat 3 with blood 40 and seat 3 with blood 90
     * are equal, so list lookups find an entry by seat whatever its blood value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DamageRoletManInquiryModel that = (DamageRoletManInquiryModel) o;
        return Integer.valueOf(getSeatNumber()).equals(that.getSeatNumber());
    }

    public int getBlood() {
        return blood;
    }

    public int getSeatNumber() {
        return seatNumber;
    }
}
