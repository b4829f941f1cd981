/*
 * Gson model read from a UDP feedback message: a type code, a nested Client with room and user
 * ids, and a nested Abr with a loss value. With no constructor or setters, nothing in this code
 * sets its fields other than Gson.
 */
package Models.UDP;

import com.google.gson.annotations.SerializedName;

public class UdpAbrFeedbackModel {

    @SerializedName("type")
    private int type;

    @SerializedName("client")
    private Client client;

    @SerializedName("abr")
    private Abr abr;

    public Abr getAbr() {
        return abr;
    }

    public Client getClient() {
        return client;
    }

    public int getType() {
        return type;
    }

    /**
     * Static nested classes let Gson create Abr and Client without an instance of the outer model.
     */
    public static class Abr {
        @SerializedName("loss")
        private int loss;

        public int getLoss() {
            return loss;
        }
    }

    public static class Client {
        @SerializedName("roomID")
        private int roomID;

        @SerializedName("userID")
        private long userID;

        public int getRoomID() {
            return roomID;
        }

        public long getUserID() {
            return userID;
        }
    }
}
