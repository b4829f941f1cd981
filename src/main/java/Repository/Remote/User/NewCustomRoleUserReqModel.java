/*
 * Builds the request body for creating a custom role. The constructor stores the user, the device
 * and the role settings. getJsonData serializes them with Gson, putting backgroundColor under the
 * key background, and returns App.encryptNative's result for that JSON.
 */
package Repository.Remote.User;

import java.util.ArrayList;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class NewCustomRoleUserReqModel {
	private static final String TAG = "NewCustomRoleUserReqModel";

	@SerializedName("userID")
	private long userID;
	@SerializedName("deviceID")
	private String deviceID;
	@SerializedName("name")
	private String name;
	@SerializedName("background")
	private String backgroundColor;
	@SerializedName("actions")
	private ArrayList<Integer> actions;
	@SerializedName("isShowInAvatar")
	private boolean isShowInAvatar;

	public NewCustomRoleUserReqModel(long userID, String deviceID, String name, String backgroundColor, ArrayList<Integer> actions, boolean isShowInAvatar) {
		this.userID = userID;
		this.deviceID = deviceID;
		this.name = name;
		this.backgroundColor = backgroundColor;
		// The list reference is stored as given, so changes the caller makes to it before
		// getJsonData runs appear in the serialized actions array.
		this.actions = actions;
		this.isShowInAvatar = isShowInAvatar;
	}

	/**
	 * Any exception is printed and swallowed, and "" is returned in place of the payload.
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
