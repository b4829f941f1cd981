/*
 * Builds the request body that sends a push token for a user and device. The fields go through
 * Gson to JSON and then to App.encryptNative, whose result is returned, or "" after printing the
 * trace if anything throws.
 */
package Repository.Remote.User;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class UserFCMReqModel {
	private static final String TAG = "UserFCMReqModel";

	@SerializedName("userID")
	private long userID;
	@SerializedName("deviceID")
	private String deviceID;
	/**
	 * A null token is left out of the JSON rather than sent as null.
	 */
	@SerializedName("fcmToken")
	private String fcmToken;

	public UserFCMReqModel(long userID, String deviceID, String fcmToken) {
		this.userID = userID;
		this.deviceID = deviceID;
		this.fcmToken = fcmToken;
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
