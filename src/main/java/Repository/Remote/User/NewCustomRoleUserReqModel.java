package Repository.Remote.User;

import java.util.ArrayList;

import serializer.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Request to create a custom role. Its keys match AllCustomRoleUserResModel, including
 * "background" for backgroundColor.
 */
public class NewCustomRoleUserReqModel {
	private static final String TAG = "NewCustomRoleUserReqModel";

	@JsonField("userID")
	private long userID;
	@JsonField("deviceID")
	private String deviceID;
	@JsonField("name")
	private String name;
	@JsonField("background")
	private String backgroundColor;
	@JsonField("actions")
	private ArrayList<Integer> actions;
	@JsonField("isShowInAvatar")
	private boolean isShowInAvatar;

	/**
	 * The actions list is stored as passed, not copied, so changes made to it before getJsonData
	 * appear in the body.
	 */
	public NewCustomRoleUserReqModel(long userID, String deviceID, String name, String backgroundColor, ArrayList<Integer> actions, boolean isShowInAvatar) {
		this.userID = userID;
		this.deviceID = deviceID;
		this.name = name;
		this.backgroundColor = backgroundColor;
		this.actions = actions;
		this.isShowInAvatar = isShowInAvatar;
	}

	/**
	 * Returns "" instead of throwing when serialization or encryption fails.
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
