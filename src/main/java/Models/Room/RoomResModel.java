/*
 * Models a room as read from JSON: its id, scenario code, look, game state, winners, the players
 * and gods in it, its settings and the custom roles under myCustomRoles. Several values stay as
 * raw integer codes and become enums only when read, through Scenario.getType,
 * ChannelStatus.getType and ReactionType.getType. RoomSettings holds the room's switches and
 * RoomPlayer one seated user; RoomPlayer is static and is reused by RoomUsersResModel, while
 * RoomSettings is an inner class bound to its enclosing instance. A few setters let callers
 * replace players, settings, custom roles and the scenario code after parsing.
 */
package Models.Room;

import Models.CustomSenario.AvailableCustomCardsModel;
import Models.Groups.PlayerGPResModel;
import Models.Player.PlayerCustomRoleModel;

import Repository.Remote.Rooms.CreateRoomReqModel;

import game.model.FrameType;
import game.model.ChannelStatus;
import game.model.Tombstone;
import game.model.ReactionType;
import game.model.Scenario;

import java.util.ArrayList;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class RoomResModel {

    private static final String TAG = RoomResModel.class.getSimpleName();

    @SerializedName("roomID")
    private int roomID;
    /**
     * Kept as the raw int scenario code; getSenario returns it unchanged and getRoomSenario
     * converts it.
     */
    @SerializedName("senario")
    private int roomSenario;
    @SerializedName("canManageRoom")
    private boolean canManageRoom;
    /**
     * backScene, chair and senario also exist in RoomSettings; the outer and inner copies are
     * separate fields and nothing here keeps them in step.
     */
    @SerializedName("backScene")
    private String backScene;
    @SerializedName("chair")
    private String chair;
    @SerializedName("spentTimeToEnd")
    private long spentTimeToEnd;
    @SerializedName("currentGameState")
    private int currentGameState;
    @SerializedName("winner")
    private int winner;
    @SerializedName("winnerIds")
    private ArrayList<Integer> winnerIds;
    /**
     * players and gods share the RoomPlayer type, and the getters hand back the lists themselves,
     * not copies.
     */
    @SerializedName("players")
    private ArrayList<RoomPlayer> players;
    @SerializedName("gods")
    private ArrayList<RoomPlayer> gods;
    @SerializedName("currentPlayerSeatTalking")
    private int currentPlayerSeatTalking;
    @SerializedName("settings")
    private RoomSettings settings;
    @SerializedName("myCustomRoles")
    private AvailableCustomCardsModel customRoles;

    public String getBackScene() {
        return backScene;
    }

    public String getChair() {
        return chair;
    }

    public int getCurrentGameState() {
        return currentGameState;
    }

    public AvailableCustomCardsModel getCustomRoles() {
        return customRoles;
    }

    public int getCurrentPlayerSeatTalking() {
        return currentPlayerSeatTalking;
    }

    public ArrayList<RoomPlayer> getGods() {
        return gods;
    }

    public ArrayList<RoomPlayer> getPlayers() {
        return players;
    }

    public int getRoomID() {
        return roomID;
    }

    public int getSenario() {
        return roomSenario;
    }

    public RoomSettings getSettings() {
        return settings;
    }

    public long getSpentTimeToEnd() {
        return spentTimeToEnd;
    }

    public int getWinner() {
        return winner;
    }

    public ArrayList<Integer> getWinnerIds() {
        return winnerIds;
    }

    /**
     * Converts the stored code with Scenario.getType on every call, so a setRoomSenario change
     * shows up here at once.
     */
    public Scenario getRoomSenario() {
        return Scenario.getType(this.roomSenario);
    }

    public boolean isCanManageRoom() {
        return canManageRoom;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Only roomID and winner take part, so two reads of the same room with different players,
        // settings or state compare equal.
        RoomResModel model = (RoomResModel) o;
        return Integer.valueOf(this.getRoomID()).equals(model.getRoomID())
                && Integer.valueOf(this.getWinner()).equals(model.getWinner());
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals; e.g. roomID 5 and winner 2 give 31 * 5 + 2 = 157.
        // Very large ids wrap around in int arithmetic, which only changes the hash spread.
        return 31 * roomID + winner;
    }

    public void setCustomRoles(AvailableCustomCardsModel customRoles) {
        this.customRoles = customRoles;
    }

    /**
     * Replaces the list reference; equals and hashCode are unaffected because they ignore players.
     */
    public void setPlayers(ArrayList<RoomPlayer> players) {
        this.players = players;
    }

    /**
     * Changes only the outer code; settings.senario keeps its own value.
     */
    public void setRoomSenario(int roomSenario) {
        this.roomSenario = roomSenario;
    }

    public void setSettings(RoomSettings settings) {
        this.settings = settings;
    }

    /**
     * Holds the room's switches read from JSON; most of them have setters so an instance can be
     * edited after parsing. Being a non-static inner class, each instance is bound to an enclosing
     * RoomResModel.
     */
    public class RoomSettings {

        @SerializedName("backScene")
        private String backScene;
        @SerializedName("chair")
        private String chair;
        @SerializedName("senario")
        private int senario;
        @SerializedName("isLockedEmoji")
        private boolean isLockedEmoji;
        @SerializedName("isLockedEmojiInLiveGame")
        private boolean isLockedEmojiInLiveGame;
        @SerializedName("isLockedMessages")
        private boolean isLockedMessages;
        @SerializedName("isLockedMic")
        private boolean isLockedMic;
        @SerializedName("isLockedMode")
        private boolean isLockedMode;
        @SerializedName("isNightMode")
        private boolean isNightMode;
        @SerializedName("isAllowedVoteToHimself")
        private boolean isAllowedToVoteToHimself;
        /**
         * The raw int code behind getChallengeType and setChallengeType.
         */
        @SerializedName("challengeType")
        private int challengeType;
        @SerializedName("isEnabledAdvancedChallenge")
        private boolean isEnabledAdvancedChallenge;
        /**
         * newChangedType and narrator stay raw ints with no enum conversion here, and both have
         * getters only.
         */
        @SerializedName("newChangedType")
        private int newChangedType;
        @SerializedName("narrator")
        private int narrator;
        /**
         * Shares its type with CreateRoomReqModel, so a change to that nested class changes what
         * this field parses.
         */
        @SerializedName("talkingTimes")
        private CreateRoomReqModel.TalkingTimes talkingTimes;
        @SerializedName("customRolesInfo")
        private AvailableCustomCardsModel customRolesInfo;
        @SerializedName("isEnabledHistoryDefense")
        private boolean isEnabledHistoryDefense;
        @SerializedName("isEnabledFastDefVoting")
        private boolean isEnabledFastDefVoting;
        @SerializedName("isEnabledTCA")
        private boolean isEnabledTCA;

        public String getBackScene() {
            return backScene;
        }

        public AvailableCustomCardsModel getCustomRolesInfo() {
            return customRolesInfo;
        }

        public int getNarrator() {
            return narrator;
        }

        public String getChair() {
            return chair;
        }

        public int getNewChangedType() {
            return newChangedType;
        }

        public boolean isAllowedToVoteToHimself() {
            return isAllowedToVoteToHimself;
        }

        public boolean isEnabledFastDefVoting() {
            return isEnabledFastDefVoting;
        }

        public void setEnabledFastDefVoting(boolean enabledFastDefVoting) {
            isEnabledFastDefVoting = enabledFastDefVoting;
        }

        public boolean isEnabledTCA() {
            return isEnabledTCA;
        }

        public void setEnabledTCA(boolean enabledTCA) {
            isEnabledTCA = enabledTCA;
        }

        public boolean isEnabledAdvancedChallenge() {
            return isEnabledAdvancedChallenge;
        }

        public boolean isEnabledHistoryDefense() {
            return isEnabledHistoryDefense;
        }

        public void setEnabledHistoryDefense(boolean enabledHistoryDefense) {
            isEnabledHistoryDefense = enabledHistoryDefense;
        }

        public boolean isLockedEmojiInLiveGame() {
            return isLockedEmojiInLiveGame;
        }

        public boolean isLockedMic() {
            return isLockedMic;
        }

        public CreateRoomReqModel.TalkingTimes getTalkingTimes() {
            return talkingTimes;
        }

        public boolean isLockedEmoji() {
            return isLockedEmoji;
        }

        /**
         * Converts the stored code through ChannelStatus.getType on every call, so the result
         * follows the last setChallengeType.
         */
        public ChannelStatus getChallengeType() {
            return ChannelStatus.getType(this.challengeType);
        }

        public boolean isLockedMessages() {
            return isLockedMessages;
        }

        public boolean isLockedMode() {
            return isLockedMode;
        }

        public boolean isNightMode() {
            return isNightMode;
        }

        public void setTalkingTimes(CreateRoomReqModel.TalkingTimes talkingTimes) {
            this.talkingTimes = talkingTimes;
        }

        public int getSenario() {
            return senario;
        }

        public void setAllowedToVoteToHimself(boolean allowedToVoteToHimself) {
            isAllowedToVoteToHimself = allowedToVoteToHimself;
        }

        /**
         * Stores the status's code, so a null status throws NullPointerException before anything
         * is written.
         */
        public void setChallengeType(ChannelStatus channelStatus) {
            this.challengeType = channelStatus.getCode();
        }

        public void setEnabledAdvancedChallenge(boolean enabledAdvancedChallenge) {
            isEnabledAdvancedChallenge = enabledAdvancedChallenge;
        }

        public void setLockedEmoji(boolean lockedEmoji) {
            isLockedEmoji = lockedEmoji;
        }

        public void setLockedEmojiInLiveGame(boolean lockedEmojiInLiveGame) {
            isLockedEmojiInLiveGame = lockedEmojiInLiveGame;
        }

        public void setLockedMessages(boolean lockedMessages) {
            isLockedMessages = lockedMessages;
        }

        public void setLockedMic(boolean lockedMic) {
            isLockedMic = lockedMic;
        }

        public void setLockedMode(boolean lockedMode) {
            isLockedMode = lockedMode;
        }

        public void setNightMode(boolean nightMode) {
            isNightMode = nightMode;
        }
    }

    /**
     * One user in a room, used for both players and gods. Profile fields come from the user keys,
     * and game fields such as seat, role, death, isInKoma and disconnect state come from the rest;
     * gameRoleDetails is left untyped and is read through getBlood.
     */
    public static class RoomPlayer {

        @SerializedName("userID")
        private int id;
        @SerializedName("userDisplayName")
        private String displayName;
        @SerializedName("userAvatar")
        private String avatar;
        @SerializedName("userRoundFrame")
        private String userRoundFrame;
        @SerializedName("userTombstone")
        private String userTombstone;
        @SerializedName("groupInfo")
        private PlayerGPResModel groupInfo;
        @SerializedName("seat")
        private int seat;
        @SerializedName("role")
        private int role;
        @SerializedName("isGod")
        private boolean isGod;
        @SerializedName("isDead")
        private boolean isDead;
        @SerializedName("isInKoma")
        private boolean isInKoma;
        @SerializedName("isDisconnected")
        private boolean isDisconnected;
        /**
         * Declared as Object so any JSON shape parses; Gson turns a JSON object into a Map and a
         * number into a Double, which is what getBlood relies on.
         */
        @SerializedName("gameRoleDetails")
        private Object gameRoleDetails;
        @SerializedName("points")
        private int points;
        @SerializedName("wonPrize")
        private int wonPrize;
        @SerializedName("customRoleInfo")
        private PlayerCustomRoleModel customRoleInfo;
        @SerializedName("gameCardRole")
        private int gameCardRole;
        @SerializedName("playerSticker")
        private String playerSticker;
        @SerializedName("isKickedByGod")
        private boolean isKickedByGod;
        @SerializedName("playerAction")
        private int playerAction;
        @SerializedName("isMafia")
        private boolean isMafia;
        @SerializedName("isIndependent")
        private boolean isIndependent;

        /**
         * Builds a player from profile data and seat only; role, flags, points and gameCardRole
         * keep their defaults of 0 and false, and gameRoleDetails stays null, so getBlood returns
         * -1000.0.
         */
        public RoomPlayer(int id, String displayName, String avatar, String userRoundFrame, String userTombstone, int seat) {
            this.id = id;
            this.displayName = displayName;
            this.avatar = avatar;
            this.userRoundFrame = userRoundFrame;
            this.userTombstone = userTombstone;
            this.seat = seat;
        }

        /**
         * Adds the card role and the mafia and independent flags to the shorter constructor's
         * fields; isGod still starts false until setIsGod is called.
         */
        public RoomPlayer(int id, String displayName, String avatar, String userRoundFrame, String userTombstone, int seat, int gameCardRole, boolean isMafia, boolean isIndependent) {
            this.id = id;
            this.displayName = displayName;
            this.avatar = avatar;
            this.userRoundFrame = userRoundFrame;
            this.userTombstone = userTombstone;
            this.seat = seat;
            this.gameCardRole = gameCardRole;
            this.isMafia = isMafia;
            this.isIndependent = isIndependent;
        }

        public boolean isIndependent() {
            return isIndependent;
        }

        public String getPlayerSticker() {
            return playerSticker;
        }

        public PlayerCustomRoleModel getCustomRoleInfo() {
            return customRoleInfo;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getDisplayName() {
            return displayName;
        }

        /**
         * Reads the numeric blood entry from gameRoleDetails, returning -1000.0 when the details
         * are not a Map, the key is absent or its value is not a Number. Example: details with
         * blood 2 give 2.0, blood given as the string "2" gives -1000.0, and null details give
         * -1000.0 because instanceof is false for null.
         */
        public double getBlood() {
            if (this.gameRoleDetails instanceof Map) {
                // This cast is unchecked; only get is called on the map, so its key and value
                // types are never enforced.
                Map<Object, Object> map = (Map<Object, Object>) this.gameRoleDetails;
                if (map.get("blood") instanceof Number) {
                    return ((Number) map.get("blood")).doubleValue();
                }
            }
            return -1000.0;
        }

        public Object getGameRoleDetails() {
            return gameRoleDetails;
        }

        public int getGameCardRole() {
            return gameCardRole;
        }

        public PlayerGPResModel getGroupInfo() {
            return groupInfo;
        }

        /**
         * Converts the raw action code through ReactionType.getType on every call.
         */
        public ReactionType getPlayerAction() {
            return ReactionType.getType(playerAction);
        }

        public int getId() {
            return id;
        }

        public int getRole() {
            return role;
        }

        public int getSeat() {
            return seat;
        }

        public int getPoints() {
            return points;
        }

        public int getWonPrize() {
            return wonPrize;
        }

        public boolean isDead() {
            return isDead;
        }

        public boolean isGod() {
            return isGod;
        }

        public boolean isMafia() {
            return isMafia;
        }

        public boolean isInKoma() {
            return isInKoma;
        }

        public boolean isKickedByGod() {
            return isKickedByGod;
        }

        public boolean isDisconnected() {
            return isDisconnected;
        }

        /**
         * Falls back to the GOLD frame name when no frame was sent or it was null.
         */
        public String getUserRoundFrame() {
            return userRoundFrame == null ? FrameType.GOLD.getName() : userRoundFrame;
        }

        /**
         * Same fallback as the frame: a missing tombstone reads as TOMBSTONE_1's name.
         */
        public String getUserTombstone() {
            return userTombstone == null ? Tombstone.TOMBSTONE_1.getName() : userTombstone;
        }


        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            RoomPlayer model = (RoomPlayer) o;
            // Players are equal on id and seat only, so the same user in another seat, or another
            // user in the same seat, compares unequal.
            return Integer.valueOf(this.getId()).equals(model.getId())
                    && Integer.valueOf(this.getSeat()).equals(model.getSeat());
        }

        @Override
        public int hashCode() {
            // Uses the same fields as equals; e.g. id 10 at seat 3 gives 31 * 10 + 3 = 313.
            return 31 * id + seat;
        }

        /**
         * The only setter on a player; every other field is fixed after parsing or construction.
         */
        public void setIsGod(boolean isGod) {
            this.isGod = isGod;
        }
    }
}
