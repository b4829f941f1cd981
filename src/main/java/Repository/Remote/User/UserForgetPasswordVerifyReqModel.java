/*
 * Builds the request body that carries a phone, a verify code and a device id for password
 * recovery. Gson serializes the three strings and leaves out any that are null. The JSON goes to
 * App.encryptNative, and its output is returned.
 */
package Repository.Remote.User;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class UserForgetPasswordVerifyReqModel {
	private static final String TAG = "UserForgetPasswordVerifyReqModel";

	@SerializedName("phone")
	private String phone;
	@SerializedName("verifyCode")
	private String verifyCode;
	@SerializedName("deviceID")
	private String deviceID;

	public UserForgetPasswordVerifyReqModel(String phone, String verifyCode, String deviceID) {

		this.phone = phone;
		this.verifyCode = verifyCode;
		this.deviceID = deviceID;
	}

	/**
	 * Failures at any step, including a null App.instance, are printed and turned into "".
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
