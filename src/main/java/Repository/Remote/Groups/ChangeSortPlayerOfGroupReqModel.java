/*
 * Holds a request to move a player to a new position in a group's ordering. getJsonData serializes
 * the user, target, group, device and position with Gson. It returns App.encryptNative's output
 * for that JSON and the settings context.
 */
package Repository.Remote.Groups;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class ChangeSortPlayerOfGroupReqModel {
    private static final String TAG = ChangeSortPlayerOfGroupReqModel.class.getSimpleName();

    @SerializedName("userID")
    private long userID;
    /**
     * The JSON key is "targetPlayerID" while the field is userTargetID, so the server sees the
     * annotated name, not the field name.
     */
    @SerializedName("targetPlayerID")
    private long userTargetID;
    @SerializedName("groupID")
    private long groupID;
    @SerializedName("deviceID")
    private String deviceID;
    @SerializedName("setInPositionNumber")
    private int setInPositionNumber;

    /**
     * Longs arrive as userID, userTargetID, groupID, then deviceID; position 4, for instance, is
     * sent as "setInPositionNumber":4 with no bounds check.
     */
    public ChangeSortPlayerOfGroupReqModel(long userID, long userTargetID, long groupID, String deviceID, int setInPositionNumber) {
        this.userID = userID;
        this.userTargetID = userTargetID;
        this.groupID = groupID;
        this.deviceID = deviceID;
        this.setInPositionNumber = setInPositionNumber;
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
