/*
 * Pairs each error kind with a fixed status string; the two getType overloads convert between
 * them, returning null when no match exists.
 */
package game.model;

import java.io.Serializable;

public enum ErrorStatus implements Serializable {

    NETWORK("network"),
    SERVER_ERROR("serverError"),
    SERVER_NO_BODY("serverNoBody"),
    UNAUTHORIZED("unAuthorized"),
    INTERNAL_SERVER_ERROR("internalServerError"),
    SYNTAX_EXCEPTION("bodyJsonSyntaxException"),
    ;

    private String status;

    ErrorStatus(String status) {
        this.status = status;
    }

    public static String getType(ErrorStatus errorStatus) {
        if (errorStatus != null) return errorStatus.status;
        else return null;
    }

    /**
     * Linear scan; a null or unknown string matches no constant and yields null, e.g. "network"
     * gives NETWORK.
     */
    public static ErrorStatus getType(String errorStatus) {
        for (ErrorStatus status : values()) {
            if (status.status.equals(errorStatus)) return status;
        }
        return null;
    }

    public String getStatus() {
        return status;
    }
}
