package Repository.Remote.User;

import serializer.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Sets newPassword for the account identified by phone and verifyCode, with no userID.
 */
public class UserSetNewPasswordReqModel {
	private static final String TAG = "UserSetNewPasswordReqModel";

	@JsonField("phone")
	private String phone;
	@JsonField("verifyCode")
	private String verifyCode;
	@JsonField("newPassword")
	private String newPassword;
	@JsonField("deviceID")
	private String deviceID;

	public UserSetNewPasswordReqModel(String phone, String verifyCode, String newPassword, String deviceID) {

		this.phone = phone;
		this.verifyCode = verifyCode;
		this.newPassword = newPassword;
		this.deviceID = deviceID;
	}

	/**
	 * newPassword leaves this class only inside the encrypted output; on failure "" is returned.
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
