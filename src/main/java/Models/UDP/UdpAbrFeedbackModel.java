package Models.UDP;

import q5.b_2;

/**
 * No code in this class assigns any field, so type, client and abr read 0 or null until set from
 * outside.
 */
public class UdpAbrFeedbackModel {

    @b_2("type")
    private int type;

    @b_2("client")
    private Client client;

    @b_2("abr")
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

    public static class Abr {
        @b_2("loss")
        private int loss;

        public int getLoss() {
            return loss;
        }
    }

    /**
     * roomID is an int here while userID is a long.
     */
    public static class Client {
        @b_2("roomID")
        private int roomID;

        @b_2("userID")
        private long userID;

        public int getRoomID() {
            return roomID;
        }

        public long getUserID() {
            return userID;
        }
    }
}
