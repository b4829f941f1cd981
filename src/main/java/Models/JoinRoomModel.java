/*
 * Gson fills this reply to a join attempt from the keys error and isJoined; a missing key leaves
 * null or false.
 */
package Models;

import com.google.gson.annotations.SerializedName;

public class JoinRoomModel {

    private static final String TAG = "JoinRoomModel";
    @SerializedName("error")
    private String error;
    @SerializedName("isJoined")
    private boolean isJoined;

    public String getError() {
        return error;
    }

    public boolean isJoined() {
        return isJoined;
    }
}
