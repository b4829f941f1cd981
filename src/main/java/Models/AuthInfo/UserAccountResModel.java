/*
 * Holds one user account as read from JSON: each @SerializedName binds a field to its JSON key,
 * and getters expose the values. The class declares no setters or constructor, so its fields
 * change only when a deserializer writes them. The nested UserAvatar, UserRoundFrame and
 * UserTombstone types describe cosmetic items, each with a name, a gem price and a status.
 * getTombstoneName and getRoundFrameName are the only derived values. Each falls back to a name
 * from a game enum when its nested object is missing.
 */
package Models.AuthInfo;

import Models.Announcement.AnnouncementResModel;
import Models.Groups.PlayerGPResModel;
import Models.Player.PlayerCustomRoleModel;

import game.model.FrameType;
import game.model.Tombstone;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class UserAccountResModel {

    private static final String TAG = "UserInfoModel";


    @SerializedName("displayName")
    private String displayName;

    @SerializedName("userName")
    private String userName;

    @SerializedName("password")
    private String password;

    @SerializedName("phone")
    private String phone;

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("deviceInfo")
    private String deviceInfo;

    @SerializedName("inviteFriendsCount")
    private int inviteFriendsCount;

    @SerializedName("gems")
    private int gems;

    @SerializedName("role")
    private int role;

    @SerializedName("gamesAsGod")
    private int gamesAsGod;

    /**
     * Total time as god, kept as a long while the game counters are ints; the unit is whatever the
     * server sends.
     */
    @SerializedName("totalGameAsGodTimes")
    private long totalGameAsGodTimes;

    @SerializedName("totalGamePlayedTimes")
    private long totalGamePlayedTimes;

    /**
     * The JSON key is "id" but the field is userID, so renaming this field does not change the
     * wire format, while changing the annotation does.
     */
    @SerializedName("id")
    private int userID;

    /**
     * A boolean named isOnline gets a getter of the same name, isOnline(), rather than
     * isIsOnline().
     */
    @SerializedName("isOnline")
    private boolean isOnline;

    @SerializedName("isMale")
    private boolean isMale;

    @SerializedName("points")
    private int points;

    @SerializedName("pointsOfOrgGames")
    private int pointsOfOrgGames;

    @SerializedName("rank")
    private int rank;

    @SerializedName("hasOrgVerification")
    private boolean hasOrgVerification;

    /**
     * Object-typed fields such as this stay null when the JSON omits the key, so callers of the
     * getters must handle null.
     */
    @SerializedName("groupInfo")
    private PlayerGPResModel groupInfo;

    /**
     * Null, not an empty list, when the key is absent from the JSON.
     */
    @SerializedName("announcements")
    private ArrayList<AnnouncementResModel> announcements;

    @SerializedName("avatar")
    private UserAvatar avatar;

    @SerializedName("roundFrame")
    private UserRoundFrame roundFrame;

    @SerializedName("isFollowingByYou")
    private boolean isFollowingByYou;

    @SerializedName("followers")
    private int followers;

    @SerializedName("followings")
    private int followings;

    @SerializedName("status")
    private int status;

    @SerializedName("lastSeenText")
    private String lastSeenText;

    /**
     * May be null; getTombstoneName supplies a default for that case.
     */
    @SerializedName("tombstone")
    private UserTombstone tombstone;

    /**
     * Overall game counts. The per-side pairs below are kept as separate fields, and nothing here
     * checks that they add up to these totals.
     */
    @SerializedName("gamesPlayed")
    private int gamesPlayed;

    @SerializedName("wonGames")
    private int wonGames;

    @SerializedName("failedGames")
    private int failedGames;

    @SerializedName("wonGamesAsCitizenRole")
    private int wonGamesAsCitizenRole;

    @SerializedName("failedGamesAsCitizenRole")
    private int failedGamesAsCitizenRole;

    @SerializedName("wonGamesAsMafiaRole")
    private int wonGamesAsMafiaRole;

    @SerializedName("failedGamesAsMafiaRole")
    private int failedGamesAsMafiaRole;

    @SerializedName("wonGamesAsIndependentRole")
    private int wonGamesAsIndependentRole;

    @SerializedName("failedGamesAsIndependentRole")
    private int failedGamesAsIndependentRole;

    /**
     * Counts of games the user left through disconnection or removal by the god.
     */
    @SerializedName("disconnectionAtGames")
    private int disconnectionAtGames;

    @SerializedName("kickedByGodAtGames")
    private int kickedByGodAtGames;

    @SerializedName("customRoleInfo")
    private PlayerCustomRoleModel customRoleInfo;

    public int getDisconnectionAtGames() {
        return disconnectionAtGames;
    }

    public int getKickedByGodAtGames() {
        return kickedByGodAtGames;
    }

    public String getLastSeenText() {
        return lastSeenText;
    }

    public int getGamesPlayed() {
        return gamesPlayed;
    }

    public int getWonGames() {
        return wonGames;
    }

    public int getFailedGames() {
        return failedGames;
    }

    public int getWonGamesAsCitizenRole() {
        return wonGamesAsCitizenRole;
    }

    public int getFailedGamesAsCitizenRole() {
        return failedGamesAsCitizenRole;
    }

    public int getWonGamesAsMafiaRole() {
        return wonGamesAsMafiaRole;
    }

    public int getFailedGamesAsMafiaRole() {
        return failedGamesAsMafiaRole;
    }

    public int getWonGamesAsIndependentRole() {
        return wonGamesAsIndependentRole;
    }

    public int getFailedGamesAsIndependentRole() {
        return failedGamesAsIndependentRole;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public int getInviteFriendsCount() {
        return inviteFriendsCount;
    }

    public int getGems() {
        return gems;
    }

    public int getRole() {
        return role;
    }

    public int getGamesAsGod() {
        return gamesAsGod;
    }

    public long getTotalGameAsGodTimes() {
        return totalGameAsGodTimes;
    }

    public long getTotalGamePlayedTimes() {
        return totalGamePlayedTimes;
    }

    public int getUserID() {
        return userID;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public boolean isMale() {
        return isMale;
    }

    public int getPoints() {
        return points;
    }

    public int getPointsOfOrgGames() {
        return pointsOfOrgGames;
    }

    public int getRank() {
        return rank;
    }

    public boolean isHasOrgVerification() {
        return hasOrgVerification;
    }

    public PlayerGPResModel getGroupInfo() {
        return groupInfo;
    }

    /**
     * Returns the held list itself rather than a copy, so changes made by a caller show up in this
     * object.
     */
    public ArrayList<AnnouncementResModel> getAnnouncements() {
        return announcements;
    }

    public UserAvatar getAvatar() {
        return avatar;
    }

    public UserRoundFrame getRoundFrame() {
        return roundFrame;
    }

    public UserTombstone getTombstone() {
        return tombstone;
    }

    /**
     * A null tombstone gives Tombstone.TOMBSTONE_1's name. A tombstone whose name is null still
     * returns null, because the default applies only when the whole object is missing.
     */
    public String getTombstoneName() {
        return tombstone != null ? UserTombstone.nameOf(tombstone) : Tombstone.TOMBSTONE_1.getName();
    }

    /**
     * Same rule as getTombstoneName: a null roundFrame gives FrameType.GOLD's name, and otherwise
     * the frame's own name is returned, even when it is null.
     */
    public String getRoundFrameName() {
        return roundFrame != null ? UserRoundFrame.nameOf(roundFrame) : FrameType.GOLD.getName();
    }

    public int getFollowers() {
        return followers;
    }

    public int getFollowings() {
        return followings;
    }

    public int getStatus() {
        return status;
    }

    public PlayerCustomRoleModel getCustomRoleInfo() {
        return customRoleInfo;
    }

    /**
     * Avatar item: its name, the gems needed to buy it, and a status code, all read from the
     * nested JSON object.
     */
    public class UserAvatar {

        @SerializedName("name")
        private String name;

        @SerializedName("neededGemsToBuy")
        private int neededGemsToBuy;

        @SerializedName("status")
        private int status;

        public String getName() {
            return name;
        }

        public int getNeededGemsToBuy() {
            return neededGemsToBuy;
        }

        public int getStatus() {
            return status;
        }
    }

    public class UserRoundFrame {

        @SerializedName("name")
        private String name;

        @SerializedName("neededGemsToBuy")
        private int neededGemsToBuy;

        @SerializedName("status")
        private int status;

        /**
         * Reads the private name of the given frame. A null argument throws NullPointerException,
         * so getRoundFrameName checks for null before calling it.
         */
        public static String nameOf(UserRoundFrame roundFrame){
            return roundFrame.name;
        }

        public String getName() {
            return name;
        }

        public int getNeededGemsToBuy() {
            return neededGemsToBuy;
        }

        public int getStatus() {
            return status;
        }
    }


    public class UserTombstone {

        @SerializedName("name")
        private String name;

        @SerializedName("neededGemsToBuy")
        private int neededGemsToBuy;

        @SerializedName("status")
        private int status;

        /**
         * Reads the private name of the given tombstone. A null argument throws
         * NullPointerException, and getTombstoneName guards against that.
         */
        public static String nameOf(UserTombstone tombstone){
            return tombstone.name;
        }

        public String getName() {
            return name;
        }

        public int getNeededGemsToBuy() {
            return neededGemsToBuy;
        }

        public int getStatus() {
            return status;
        }
    }


}
