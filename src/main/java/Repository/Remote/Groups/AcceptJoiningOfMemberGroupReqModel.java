/*
 * Packages a request to accept another player's pending join into a group. The ids and device are
 * set once in the constructor. getJsonData turns them into JSON with Gson and returns what
 * App.encryptNative produces from that JSON and the app settings' context.
 */
package Repository.Remote.Groups;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class AcceptJoiningOfMemberGroupReqModel {
    private static final String TAG = AcceptJoiningOfMemberGroupReqModel.class.getSimpleName();

    @SerializedName("userID")
    private long userID;
    @SerializedName("requestedPlayerID")
    private long requestedPlayerID;
    @SerializedName("groupID")
    private long groupID;
    @SerializedName("deviceID")
    private String deviceID;

    /**
     * The three longs arrive as userID, requestedPlayerID, groupID; passing them in another order
     * still compiles, so call sites must match this order.
     */
    public AcceptJoiningOfMemberGroupReqModel(long userID, long requestedPlayerID, long groupID, String deviceID) {
        this.userID = userID;
        this.requestedPlayerID = requestedPlayerID;
        this.groupID = groupID;
        this.deviceID = deviceID;
    }

    public String getJsonData(){
        try {
            AppUtils settings = App.instance.settings;

            GsonBuilder mapper = new GsonBuilder();
            String json = mapper.create().toJson(this);
            String encryptedJson = App.encryptNative(settings.context, json);
            return encryptedJson;
        }catch (Exception ex){
            ex.printStackTrace();
            return "";
        }
    }
}
