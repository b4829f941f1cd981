package Models;

import json.JsonField;

/**
 * Has no constructor or setters; both values come only from JSON mapping.
 */
public class JoinRoomModel {

    private static final String TAG = "JoinRoomModel";
    @JsonField("error")
    private String error;
    @JsonField("isJoined")
    private boolean isJoined;

    public String getError() {
        return error;
    }

    public boolean isJoined() {
        return isJoined;
    }
}
