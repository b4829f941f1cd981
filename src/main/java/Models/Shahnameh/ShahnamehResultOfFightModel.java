package Models.Shahnameh;

import json.JsonField;

/**
 * Fight result read from JSON; there are no setters, so only parsing sets fields.
 */
public class ShahnamehResultOfFightModel {
    private static final String TAG = "ShahnamehResultOfFightModel";

    public int getFightWith() {
        return fightWith;
    }

    public int getFighter() {
        return fighter;
    }

    @JsonField("fightWith")
    private int fightWith;
    @JsonField("fighter")
    private int fighter;
}
