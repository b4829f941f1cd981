/*
 * Maps numeric access codes to AccessLevel constants, and maps each level to a localized display
 * name from App.stringOf and to a background resource id. Lookups by code fall back to Normal for
 * unknown values, so the int-based getRoleName always returns some name.
 */
package game.model;

import java.io.Serializable;

import studio.raltevio.mafiakiller.App;

public enum AccessLevel implements Serializable {
    Normal(0),
    Special(1),
    Viewer(2),
    Manager(3),
    Admin(4),
    ViewerOfChilds(5),
    HighViewer(6),
    Custom(7),
    OFFICIAL_GOD(8),
    ;

    AccessLevel(Integer code) {
        this.code = code;
    }

    private int code;

    /**
     * A null role gets the same string resource as Normal. Custom has no case, so it falls to the
     * default branch and also shows the Normal name.
     */
    public static String getRoleName(AccessLevel role) {
        if (role == null)
            return App.stringOf(2131821178);
        switch (role) {
            case Admin:{
                return App.stringOf(2131820583);
            } case Manager:{
                return App.stringOf(2131821087);
            } case HighViewer:{
                return App.stringOf(2131820990);
            }case Viewer:{
                return App.stringOf(2131821802);
            }case Special:{
                return App.stringOf(2131821667);
            } case OFFICIAL_GOD:{
                return App.stringOf(2131821190);
            } case ViewerOfChilds:{
                return App.stringOf(2131821801);
            } case Normal:
            default:{
                return App.stringOf(2131821178);
            }
        }
    }

    /**
     * Scans values() in order. The Integer argument is unboxed for the comparison, so a null code
     * throws NullPointerException. An unmatched code such as 9 returns Normal rather than null.
     */
    public static AccessLevel getType(Integer code) {
        for (AccessLevel type : AccessLevel.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return Normal;
    }

    public static String getRoleName(int code) {
        return getRoleName(getType(code));
    }

    /**
     * Re-resolves this constant through its own code. Custom and ViewerOfChilds have no case here,
     * so they get the default id shared with Normal.
     */
    public int getBackRoleBackground(){
        AccessLevel role1 = getType(code);
        if (role1 == null) return 0;
        switch (role1){
            case HighViewer:{
                return 2131230921;
            }
            case OFFICIAL_GOD:{
                return 2131230924;
            }
            case Special:{
                return 2131230925;
            }
            case Viewer:{
                return 2131230926;
            }
            case Admin:{
                return 2131230920;
            }
            case Manager:{
                return 2131230922;
            } case Normal:
            default:{
                return 2131230923;
            }
        }
    }

    public Integer getCode() {
        return code;
    }
}
