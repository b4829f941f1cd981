/*
 * Packages a paged request for a group's member events of a given type. getJsonData serializes
 * user, group, type, device and page with Gson. It returns what App.encryptNative produces from
 * that JSON and the settings context.
 */
package Repository.Remote.Groups;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class GetMemberEventsOfGroupReqModel {
    private static final String TAG = GetMemberEventsOfGroupReqModel.class.getSimpleName();

    @SerializedName("userID")
    private long userID;
    @SerializedName("groupID")
    private long groupID;
    /**
     * Both type and page are primitive ints, so each is always written; page 0 is sent as
     * "page":0, not omitted.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("deviceID")
    private String deviceID;
    @SerializedName("page")
    private int page;

    /**
     * Parameter order is userID, groupID, type, deviceID, page; type and page are both int and sit
     * on either side of deviceID.
     */
    public GetMemberEventsOfGroupReqModel(long userID, long groupID, int type, String deviceID, int page) {
        this.userID = userID;
        this.groupID = groupID;
        this.type = type;
        this.deviceID = deviceID;
        this.page = page;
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
