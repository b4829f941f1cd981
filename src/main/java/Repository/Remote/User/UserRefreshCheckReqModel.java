/*
 * Builds a request body that sends userID, password and deviceID together. getJsonData serializes
 * them with Gson and returns App.encryptNative's result for that JSON.
 */
package Repository.Remote.User;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class UserRefreshCheckReqModel {
	private static final String TAG = "UserRefreshCheckModel";

	@SerializedName("userID")
	private long userID;
	@SerializedName("password")
	private String password;
	@SerializedName("deviceID")
	private String deviceID;

	public UserRefreshCheckReqModel(long userID, String password, String deviceID) {

		this.userID = userID;
		this.password = password;
		this.deviceID = deviceID;
	}

	/**
	 * Any exception is printed and swallowed, and "" is returned, so callers see failure only as
	 * an empty result.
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
