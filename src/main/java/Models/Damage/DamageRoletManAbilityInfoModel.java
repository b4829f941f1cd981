package Models.Damage;

import java.util.ArrayList;

import q5.b_2;

public class DamageRoletManAbilityInfoModel {
    /**
     * Inquiry entries compare by seat only, so contains or indexOf on this list ignores blood.
     */
    @b_2("inquiry")
    private ArrayList<DamageRoletManInquiryModel> inquiry;
    /**
     * The annotation value is "seatsToChoose", not the field name, so renaming the field leaves it
     * unchanged.
     */
    @b_2("seatsToChoose")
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
