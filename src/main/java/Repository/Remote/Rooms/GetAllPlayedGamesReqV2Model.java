/*
 * Adds paging values to a user and device ID pair. countPerPage and pageNumber are serialized with
 * the IDs by Gson, and the JSON goes through App.encryptNative with the settings context before
 * being returned.
 */
package Repository.Remote.Rooms;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class GetAllPlayedGamesReqV2Model {
    private static final String TAG = "GetAllPlayedGamesReqV2Model";
    @SerializedName("userID")
    private long userID;
    @SerializedName("deviceID")
    private String deviceID;
    @SerializedName("countPerPage")
    private int countPerPage;
    @SerializedName("pageNumber")
    private int pageNumber;

    /**
     * The paging values pass through unchecked, so zero or negative numbers reach the JSON as they
     * are. For example, (20, 3) becomes "countPerPage":20,"pageNumber":3.
     */
    public GetAllPlayedGamesReqV2Model(long userID, String deviceID, int countPerPage, int pageNumber) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.countPerPage = countPerPage;
        this.pageNumber = pageNumber;
    }

    /**
     * Exceptions are printed and turn into an empty string.
     */
    public String getJsonData() {
        try {
            AppUtils cu = App.instance.settings;
            GsonBuilder jsonMapper = new GsonBuilder();
            String json = jsonMapper.create().toJson(GetAllPlayedGamesReqV2Model.this);
            return App.encryptNative(cu.context, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
