/*
 * Collects the values for a new room: user and device IDs, name, senario, backScene, chair, prize,
 * narrator, category and a nested TalkingTimes. getJsonData serializes the whole tree with Gson
 * and passes the JSON and the settings context to App.encryptNative. TalkingTimes becomes a nested
 * JSON object under the talkingTimes key.
 */
package Repository.Remote.Rooms;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class CreateRoomReqModel {
    private static final String TAG = "CreateRoomReqModel";
    @SerializedName("userID")
    private long userID;
    @SerializedName("deviceID")
    private String deviceID;
    @SerializedName("roomName")
    private String roomName;
    @SerializedName("senario")
    private int senario;
    @SerializedName("backScene")
    private String backScene;
    @SerializedName("chair")
    private String chair;
    @SerializedName("prize")
    private int prize;
    /**
     * If talkingTimes is null, Gson leaves the key out rather than writing an empty object.
     */
    @SerializedName("talkingTimes")
    private TalkingTimes talkingTimes;
    @SerializedName("narrator")
    private int narrator;
    @SerializedName("category")
    private int category;

    /**
     * All ten values are stored unchecked. The int parameters senario, prize, narrator and
     * category share a type, so a misordered call still compiles.
     */
    public CreateRoomReqModel(long userID, String deviceID, String roomName, int senario, String backScene, String chair, int prize, TalkingTimes talkingTimes, int narrator, int category) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.roomName = roomName;
        this.senario = senario;
        this.backScene = backScene;
        this.chair = chair;
        this.prize = prize;
        this.talkingTimes = talkingTimes;
        this.narrator = narrator;
        this.category = category;
    }

    /**
     * Gson reads the fields directly, not the TalkingTimes getters, so a normalTurn of 30 appears
     * as "normalTurn":30 inside the "talkingTimes" object. Any exception yields an empty string.
     */
    public String getJsonData() {
        try {
            AppUtils cu = App.instance.settings;
            GsonBuilder jsonMapper = new GsonBuilder();
            String json = jsonMapper.create().toJson(CreateRoomReqModel.this);
            return App.encryptNative(cu.context, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Eight int turn values, set once in the constructor and exposed read-only through getters; no
     * range is enforced here.
     */
    public static class TalkingTimes {
        @SerializedName("introductionTurn")
        private int introductionTurn;
        @SerializedName("normalTurn")
        private int normalTurn;
        @SerializedName("challengeTurn")
        private int challengeTurn;
        @SerializedName("defenseTurn")
        private int defenseTurn;
        @SerializedName("lastWordTurn")
        private int lastWordTurn;
        @SerializedName("mafiaTurnAtNight")
        private int mafiaTurnAtNight;
        @SerializedName("citizenTurnAtNight")
        private int citizenTurnAtNight;
        /**
         * The JSON key is KOSTurn, upper-case as written, while the constructor parameter is
         * kosTurn.
         */
        @SerializedName("KOSTurn")
        private int KOSTurn;

        public TalkingTimes(int introductionTurn, int normalTurn, int challengeTurn, int defenseTurn, int lastWordTurn, int mafiaTurnAtNight, int citizenTurnAtNight, int kosTurn) {
            this.introductionTurn = introductionTurn;
            this.normalTurn = normalTurn;
            this.challengeTurn = challengeTurn;
            this.defenseTurn = defenseTurn;
            this.lastWordTurn = lastWordTurn;
            this.mafiaTurnAtNight = mafiaTurnAtNight;
            this.citizenTurnAtNight = citizenTurnAtNight;
            this.KOSTurn = kosTurn;
        }

        /**
         * Getters return the stored values as given; Gson does not use them during serialization.
         */
        public int getChallengeTurn() {
            return challengeTurn;
        }

        public int getCitizenTurnAtNight() {
            return citizenTurnAtNight;
        }

        public int getDefenseTurn() {
            return defenseTurn;
        }

        public int getIntroductionTurn() {
            return introductionTurn;
        }

        public int getKOSTurn() {
            return KOSTurn;
        }

        public int getLastWordTurn() {
            return lastWordTurn;
        }

        public int getMafiaTurnAtNight() {
            return mafiaTurnAtNight;
        }

        public int getNormalTurn() {
            return normalTurn;
        }
    }
}
