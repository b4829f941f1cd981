/*
 * Maps integer account-status codes to constants and back, with codes running 0 to 7 in
 * declaration order.
 */
package game.model;

import java.io.Serializable;

public enum AccountStatus implements Serializable {
    Banned(0),
    ReachedLimitDevices(1),
    UN_VERIFIED(2),
    VERIFIED(3),
    WRONG(4),
    USER_NOT_DEFINED(5),
    NETWORK_OFF(6),
    SERVER_ERROR(7);


    private int code;

    AccountStatus(Integer status) {
        this.code = status;
    }

    /**
     * Scans values() in order. Unboxing a null status throws NullPointerException, and an
     * unmatched code such as 8 returns null.
     */
    public static AccountStatus getType(Integer status){
        for (AccountStatus enumm : values()){
            if (enumm.code == status)
                return enumm;
        }
        return null;
    }

    public static Integer getTypeInt(AccountStatus accountStatus) {
        return accountStatus != null ? accountStatus.code : null;
    }

    public Integer getCode() {
        return code;
    }
}
