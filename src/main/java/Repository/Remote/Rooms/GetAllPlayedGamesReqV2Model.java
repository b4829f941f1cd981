package Repository.Remote.Rooms;

import p5.o_2;

import q5.b_2;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class GetAllPlayedGamesReqV2Model {
    private static final String TAG = "GetAllPlayedGamesReqV2Model";
    @b_2("userID")
    private long userID;
    @b_2("deviceID")
    private String deviceID;
    @b_2("countPerPage")
    private int countPerPage;
    @b_2("pageNumber")
    private int pageNumber;

    /**
     * countPerPage and pageNumber are stored without checks, so zero or negative values are kept
     * as given.
     */
    public GetAllPlayedGamesReqV2Model(long userID, String deviceID, int countPerPage, int pageNumber) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.countPerPage = countPerPage;
        this.pageNumber = pageNumber;
    }

    /**
     * Serializes all four fields, then encrypts the text. Any exception returns an empty string.
     */
    public String getJsonData() {
        try {
            AppUtils cu = App.instance.settings;
            o_2 jsonMapper = new o_2();
            jsonMapper.i = false;
            String json = jsonMapper.a().f(GetAllPlayedGamesReqV2Model.this);
            return App.encryptNative(cu.context, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
