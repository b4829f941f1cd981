/*
 * Carries a list of box numbers and a defending seat. The Gson annotations fix the JSON keys to
 * boxes and defSeat.
 */
package Models.Damage;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class DamageDefPlayerChooseOneMagicBoxModel {
    @SerializedName("boxes")
    private ArrayList<Integer> boxes;
    @SerializedName("defSeat")
    private int defSeat;

    /**
     * The list is stored by reference, so a caller that changes it later also changes what
     * getBoxes returns.
     */
    public DamageDefPlayerChooseOneMagicBoxModel(ArrayList<Integer> boxes, int defSeat) {
        this.boxes = boxes;
        this.defSeat = defSeat;
    }

    public ArrayList<Integer> getBoxes() {
        return boxes;
    }

    public int getDefSeat() {
        return defSeat;
    }
}
