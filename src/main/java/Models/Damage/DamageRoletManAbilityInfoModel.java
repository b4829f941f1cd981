/*
 * Pairs a list of inquiry entries, each a seat with a blood value, with the seats that may be
 * chosen. Both lists are set in the constructor and returned as stored.
 */
package Models.Damage;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class DamageRoletManAbilityInfoModel {
    @SerializedName("inquiry")
    private ArrayList<DamageRoletManInquiryModel> inquiry;
    /**
     * The JSON key is seatsToChoose while the field and getter say availableSeatsToChoose, so
     * payloads must use the shorter key.
     */
    @SerializedName("seatsToChoose")
    private ArrayList<Integer> availableSeatsToChoose;

    public DamageRoletManAbilityInfoModel(ArrayList<DamageRoletManInquiryModel> inquiry, ArrayList<Integer> availableSeatsToChoose) {
        this.inquiry = inquiry;
        this.availableSeatsToChoose = availableSeatsToChoose;
    }

    public ArrayList<Integer> getAvailableSeatsToChoose() {
        return availableSeatsToChoose;
    }

    public ArrayList<DamageRoletManInquiryModel> getInquiry() {
        return inquiry;
    }
}
