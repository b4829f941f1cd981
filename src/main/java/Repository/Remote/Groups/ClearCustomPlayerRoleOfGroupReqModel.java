/*
 * Packages a request that clears the custom role a player holds in a group. Its getJsonData
 * serializes user, group, device and target player with Gson. It returns what App.encryptNative
 * yields for that JSON and the app's settings context.
 */
package Repository.Remote.Groups;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class ClearCustomPlayerRoleOfGroupReqModel {
    private static final String TAG = ClearCustomPlayerRoleOfGroupReqModel.class.getSimpleName();

    @SerializedName("userID")
    private long userID;
    @SerializedName("groupID")
    private long groupID;
    @SerializedName("deviceID")
    private String deviceID;
    /**
     * Unlike the change-role request, no role name is sent; the target id alone identifies whose
     * role is cleared.
     */
    @SerializedName("playerTargetID")
    private long playerTargetID;

    public ClearCustomPlayerRoleOfGroupReqModel(long userID, long groupID, String deviceID, long playerTargetID) {
        this.userID = userID;
        this.groupID = groupID;
        this.deviceID = deviceID;
        this.playerTargetID = playerTargetID;
    }

    public String getJsonData(){
        try {
            AppUtils settings = App.instance.settings;

            GsonBuilder mapper = new GsonBuilder();
            String json = mapper.create().toJson(this);
            String encryptedJson = App.encryptNative(settings.context, json);
            return encryptedJson;
        }catch (Exception ex){
            // Any exception, from settings lookup through App.encryptNative, ends in a printed
            // stack trace and an empty return value.
            ex.printStackTrace();
            return "";
        }
    }
}
