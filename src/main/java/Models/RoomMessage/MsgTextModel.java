package Models.RoomMessage;

import q5.b_2;

/**
 * There are no setters, so fromSeatNumber and fromUserID stay 0 until filled.
 */
public class MsgTextModel {
    private static final String TAG = "MsgTextModel";
    @b_2("from")
    private int fromSeatNumber;
    @b_2("fromUserID")
    private int fromUserID;
    @b_2("message")
    private String message;

    public int getFromSeatNumber() {
        return fromSeatNumber;
    }

    public int getFromUserID() {
        return fromUserID;
    }

    public String getMessage() {
        return message;
    }


}
