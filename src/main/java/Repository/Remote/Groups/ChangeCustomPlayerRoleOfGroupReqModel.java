/*
 * Packages a request to give a player in a group a custom role name. Five values are fixed in the
 * constructor. getJsonData serializes them with Gson and hands the JSON, with the settings
 * context, to App.encryptNative, returning its result.
 */
package Repository.Remote.Groups;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class ChangeCustomPlayerRoleOfGroupReqModel {
    private static final String TAG = ChangeCustomPlayerRoleOfGroupReqModel.class.getSimpleName();

    @SerializedName("userID")
    private long userID;
    @SerializedName("groupID")
    private long groupID;
    @SerializedName("deviceID")
    private String deviceID;
    @SerializedName("playerTargetID")
    private long playerTargetID;
    /**
     * If this is null, the default Gson output omits "customRoleName", so the body then holds only
     * the four remaining keys.
     */
    @SerializedName("customRoleName")
    private String customRoleName;


    /**
     * Parameter order is userID, groupID, deviceID, playerTargetID, customRoleName; the two longs
     * around deviceID are easy to swap since both are long.
     */
    public ChangeCustomPlayerRoleOfGroupReqModel(long userID, long groupID, String deviceID, long playerTargetID, String customRoleName) {
        this.userID = userID;
        this.groupID = groupID;
        this.deviceID = deviceID;
        this.playerTargetID = playerTargetID;
        this.customRoleName = customRoleName;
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
