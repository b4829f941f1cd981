/*
 * Builds the request body for renaming a user from a device. The three fields become Gson JSON
 * under userID, deviceID and newName. That JSON is passed to App.encryptNative, and its result is
 * returned, or "" on an exception.
 */
package Repository.Remote.User;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class UserRenameReqModel {
	private static final String TAG = "UserRenameReqModel";

	@SerializedName("userID")
	private long userID;
	@SerializedName("deviceID")
	private String deviceID;
	@SerializedName("newName")
	private String newName;


	public UserRenameReqModel(long userID, String deviceID, String newName) {

		this.userID = userID;
		this.deviceID = deviceID;
		this.newName = newName;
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
