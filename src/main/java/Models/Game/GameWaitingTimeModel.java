/*
 * Holds one int read from the JSON key time. It is 0 if the key is absent.
 */
package Models.Game;

import com.google.gson.annotations.SerializedName;

public class GameWaitingTimeModel {
    @SerializedName("time")
    private int time;

    public int getTime() {
        return time;
    }
}
