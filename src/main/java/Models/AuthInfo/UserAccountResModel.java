package Models.AuthInfo;

import Models.Announcement.AnnouncementResModel;
import Models.Groups.PlayerGPResModel;
import Models.Player.PlayerCustomRoleModel;

import game.model.FrameType;
import game.model.Tombstone;

import java.util.ArrayList;

import q5.b_2;

/**
 * Response model for one user account. Field names can differ from their keys: userID is read from
 * "id".
 */
public class UserAccountResModel {

    private static final String TAG = "UserInfoModel";


    @b_2("displayName")
    private String displayName;

    @b_2("userName")
    private String userName;

    @b_2("password")
    private String password;

    @b_2("phone")
    private String phone;

    @b_2("createdAt")
    private String createdAt;

    @b_2("deviceInfo")
    private String deviceInfo;

    @b_2("inviteFriendsCount")
    private int inviteFriendsCount;

    @b_2("gems")
    private int gems;

    @b_2("role")
    private int role;

    @b_2("gamesAsGod")
    private int gamesAsGod;

    @b_2("totalGameAsGodTimes")
    private long totalGameAsGodTimes;

    @b_2("totalGamePlayedTimes")
    private long totalGamePlayedTimes;

    @b_2("id")
    private int userID;

    @b_2("isOnline")
    private boolean isOnline;

    @b_2("isMale")
    private boolean isMale;

    @b_2("points")
    private int points;

    @b_2("pointsOfOrgGames")
    private int pointsOfOrgGames;

    @b_2("rank")
    private int rank;

    @b_2("hasOrgVerification")
    private boolean hasOrgVerification;

    @b_2("groupInfo")
    private PlayerGPResModel groupInfo;

    @b_2("announcements")
    private ArrayList<AnnouncementResModel> announcements;

    @b_2("avatar")
    private UserAvatar avatar;

    /**
     * When absent, getRoundFrameName falls back to FrameType.GOLD.
     */
    @b_2("roundFrame")
    private UserRoundFrame roundFrame;

    @b_2("isFollowingByYou")
    private boolean isFollowingByYou;

    @b_2("followers")
    private int followers;

    @b_2("followings")
    private int followings;

    @b_2("status")
    private int status;

    @b_2("lastSeenText")
    private String lastSeenText;

    /**
     * When absent, getTombstoneName falls back to Tombstone.TOMBSTONE_1.
     */
    @b_2("tombstone")
    private UserTombstone tombstone;

    @b_2("gamesPlayed")
    private int gamesPlayed;

    @b_2("wonGames")
    private int wonGames;

    @b_2("failedGames")
    private int failedGames;

    @b_2("wonGamesAsCitizenRole")
    private int wonGamesAsCitizenRole;

    @b_2("failedGamesAsCitizenRole")
    private int failedGamesAsCitizenRole;

    @b_2("wonGamesAsMafiaRole")
    private int wonGamesAsMafiaRole;

    @b_2("failedGamesAsMafiaRole")
    private int failedGamesAsMafiaRole;

    @b_2("wonGamesAsIndependentRole")
    private int wonGamesAsIndependentRole;

    @b_2("failedGamesAsIndependentRole")
    private int failedGamesAsIndependentRole;

    @b_2("disconnectionAtGames")
    private int disconnectionAtGames;

    @b_2("kickedByGodAtGames")
    private int kickedByGodAtGames;

    @b_2("customRoleInfo")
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

    /**
     * Both totals are long while most other counters here are int.
     */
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

    public ArrayList<AnnouncementResModel> getAnnouncements() {
        return announcements;
    }

    public UserAvatar getAvatar() {
        return avatar;
    }

    public UserRoundFrame getRoundFrame() {
        return roundFrame;
    }

    /**
     * May be null. Use getTombstoneName for a name that always has a value when no tombstone is
     * set.
     */
    public UserTombstone getTombstone() {
        return tombstone;
    }

    /**
     * nameOf dereferences its argument, so the null check must come first. With a tombstone
     * present, this returns its name even if that name is null. The default applies only when the
     * whole tombstone is missing.
     */
    public String getTombstoneName() {
        return tombstone != null ? UserTombstone.nameOf(tombstone) : Tombstone.TOMBSTONE_1.getName();
    }

    /**
     * Same pattern as getTombstoneName: the null guard protects nameOf, and GOLD is used only when
     * roundFrame itself is null.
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
     * Non-static inner class, so each instance holds a reference to an enclosing
     * UserAccountResModel.
     */
    public class UserAvatar {

        @b_2("name")
        private String name;

        @b_2("neededGemsToBuy")
        private int neededGemsToBuy;

        @b_2("status")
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

        @b_2("name")
        private String name;

        @b_2("neededGemsToBuy")
        private int neededGemsToBuy;

        @b_2("status")
        private int status;

        /**
         * Throws NullPointerException on a null argument. Callers in the outer class check for
         * null first.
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

        @b_2("name")
        private String name;

        @b_2("neededGemsToBuy")
        private int neededGemsToBuy;

        @b_2("status")
        private int status;

        /**
         * Throws NullPointerException on a null argument. getTombstoneName checks for null before
         * calling it.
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
