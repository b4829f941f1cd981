package Repository.Remote.Rooms;

import p5.o_2;

import q5.b_2;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class CreateRoomReqModel {
    private static final String TAG = "CreateRoomReqModel";
    @b_2("userID")
    private long userID;
    @b_2("deviceID")
    private String deviceID;
    @b_2("roomName")
    private String roomName;
    @b_2("senario")
    private int senario;
    @b_2("backScene")
    private String backScene;
    @b_2("chair")
    private String chair;
    @b_2("prize")
    private int prize;
    @b_2("talkingTimes")
    private TalkingTimes talkingTimes;
    @b_2("narrator")
    private int narrator;
    @b_2("category")
    private int category;

    /**
     * All ten arguments are stored unchanged with no range or null checks. Several are int, so a
     * misordered call still compiles.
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
     * Serializes the request, including the nested talkingTimes object, then encrypts the text
     * with the settings context. Any exception, including a null App.instance, returns an empty
     * string.
     */
    public String getJsonData() {
        try {
            AppUtils cu = App.instance.settings;
            o_2 jsonMapper = new o_2();
            jsonMapper.i = false;
            String json = jsonMapper.a().f(CreateRoomReqModel.this);
            return App.encryptNative(cu.context, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Values are set only through the constructor and read through getters, so an instance never
     * changes after it is created.
     */
    public static class TalkingTimes {
        @b_2("introductionTurn")
        private int introductionTurn;
        @b_2("normalTurn")
        private int normalTurn;
        @b_2("challengeTurn")
        private int challengeTurn;
        @b_2("defenseTurn")
        private int defenseTurn;
        @b_2("lastWordTurn")
        private int lastWordTurn;
        @b_2("mafiaTurnAtNight")
        private int mafiaTurnAtNight;
        @b_2("citizenTurnAtNight")
        private int citizenTurnAtNight;
        @b_2("KOSTurn")
        private int KOSTurn;

        /**
         * The eight int arguments are positional and kosTurn is stored in KOSTurn. Swapping any
         * two arguments compiles without notice.
         */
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
