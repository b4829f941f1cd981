/*
 * Builds the request body for setting a new password, carrying a phone, a verify code, the new
 * password and a device id. getJsonData serializes them with Gson and returns App.encryptNative's
 * output for that JSON.
 */
package Repository.Remote.User;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class UserSetNewPasswordReqModel {
	private static final String TAG = "UserSetNewPasswordReqModel";

	@SerializedName("phone")
	private String phone;
	@SerializedName("verifyCode")
	private String verifyCode;
	@SerializedName("newPassword")
	private String newPassword;
	@SerializedName("deviceID")
	private String deviceID;

	public UserSetNewPasswordReqModel(String phone, String verifyCode, String newPassword, String deviceID) {

		this.phone = phone;
		this.verifyCode = verifyCode;
		this.newPassword = newPassword;
		this.deviceID = deviceID;
	}

	/**
	 * Null strings are left out of the JSON by Gson's defaults. If anything throws, the trace is
	 * printed and "" is returned instead of a payload.
	 */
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
