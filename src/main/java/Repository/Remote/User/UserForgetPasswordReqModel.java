/*
 * Builds the request body for password recovery by phone from a device. getJsonData writes phone
 * and deviceID as Gson JSON and returns what App.encryptNative produces, falling back to "" on any
 * exception.
 */
package Repository.Remote.User;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class UserForgetPasswordReqModel {
	private static final String TAG = "UserForgetPasswordReqModel";

	@SerializedName("phone")
	private String phone;
	@SerializedName("deviceID")
	private String deviceID;

	public UserForgetPasswordReqModel(String phone, String deviceID) {

		this.phone = phone;
		this.deviceID = deviceID;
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
