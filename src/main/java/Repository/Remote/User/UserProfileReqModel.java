package Repository.Remote.User;

import serializer.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Request for the profile of userID from the given device.
 */
public class UserProfileReqModel {
	private static final String TAG = "UserProfileReqModel";

	@JsonField("userID")
	private long userID;
	@JsonField("deviceID")
	private String deviceID;


	public UserProfileReqModel(long userID, String deviceID) {

		this.userID = userID;
		this.deviceID = deviceID;
	}

	/**
	 * Returns the encryptNative output, or "" on any exception.
	 */
	public String getJsonData() {
		try {
			AppUtils utils = App.instance.settings;
			JsonMapper mapper = new JsonMapper();
			mapper.serializeNulls = false;
			return App.encryptNative(utils.context, mapper.build().toJson(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
}
