package Models;

import com.google.gson.annotations.SerializedName;

/**
 * Name, avatar, seat and code, serialized under their SerializedName names. All are set only in the
 * constructor, since there are no setters.
 */
public class BonaparteAwakeModel {

    @SerializedName("bonaparteName")
    private String bonaparteName;
    @SerializedName("bonaparteAvatar")
    private String bonaparteAvatar;
    @SerializedName("bonaparteSeat")
    private int bonaparteSeat;
    @SerializedName("bonaparteCode")
    private int bonaparteCode;

    public BonaparteAwakeModel(String bonaparteName, String bonaparteAvatar, int bonaparteSeat, int bonaparteCode) {
        this.bonaparteName = bonaparteName;
        this.bonaparteAvatar = bonaparteAvatar;
        this.bonaparteSeat = bonaparteSeat;
        this.bonaparteCode = bonaparteCode;
    }

    public String getBonaparteAvatar() {
        return bonaparteAvatar;
    }

    public int getBonaparteCode() {
        return bonaparteCode;
    }

    public String getBonaparteName() {
        return bonaparteName;
    }

    public int getBonaparteSeat() {
        return bonaparteSeat;
    }
}
