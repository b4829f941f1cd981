/*
 * Carries the room ID, seat number, user ID and a game-mode flag describing a message send; all
 * are fixed by the constructor except the seat, which setSeatNumber can replace on the same
 * instance. Unlike the response models beside it, its fields carry no Gson annotations.
 */
package Models.RoomMessage;

public class SendMsgModel {

    private static final String TAG = "SendMsgModel";

    private int roomID;
    private int seatNumber;
    private int userID;
    private boolean isOnGameMode;


    public SendMsgModel(int roomID , int seatNumber , int userID , boolean isOnGameMode){
        this.roomID = roomID;
        this.userID = userID;
        this.seatNumber = seatNumber;
        this.isOnGameMode =isOnGameMode;
    }


    public int getRoomID() {
        return roomID;
    }
    public int getSeatNumber() {
        return seatNumber;
    }
    public int getUserID() {
        return userID;
    }
    public boolean isOnGameMode() {
        return isOnGameMode;
    }

    public void setSeatNumber(int seatNumber) {
        this.seatNumber = seatNumber;
    }



}
