package Repository.Remote.User;

import serializer.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Sends the FCM token together with the user and device IDs.
 */
public class UserFCMReqModel {
	private static final String TAG = "UserFCMReqModel";

	@JsonField("userID")
	private long userID;
	@JsonField("deviceID")
	private String deviceID;
	@JsonField("fcmToken")
	private String fcmToken;

	public UserFCMReqModel(long userID, String deviceID, String fcmToken) {
		this.userID = userID;
		this.deviceID = deviceID;
		this.fcmToken = fcmToken;
	}

	/**
	 * Returns "" if App.instance, serialization or encryption fails.
	 */
	public String getJsonData() {
		try {
			AppUtils utils = App.instance.settings;
			JsonMapper mapper = new JsonMapper();
			mapper.serializeNulls = false;
			return App.encryptNative(utils.context, mapper.build().toJson(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
}
