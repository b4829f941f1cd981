package Models;

import json.JsonField;

/**
 * Name, avatar, seat and code, serialized under their JsonField names. All are set only in the
 * constructor, since there are no setters.
 */
public class BonaparteAwakeModel {

    @JsonField("bonaparteName")
    private String bonaparteName;
    @JsonField("bonaparteAvatar")
    private String bonaparteAvatar;
    @JsonField("bonaparteSeat")
    private int bonaparteSeat;
    @JsonField("bonaparteCode")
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
