/*
 * Gson fills error from the JSON key "error"; it stays null if absent.
 */
package Models;

import com.google.gson.annotations.SerializedName;

public class ServerErrorMsgModel {
    @SerializedName("error")
    private String error;

    public String getError() {
        return error;
    }
}
