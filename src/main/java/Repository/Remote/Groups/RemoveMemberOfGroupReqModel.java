/*
 * Builds a request to remove a member from a group. The acting user, target user, group and device
 * are stored in the constructor. getJsonData serializes them with Gson and returns
 * App.encryptNative's result for that JSON and the settings context.
 */
package Repository.Remote.Groups;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class RemoveMemberOfGroupReqModel {
    private static final String TAG = "LeaveOfGroupReqModel";

    @SerializedName("userID")
    private long userID;
    /**
     * Here the target is sent under the key "userTargetID", unlike the sort request, which sends
     * its target as "targetPlayerID".
     */
    @SerializedName("userTargetID")
    private long userTargetID;
    @SerializedName("groupID")
    private long groupID;
    @SerializedName("deviceID")
    private String deviceID;

    /**
     * The first two longs are the acting user and the removed user, in that order; swapping them
     * still compiles.
     */
    public RemoveMemberOfGroupReqModel(long userID, long userTargetID, long groupID, String deviceID) {
        this.userID = userID;
        this.userTargetID = userTargetID;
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
