package Models.Room;

import Models.CustomSenario.AvailableCustomCardsModel;
import Models.Groups.PlayerGPResModel;
import Models.Player.PlayerCustomRoleModel;

import Repository.Remote.Rooms.CreateRoomReqModel;

import Enums.FrameType;
import Enums.ChannelStatus;
import Enums.Tombstone;
import Enums.ReactionType;
import Enums.Scenario;

import java.util.ArrayList;
import java.util.Map;

import q5.b_2;

/**
 * Top-level backScene and chair are separate from the fields of the same name in settings. Nothing
 * here copies one into the other, so they can differ.
 */
public class RoomResModel {

    private static final String TAG = RoomResModel.class.getSimpleName();

    @b_2("roomID")
    private int roomID;
    @b_2("senario")
    private int roomSenario;
    @b_2("canManageRoom")
    private boolean canManageRoom;
    @b_2("backScene")
    private String backScene;
    @b_2("chair")
    private String chair;
    @b_2("spentTimeToEnd")
    private long spentTimeToEnd;
    @b_2("currentGameState")
    private int currentGameState;
    @b_2("winner")
    private int winner;
    @b_2("winnerIds")
    private ArrayList<Integer> winnerIds;
    @b_2("players")
    private ArrayList<RoomPlayer> players;
    @b_2("gods")
    private ArrayList<RoomPlayer> gods;
    @b_2("currentPlayerSeatTalking")
    private int currentPlayerSeatTalking;
    @b_2("settings")
    private RoomSettings settings;
    @b_2("myCustomRoles")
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

    /**
     * Raw scenario code as stored; getRoomSenario maps the same value through Scenario.getType.
     */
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
     * Converts from the stored int on every call, so setRoomSenario is reflected here at once.
     */
    public Scenario getRoomSenario() {
        return Scenario.getType(this.roomSenario);
    }

    public boolean isCanManageRoom() {
        return canManageRoom;
    }

    /**
     * Rooms compare equal when room ID and winner match. Players, settings and game state are
     * ignored, so a changed player list alone still compares equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RoomResModel model = (RoomResModel) o;
        return Integer.valueOf(this.getRoomID()).equals(model.getRoomID())
                && Integer.valueOf(this.getWinner()).equals(model.getWinner());
    }

    public void setCustomRoles(AvailableCustomCardsModel customRoles) {
        this.customRoles = customRoles;
    }

    public void setPlayers(ArrayList<RoomPlayer> players) {
        this.players = players;
    }

    /**
     * Only the top-level code changes; settings keeps its own senario value.
     */
    public void setRoomSenario(int roomSenario) {
        this.roomSenario = roomSenario;
    }

    public void setSettings(RoomSettings settings) {
        this.settings = settings;
    }

    /**
     * This is a non-static inner class, so each instance needs an enclosing RoomResModel to be
     * constructed, unlike the static RoomPlayer.
     */
    public class RoomSettings {

        @b_2("backScene")
        private String backScene;
        @b_2("chair")
        private String chair;
        @b_2("senario")
        private int senario;
        @b_2("isLockedEmoji")
        private boolean isLockedEmoji;
        @b_2("isLockedEmojiInLiveGame")
        private boolean isLockedEmojiInLiveGame;
        @b_2("isLockedMessages")
        private boolean isLockedMessages;
        @b_2("isLockedMic")
        private boolean isLockedMic;
        @b_2("isLockedMode")
        private boolean isLockedMode;
        @b_2("isNightMode")
        private boolean isNightMode;
        @b_2("isAllowedVoteToHimself")
        private boolean isAllowedToVoteToHimself;
        @b_2("challengeType")
        private int challengeType;
        @b_2("isEnabledAdvancedChallenge")
        private boolean isEnabledAdvancedChallenge;
        @b_2("newChangedType")
        private int newChangedType;
        @b_2("narrator")
        private int narrator;
        @b_2("talkingTimes")
        private CreateRoomReqModel.TalkingTimes talkingTimes;
        @b_2("customRolesInfo")
        private AvailableCustomCardsModel customRolesInfo;
        @b_2("isEnabledHistoryDefense")
        private boolean isEnabledHistoryDefense;
        @b_2("isEnabledFastDefVoting")
        private boolean isEnabledFastDefVoting;
        @b_2("isEnabledTCA")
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
         * Stored as an int code; each call maps it back through ChannelStatus.getType.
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

        /**
         * No setter exists for this value, and it is independent of the outer room's scenario
         * code.
         */
        public int getSenario() {
            return senario;
        }

        public void setAllowedToVoteToHimself(boolean allowedToVoteToHimself) {
            isAllowedToVoteToHimself = allowedToVoteToHimself;
        }

        /**
         * Stores only the code, so a null status throws NullPointerException here.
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
     * Static, so it can be built without a RoomResModel; RoomUsersResModel reuses it for its own
     * lists.
     */
    public static class RoomPlayer {

        @b_2("userID")
        private int id;
        @b_2("userDisplayName")
        private String displayName;
        @b_2("userAvatar")
        private String avatar;
        @b_2("userRoundFrame")
        private String userRoundFrame;
        @b_2("userTombstone")
        private String userTombstone;
        @b_2("groupInfo")
        private PlayerGPResModel groupInfo;
        @b_2("seat")
        private int seat;
        @b_2("role")
        private int role;
        @b_2("isGod")
        private boolean isGod;
        @b_2("isDead")
        private boolean isDead;
        @b_2("isInKoma")
        private boolean isInKoma;
        @b_2("isDisconnected")
        private boolean isDisconnected;
        @b_2("gameRoleDetails")
        private Object gameRoleDetails;
        @b_2("points")
        private int points;
        @b_2("wonPrize")
        private int wonPrize;
        @b_2("customRoleInfo")
        private PlayerCustomRoleModel customRoleInfo;
        @b_2("gameCardRole")
        private int gameCardRole;
        @b_2("playerSticker")
        private String playerSticker;
        @b_2("isKickedByGod")
        private boolean isKickedByGod;
        @b_2("playerAction")
        private int playerAction;
        @b_2("isMafia")
        private boolean isMafia;
        @b_2("isIndependent")
        private boolean isIndependent;

        /**
         * Leaves role, gameCardRole, the status flags and gameRoleDetails at their defaults: 0,
         * false and null.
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
         * Same as the shorter constructor plus card role and side flags. isDead, isGod and the
         * other status flags still start false.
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
         * Reads blood only when gameRoleDetails is a Map whose "blood" entry is any Number, so an
         * Integer 3 gives 3.0. A missing key, a non-numeric value such as the string "3", or a
         * non-map value yields -1000.0, which callers must treat as no value.
         */
        public double getBlood() {
            if (this.gameRoleDetails instanceof Map) {
                // This is an unchecked cast. Only get is called on it, so the key and value types
                // are never enforced.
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
         * Decoded from the stored int code on every call.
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

        public String getUserRoundFrame() {
            // Only null falls back to the gold frame; any stored string, whatever its content, is
            // returned unchanged.
            return userRoundFrame == null ? FrameType.GOLD.getName() : userRoundFrame;
        }

        public String getUserTombstone() {
            // Only null falls back to the first tombstone; other stored strings are returned
            // unchanged.
            return userTombstone == null ? Tombstone.TOMBSTONE_1.getName() : userTombstone;
        }


        /**
         * Players match on user ID and seat together. The same user at a different seat is not
         * equal, and changes to death or role do not affect equality.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            RoomPlayer model = (RoomPlayer) o;
            return Integer.valueOf(this.getId()).equals(model.getId())
                    && Integer.valueOf(this.getSeat()).equals(model.getSeat());
        }

        /**
         * No other field of RoomPlayer has a setter.
         */
        public void setIsGod(boolean isGod) {
            this.isGod = isGod;
        }
    }
}
