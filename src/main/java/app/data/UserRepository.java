/*
 * Reads and updates the stored user and answers questions about it for the rest of the app.
 * loadUser returns cachedUser when it is set; otherwise it maps the first row of the UserInfo
 * table, or returns null when the table is empty. The getters for gems, account id and role build
 * on loadUser and fall back to 0 or AccessLevel.Normal when no user is stored or the read throws.
 * Many further methods are other names for those getters. updateGems writes the balance through a
 * shared statement and then posts the reloaded user.
 */
package app.data;

import app.data2.UserDao;
import app.room.events.RequestExecutor;

import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import game.model.AccessLevel;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import entity.UserInfo;

import utils.AppUtils;
import utils.CryptoHelper;

public final class UserRepository {
    /**
     * isReconnecting answers through its isConnected.
     */
    public AppUtils session;
    public CryptoHelper settings;
    /**
     * The methods below cast its database and updateGemsStatement fields to Room types.
     */
    public UserDao userDao;
    /**
     * When non-null, loadUser returns it as it is and skips the query.
     */
    public UserInfo cachedUser;
    /** The same DAO as userDao, under the name some callers use. */
    public UserDao dao;
    /** The REST client the account requests (register, forgotten password) go through. */
    public RequestExecutor apiService;
    public RequestExecutor remoteSource;
    /** Builds the device label that registration sends. */
    public AppUtils deviceHelper;

    /** The game this user is in: the room id saved under GameRoomStartedKey when a game starts (0: none). */
    public GameInfo getGameInfo() {
        GameInfo info = new GameInfo();
        info.roomId = studio.raltevio.mafiakiller.App.instance.preferences.preferences.getInt("GameRoomStartedKey", 0);
        return info;
    }

    /** What the home screen's game tab reads; no scene name is stored, so the tab keeps its default icon. */
    public static final class GameInfo {
        public int roomId;
        public String sceneName;
    }

    /** Whether the device is online (the room's reconnecting flag is read from it after a phase change). */
    public boolean isReconnecting() {
        return session.isConnected();
    }

    /**
     * The database is read only when cachedUser is null. That read must happen off the main
     * thread, since assertNotMainThread throws there.
     */
    public UserInfo loadUser() {
        if(cachedUser == null) {
            ISpan parentSpan = Sentry.getSpan();
            ISpan span;
            if (parentSpan != null) {
                span = parentSpan.startChild("db.sql.room", "Repository.Local.Dao.UserDao");
            } else {
                span = null;
            }
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM UserInfo", 0);
            ((RoomDatabase) userDao.database).assertNotMainThread();
            Cursor cursor = DBUtil.query((RoomDatabase) userDao.database, query, false);
            UserInfo user;
            try {
                // All 27 columns are looked up before any row is read, so a missing column throws
                // even when the table is empty.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int accountIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accountID");
                int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
                int userNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
                int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
                int userPasswordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userPassword");
                int isMaleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMale");
                int gamesPlayedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gamesPlayed");
                int failedGamesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "failedGames");
                int wonGamesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wonGames");
                int gamesAsGodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gamesAsGod");
                int roleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "role");
                int customRoleNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customRoleName");
                int customRoleBackgroundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customRoleBackground");
                int rankIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rank");
                int gemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gems");
                int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                int avatarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
                int roundFrameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "roundFrame");
                int tombstoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tombstone");
                int createdAtTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAtTime");
                int followersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "followers");
                int followingsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "followings");
                int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupID");
                int groupAvatarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupAvatar");
                int roleInGpIndex = CursorUtil.getColumnIndexOrThrow(cursor, "roleInGP");
                int roleLabelInGpIndex = CursorUtil.getColumnIndexOrThrow(cursor, "roleLabelInGP");
                // Only the first row is mapped and any further rows are ignored. An empty table
                // gives null.
                if (cursor.moveToFirst()) {
                    int id = cursor.getInt(idIndex);
                    long accountId = cursor.getLong(accountIdIndex);
                    String phone = cursor.isNull(phoneIndex) ? null : cursor.getString(phoneIndex);
                    String userName = cursor.isNull(userNameIndex) ? null : cursor.getString(userNameIndex);
                    String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                    String userPassword = cursor.isNull(userPasswordIndex) ? null : cursor.getString(userPasswordIndex);
                    int isMale = cursor.getInt(isMaleIndex);
                    int gamesPlayed = cursor.getInt(gamesPlayedIndex);
                    int failedGames = cursor.getInt(failedGamesIndex);
                    int wonGames = cursor.getInt(wonGamesIndex);
                    int gamesAsGod = cursor.getInt(gamesAsGodIndex);
                    int role = cursor.getInt(roleIndex);
                    String customRoleName = cursor.isNull(customRoleNameIndex) ? null : cursor.getString(customRoleNameIndex);
                    String customRoleBackground = cursor.isNull(customRoleBackgroundIndex) ? null : cursor.getString(customRoleBackgroundIndex);
                    int rank = cursor.getInt(rankIndex);
                    int gems = cursor.getInt(gemsIndex);
                    int status = cursor.getInt(statusIndex);
                    String avatar = cursor.isNull(avatarIndex) ? null : cursor.getString(avatarIndex);
                    String roundFrame = cursor.isNull(roundFrameIndex) ? null : cursor.getString(roundFrameIndex);
                    String tombstone = cursor.isNull(tombstoneIndex) ? null : cursor.getString(tombstoneIndex);
                    long createdAtTime = cursor.getLong(createdAtTimeIndex);
                    int followers = cursor.getInt(followersIndex);
                    int followings = cursor.getInt(followingsIndex);
                    int groupId = cursor.getInt(groupIdIndex);
                    String groupAvatar = cursor.isNull(groupAvatarIndex) ? null : cursor.getString(groupAvatarIndex);
                    int roleInGp = cursor.getInt(roleInGpIndex);
                    String roleLabelInGp = cursor.isNull(roleLabelInGpIndex) ? null : cursor.getString(roleLabelInGpIndex);
                    // Arguments follow the column order above, so reordering either side swaps
                    // fields of the same type without any error.
                    user = new UserInfo(id, accountId, phone, userName, displayName, userPassword, isMale, gamesPlayed,
                            failedGames, wonGames, gamesAsGod, role, customRoleName, customRoleBackground, rank, gems,
                            status, avatar, roundFrame, tombstone, createdAtTime, followers, followings, groupId,
                            groupAvatar, roleInGp, roleLabelInGp);
                } else {
                    user = null;
                }
            } finally {
                // Runs even when mapping throws, so the cursor is closed, the span finished and
                // the pooled query returned.
                cursor.close();
                if (span != null) {
                    span.finish();
                }
                query.release();
            }
            return user;
        }
        return cachedUser;
    }

    /**
     * Any exception from loadUser gives 0, the same as having no stored user. One example is the
     * IllegalStateException Room throws on the main thread when nothing is cached.
     */
    public int getGems() {
        try {
            UserInfo user = loadUser();
            if (user == null) {
                return 0;
            }
            return user.gems;
        } catch (Exception ignore) { }

        return 0;
    }

    /**
     * Returns 0 both when no user is stored and when the read fails, so callers cannot tell these
     * apart.
     */
    public long getAccountId() {
        try {
            UserInfo user = loadUser();
            if (user == null) {
                return 0;
            }

            return user.accountID;
        } catch (Exception ignore) { }

        return 0;
    }

    /**
     * The stored integer goes through AccessLevel.getType. A missing user or any exception,
     * including one from getType, gives AccessLevel.Normal.
     */
    public AccessLevel getRole() {
        try {
            UserInfo user = loadUser();
            if (user == null) {
                return AccessLevel.Normal;
            }
            return AccessLevel.getType(user.role);
        } catch (Exception ignore) { }

        return AccessLevel.Normal;
    }

    /**
     * True only for Admin and Manager.
     */
    public boolean isAdminOrManager() {
        AccessLevel role = getRole();
        return role == AccessLevel.Admin || role == AccessLevel.Manager;
    }

    /**
     * Admin, Manager, HighViewer and Viewer pass. Normal, which is also getRole's fallback, never
     * does.
     */
    public boolean canView() {
        AccessLevel role = getRole();
        return role == AccessLevel.Admin || role == AccessLevel.Manager || role == AccessLevel.HighViewer || role == AccessLevel.Viewer;
    }

    /**
     * Binds gems as the first parameter of the DAO's shared update statement and runs it in a
     * transaction, then posts the user again. For example, updateGems(150) commits 150, and
     * loadUser then reads 150 as the gems field when it goes to the database.
     */
    public void updateGems(int gems) {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "Repository.Local.Dao.UserDao");
        } else {
            span = null;
        }
        ((RoomDatabase) userDao.database).assertNotMainThread();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) userDao.updateGemsStatement).acquire();
        statement.bindLong(1, gems);
        ((RoomDatabase) userDao.database).beginTransaction();
        try {
            // A throw here skips setTransactionSuccessful, so endTransaction rolls the update
            // back.
            statement.executeUpdateDelete();
            ((RoomDatabase) userDao.database).setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            ((RoomDatabase) userDao.database).endTransaction();
            if (span != null) {
                span.finish();
            }
            ((SharedSQLiteStatement) userDao.updateGemsStatement).release(statement);
        }
        // Reached only when the update committed, since any exception above leaves the method
        // before this call.
        postUserInfo();
    }

    /**
     * Tells the screens that show the stored user (home's header, the shops' balance) that it
     * changed, with the user as now stored; nothing is posted while no user is stored.
     */
    public void postUserInfo() {
        UserInfo user = loadUser();
        if (user != null) {
            events.UserInfoEvent event = new events.UserInfoEvent();
            event.user = user;
            AppUtils.postEvent(event);
        }
    }

    /** The stored user, as loadUser gives it. */
    public UserInfo getUser() {
        return loadUser();
    }

    /**
     * Another name for loadUser, so it is null when no user is stored.
     */
    public UserInfo getAccount() {
        return loadUser();
    }

    /**
     * Another name for loadUser.
     */
    public UserInfo getUserInfo() {
        return loadUser();
    }

    /**
     * Another name for loadUser.
     */
    public UserInfo getCurrentPlayer() {
        return loadUser();
    }

    /**
     * The account id is what the requests and socket messages send as the user id; 0 when no user
     * is stored.
     */
    public long getUserId() {
        return getAccountId();
    }

    /**
     * Returns the account id itself; no separate token is read.
     */
    public long getToken() {
        return getAccountId();
    }

    /**
     * Returns the account id, as getUserId does.
     */
    public long getUserToken() {
        return getAccountId();
    }

    /**
     * Returns the account id, as getUserId does.
     */
    public long getSessionId() {
        return getAccountId();
    }

    /**
     * Returns the account id, as getUserId does.
     */
    public long getId() {
        return getAccountId();
    }

    /**
     * Returns the account id, as getUserId does.
     */
    public long currentUserId() {
        return getAccountId();
    }

    /** A referral code is the inviting user's id (gifts send it as targetUserID). */
    public long getReferralCode() {
        return getAccountId();
    }

    /** The stored gem balance; 0 when no user is stored. */
    public int getCoins() {
        return getGems();
    }

    /**
     * The same balance as getGems: 0 when no user is stored or the read fails.
     */
    public int getGemCount() {
        return getGems();
    }

    /**
     * The same balance as getGems.
     */
    public int getBalance() {
        return getGems();
    }

    /**
     * The same balance as getGems.
     */
    public int getCoinCount() {
        return getGems();
    }

    /** Stores the balance the server reports after a purchase. */
    public void setGems(int gems) {
        updateGems(gems);
    }

    /**
     * Makes the same write as setGems: it stores the balance and then posts the user.
     */
    public void g(int gems) {
        updateGems(gems);
    }

    /**
     * Same as getRole, so it gives Normal when no user is stored.
     */
    public AccessLevel getAccessLevel() {
        return getRole();
    }

    /**
     * Same as getRole.
     */
    public AccessLevel getUserRole() {
        return getRole();
    }

    /**
     * True only for Admin or Manager, through isAdminOrManager.
     */
    public boolean isPrivileged() {
        return isAdminOrManager();
    }

    /**
     * True only for Admin or Manager, through isAdminOrManager.
     */
    public boolean hasFullAccess() {
        return isAdminOrManager();
    }

    /** Staff who may view rooms are not held by the room's mic and emoji locks. */
    public boolean isRestricted() {
        // Returns canView, so it is true for Admin, Manager, HighViewer and Viewer and false for
        // Normal.
        return canView();
    }
}
