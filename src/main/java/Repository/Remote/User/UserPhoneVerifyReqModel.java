/*
 * Builds a request body that pairs a phone number with a verify code. Unlike most request models
 * here, it carries no deviceID. getJsonData serializes both with Gson and returns
 * App.encryptNative's result, or "" if anything throws.
 */
package Repository.Remote.User;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class UserPhoneVerifyReqModel {
	private static final String TAG = "UserPhoneVerifyReqModel";

	@SerializedName("phone")
	private String phone;
	@SerializedName("verifyCode")
	private String verifyCode;

	public UserPhoneVerifyReqModel(String phone, String verifyCode) {

		this.phone = phone;
		this.verifyCode = verifyCode;
	}

	public String getJsonData() {
		try {
			AppUtils utils = App.instance.settings;
			GsonBuilder mapper = new GsonBuilder();
			return App.encryptNative(utils.context, mapper.create().toJson(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
}
