package Repository.Remote.User;

import serializer.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Sign-up body. The int and boolean fields can't be null, so serializeNulls has no effect on them,
 * and isMale, age and referralCode are always set from the arguments.
 */
public class UserRegisterReqModel {
	private static final String TAG = "UserRegisterModel";

	@JsonField("phone")
	private String phone;
	@JsonField("userName")
	private String userName;
	@JsonField("password")
	private String password;
	@JsonField("deviceID")
	private String deviceID;
	@JsonField("displayName")
	private String displayName;
	@JsonField("isMale")
	private boolean isMale;
	@JsonField("deviceInfo")
	private String deviceInfo;
	@JsonField("age")
	private int age;
	@JsonField("referralCode")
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

	/**
	 * Returns "" on any exception, including a missing App instance or failed encryption.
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
