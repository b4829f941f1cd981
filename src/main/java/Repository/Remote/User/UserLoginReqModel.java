/*
 * Builds the login request body from phone, user name, password and device id. getJsonData
 * serializes them with Gson and returns App.encryptNative's output for that JSON.
 */
package Repository.Remote.User;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class UserLoginReqModel {
	private static final String TAG = "UserLoginModel";

	@SerializedName("phone")
	private String phone;
	@SerializedName("userName")
	private String userName;
	@SerializedName("password")
	private String password;
	@SerializedName("deviceID")
	private String deviceID;

	public UserLoginReqModel(String phone, String userName, String password, String deviceID) {

		this.phone = phone;
		this.userName = userName;
		this.password = password;
		this.deviceID = deviceID;
	}

	/**
	 * A null phone or user name is omitted from the JSON rather than sent as null. Any exception
	 * yields "".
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
