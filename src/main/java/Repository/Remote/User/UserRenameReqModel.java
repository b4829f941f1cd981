package Repository.Remote.User;

import serializer.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Request to change the name of userID to newName.
 */
public class UserRenameReqModel {
	private static final String TAG = "UserRenameReqModel";

	@JsonField("userID")
	private long userID;
	@JsonField("deviceID")
	private String deviceID;
	@JsonField("newName")
	private String newName;


	public UserRenameReqModel(long userID, String deviceID, String newName) {

		this.userID = userID;
		this.deviceID = deviceID;
		this.newName = newName;
	}

	/**
	 * Returns the encrypted body, or "" if serialization or encryption throws.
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
