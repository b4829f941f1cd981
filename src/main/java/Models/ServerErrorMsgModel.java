package Models;

import q5.b_2;

/**
 * Nothing in this class assigns error, so getError returns null unless it is filled elsewhere.
 */
public class ServerErrorMsgModel {
    @b_2("error")
    private String error;

    public String getError() {
        return error;
    }
}
