/*
 * Read-only result holding a "seat" number and a "day" number, both filled by Gson from the
 * annotated JSON keys.
 */
package Models.Shahnameh;

import com.google.gson.annotations.SerializedName;

public class ShahnamehResultOfPotkModel {
    private static final String TAG = "ShahnamehResultOfPotkModel";

    public int getDay() {
        return day;
    }

    public int getSeat() {
        return seat;
    }

    @SerializedName("seat")
    private int seat;
    /**
     * The JSON key order does not matter, since Gson matches by name.
     */
    @SerializedName("day")
    private int day;
}
