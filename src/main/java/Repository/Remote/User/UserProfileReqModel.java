/*
 * Builds the request body for reading a user's profile on a device. Gson writes userID and
 * deviceID as JSON, and the method returns what App.encryptNative makes of it, or "" after any
 * exception.
 */
package Repository.Remote.User;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class UserProfileReqModel {
	private static final String TAG = "UserProfileReqModel";

	@SerializedName("userID")
	private long userID;
	@SerializedName("deviceID")
	private String deviceID;


	public UserProfileReqModel(long userID, String deviceID) {

		this.userID = userID;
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
