package Repository.Remote.User;

import serializer.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Sends the verify code for a phone number together with the device ID.
 */
public class UserForgetPasswordVerifyReqModel {
	private static final String TAG = "UserForgetPasswordVerifyReqModel";

	@JsonField("phone")
	private String phone;
	@JsonField("verifyCode")
	private String verifyCode;
	@JsonField("deviceID")
	private String deviceID;

	public UserForgetPasswordVerifyReqModel(String phone, String verifyCode, String deviceID) {

		this.phone = phone;
		this.verifyCode = verifyCode;
		this.deviceID = deviceID;
	}

	/**
	 * Returns the encrypted body, or "" on any exception.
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
