/*
 * Maps the approval states WAITING, APPROVED and REJECTED to codes 0, 1 and 2. getType turns a
 * stored code back into its constant and returns null for an unknown code.
 */
package game.model;

import java.io.Serializable;

public enum ApprovalStatus implements Serializable {
    WAITING(0),
    APPROVED(1),
    REJECTED(2);

    private int code;

    ApprovalStatus(Integer code) {
        this.code = code;
    }

    public static ApprovalStatus getType(Integer code) {
        for (ApprovalStatus c : ApprovalStatus.values()) {
            if (c.code == code.intValue()) return c;
        }
        return null;
    }

    public Integer getCode() {
        return this.code;
    }

}
