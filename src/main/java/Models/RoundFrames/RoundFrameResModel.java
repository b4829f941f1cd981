/*
 * Gson-mapped entry for a purchasable round frame: its ID read from JSON key "id", name, gem price
 * held as a long, whether the user bought it, and a raw int status returned without enum
 * conversion.
 */
package Models.RoundFrames;

import com.google.gson.annotations.SerializedName;

public class RoundFrameResModel {

    private static final String TAG = "RoundFrameResModel";


    @SerializedName("id")
    private int roundFrameID;
    @SerializedName("name")
    private String name;
    @SerializedName("neededGemsToBuy")
    private long neededGemsToBuy;
    @SerializedName("isBought")
    private boolean isBought;
    @SerializedName("status")
    private int status;

    public String getName() {
        return name;
    }

    public long getNeededGemsToBuy() {
        return neededGemsToBuy;
    }

    public int getRoundFrameID() {
        return roundFrameID;
    }

    public int getStatus() {
        return status;
    }

    public boolean isBought() {
        return isBought;
    }
}
