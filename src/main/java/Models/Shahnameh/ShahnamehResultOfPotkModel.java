package Models.Shahnameh;

import json.JsonField;

/**
 * Read from the JSON "seat" and "day" keys; there are no setters.
 */
public class ShahnamehResultOfPotkModel {
    private static final String TAG = "ShahnamehResultOfPotkModel";

    public int getDay() {
        return day;
    }

    public int getSeat() {
        return seat;
    }

    @JsonField("seat")
    private int seat;
    @JsonField("day")
    private int day;
}
