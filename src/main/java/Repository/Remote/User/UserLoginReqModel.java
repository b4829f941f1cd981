package Repository.Remote.User;

import serializer.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Login body with phone, userName and password. The password leaves this class only inside the
 * encryptNative output.
 */
public class UserLoginReqModel {
	private static final String TAG = "UserLoginModel";

	@JsonField("phone")
	private String phone;
	@JsonField("userName")
	private String userName;
	@JsonField("password")
	private String password;
	@JsonField("deviceID")
	private String deviceID;

	public UserLoginReqModel(String phone, String userName, String password, String deviceID) {

		this.phone = phone;
		this.userName = userName;
		this.password = password;
		this.deviceID = deviceID;
	}

	/**
	 * Returns "" instead of throwing, so a failed build reaches the caller as an empty body.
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
