package Repository.Remote.User;

import serializer.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Refresh check body that pairs userID with a password and device ID.
 */
public class UserRefreshCheckReqModel {
	private static final String TAG = "UserRefreshCheckModel";

	@JsonField("userID")
	private long userID;
	@JsonField("password")
	private String password;
	@JsonField("deviceID")
	private String deviceID;

	public UserRefreshCheckReqModel(long userID, String password, String deviceID) {

		this.userID = userID;
		this.password = password;
		this.deviceID = deviceID;
	}

	/**
	 * The password leaves this class only inside the encrypted output; any failure returns "".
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
