/*
 * Builds the registration request body. The constructor copies nine account and device values.
 * getJsonData writes them with Gson under the matching keys and returns App.encryptNative's
 * result, or "" after printing the trace if any step throws.
 */
package Repository.Remote.User;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class UserRegisterReqModel {
	private static final String TAG = "UserRegisterModel";

	@SerializedName("phone")
	private String phone;
	@SerializedName("userName")
	private String userName;
	@SerializedName("password")
	private String password;
	@SerializedName("deviceID")
	private String deviceID;
	@SerializedName("displayName")
	private String displayName;
	/**
	 * isMale, age and referralCode are primitives, so Gson always writes them. A null String
	 * field, by contrast, is left out of the JSON.
	 */
	@SerializedName("isMale")
	private boolean isMale;
	@SerializedName("deviceInfo")
	private String deviceInfo;
	@SerializedName("age")
	private int age;
	/**
	 * A referralCode of 0 is still sent as 0, because primitive fields are never omitted.
	 */
	@SerializedName("referralCode")
	private int referralCode;

	public UserRegisterReqModel(String phone, String userName, String password, String deviceID, String displayName, boolean isMale, String deviceInfo, int age, int referralCode) {
		this.phone = phone;
		this.userName = userName;
		this.password = password;
		this.deviceID = deviceID;
		this.displayName = displayName;
		this.isMale = isMale;
		this.deviceInfo = deviceInfo;
		this.age = age;
		this.referralCode = referralCode;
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
