package Repository.Remote.User;

import serializer.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Identifies the account by phone rather than userID.
 */
public class UserForgetPasswordReqModel {
	private static final String TAG = "UserForgetPasswordReqModel";

	@JsonField("phone")
	private String phone;
	@JsonField("deviceID")
	private String deviceID;

	public UserForgetPasswordReqModel(String phone, String deviceID) {

		this.phone = phone;
		this.deviceID = deviceID;
	}

	/**
	 * Returns the encrypted body, or "" if any step throws.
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
