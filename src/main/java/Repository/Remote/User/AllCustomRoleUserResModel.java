package Repository.Remote.User;

import java.util.ArrayList;
import java.util.Objects;

import annotations.JsonField;

/**
 * One custom role from the server; the JSON key "background" maps to backgroundColor.
 */
public class AllCustomRoleUserResModel {
    private static final String TAG = "AllCustomRoleUserResModel";
    @JsonField("id")
    private int id;
    @JsonField("name")
    private String name;
    @JsonField("background")
    private String backgroundColor;
    @JsonField("actions")
    private ArrayList<Integer> actions;
    @JsonField("isShowInAvatar")
    private boolean isShowInAvatar;

    /**
     * Equality uses only name and background colour, so roles with different ids, actions or
     * avatar flags but the same name and colour compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AllCustomRoleUserResModel that = (AllCustomRoleUserResModel) obj;
        return !(!Objects.equals(this.getName(), that.getName()) || !Objects.equals(this.getBackgroundColor(), that.getBackgroundColor()));
    }

    public ArrayList<Integer> getActions() {
        return actions;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isShowInAvatar() {
        return isShowInAvatar;
    }
}
