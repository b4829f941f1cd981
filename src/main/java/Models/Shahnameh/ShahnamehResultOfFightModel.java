/*
 * Carries two integers that Gson reads from the JSON fields "fightWith" and "fighter"; the getters
 * only read them back.
 */
package Models.Shahnameh;

import com.google.gson.annotations.SerializedName;

public class ShahnamehResultOfFightModel {
    private static final String TAG = "ShahnamehResultOfFightModel";

    public int getFightWith() {
        return fightWith;
    }

    public int getFighter() {
        return fighter;
    }

    /**
     * If either field is missing in the JSON, its value stays at 0.
     */
    @SerializedName("fightWith")
    private int fightWith;
    @SerializedName("fighter")
    private int fighter;
}
