package Repository.Remote.User;

import serializer.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Phone verification body; unlike the other requests here, it carries no device ID.
 */
public class UserPhoneVerifyReqModel {
	private static final String TAG = "UserPhoneVerifyReqModel";

	@JsonField("phone")
	private String phone;
	@JsonField("verifyCode")
	private String verifyCode;

	public UserPhoneVerifyReqModel(String phone, String verifyCode) {

		this.phone = phone;
		this.verifyCode = verifyCode;
	}

	/**
	 * Returns the encrypted body, or "" if building or encrypting throws.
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
