/*
 * Wraps a user ID and device ID. getJsonData converts them to JSON through Gson and returns the
 * App.encryptNative output for that text and the settings context.
 */
package Repository.Remote.Rooms;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class GetRoomCategoriesReqModel {
    private static final String TAG = "GetRoomCategoriesReqModel";
    @SerializedName("userID")
    private long userID;
    @SerializedName("deviceID")
    private String deviceID;

    public GetRoomCategoriesReqModel(long userID, String deviceID) {
        this.userID = userID;
        this.deviceID = deviceID;
    }

    /**
     * Gson skips the static TAG and, by default, any null field. Exceptions lead to an empty
     * string rather than a throw.
     */
    public String getJsonData() {
        try {
            AppUtils cu = App.instance.settings;
            GsonBuilder jsonMapper = new GsonBuilder();
            String json = jsonMapper.create().toJson(GetRoomCategoriesReqModel.this);
            return App.encryptNative(cu.context, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
