/*
 * Holds the signed-in user's account, profile, game counts, rank, gems, cosmetics and group
 * membership as plain public fields. The first constructor fills every field except id. The second
 * delegates to the first and then sets id, so both build the same object apart from the key.
 */
package entity;

/**
 * The signed-in user as stored in the UserInfo table. The app keeps a single row: the account
 * constructor leaves id at 0, so saving another account replaces the stored one.
 */
public final class UserInfo {
    public int id;
    public long accountID;
    public String phone;
    public String userName;
    public String displayName;
    public String userPassword;
    public int isMale;
    public int gamesPlayed;
    public int failedGames;
    public int wonGames;
    public int gamesAsGod;
    public int role;
    public String customRoleName;
    public String customRoleBackground;
    public int rank;
    public int gems;
    public int status;
    public String avatar;
    public String roundFrame;
    public String tombstone;
    public long createdAtTime;
    public int followers;
    public int followings;
    public int groupID;
    public String groupAvatar;
    public int roleInGP;
    public String roleLabelInGP;

    /**
     * Takes all 26 non-key fields positionally, in declaration order. Long runs share a type
     * (gamesPlayed, failedGames, wonGames, gamesAsGod are all ints), so swapped arguments still
     * compile and store silently wrong counts.
     */
    public UserInfo(long accountID, String phone, String userName, String displayName, String userPassword,
            int isMale, int gamesPlayed, int failedGames, int wonGames, int gamesAsGod, int role,
            String customRoleName, String customRoleBackground, int rank, int gems, int status, String avatar,
            String roundFrame, String tombstone, long createdAtTime, int followers, int followings, int groupID,
            String groupAvatar, int roleInGP, String roleLabelInGP) {
        this.accountID = accountID;
        this.phone = phone;
        this.userName = userName;
        this.displayName = displayName;
        this.userPassword = userPassword;
        this.isMale = isMale;
        this.gamesPlayed = gamesPlayed;
        this.failedGames = failedGames;
        this.wonGames = wonGames;
        this.gamesAsGod = gamesAsGod;
        this.role = role;
        this.customRoleName = customRoleName;
        this.customRoleBackground = customRoleBackground;
        this.rank = rank;
        this.gems = gems;
        this.status = status;
        this.avatar = avatar;
        this.roundFrame = roundFrame;
        this.tombstone = tombstone;
        this.createdAtTime = createdAtTime;
        this.followers = followers;
        this.followings = followings;
        this.groupID = groupID;
        this.groupAvatar = groupAvatar;
        this.roleInGP = roleInGP;
        this.roleLabelInGP = roleLabelInGP;
    }

    /** A row read back from the table, with its id. */
    public UserInfo(int id, long accountID, String phone, String userName, String displayName, String userPassword,
            int isMale, int gamesPlayed, int failedGames, int wonGames, int gamesAsGod, int role,
            String customRoleName, String customRoleBackground, int rank, int gems, int status, String avatar,
            String roundFrame, String tombstone, long createdAtTime, int followers, int followings, int groupID,
            String groupAvatar, int roleInGP, String roleLabelInGP) {
        // Delegating keeps a single assignment list for the shared fields. A new column must be
        // added to both parameter lists and to this call, in the same position.
        this(accountID, phone, userName, displayName, userPassword, isMale, gamesPlayed, failedGames, wonGames,
                gamesAsGod, role, customRoleName, customRoleBackground, rank, gems, status, avatar, roundFrame,
                tombstone, createdAtTime, followers, followings, groupID, groupAvatar, roleInGP, roleLabelInGP);
        // Assigned after the delegated call because this() must come first in Java; the first
        // constructor never writes id, so nothing overwrites it afterwards.
        this.id = id;
    }
}
