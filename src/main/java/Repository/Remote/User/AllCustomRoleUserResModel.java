/*
 * Describes one custom role as read from a server response. Gson fills it from the keys id, name,
 * background, actions and isShowInAvatar, and any key missing from the JSON leaves its field at 0,
 * null or false.
 */
package Repository.Remote.User;

import java.util.ArrayList;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class AllCustomRoleUserResModel {
    private static final String TAG = "AllCustomRoleUserResModel";
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * The JSON key background is stored in the field backgroundColor.
     */
    @SerializedName("background")
    private String backgroundColor;
    @SerializedName("actions")
    private ArrayList<Integer> actions;
    @SerializedName("isShowInAvatar")
    private boolean isShowInAvatar;

    /**
     * Equality rests only on name and background colour, so roles with ids 3 and 7 but the same
     * name and colour count as equal. Objects.equals lets two null names match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AllCustomRoleUserResModel that = (AllCustomRoleUserResModel) obj;
        // The double negation reduces to "names equal and colours equal".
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
