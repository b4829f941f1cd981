/*
 * Stores a signed-in account response locally. It syncs the announcements table, starts a
 * messaging-token task whose results go to the push handler, asks the sticker repository for
 * stickers and writes one UserInfo row. Announcements keep their local read flag: each one is
 * looked up by id before the table is pruned to the ids received and the new rows are inserted,
 * while an empty list empties the table. Each database step runs in its own Room transaction under
 * an optional Sentry child span, so a failure in one leaves the earlier steps committed.
 */
package app.session;

import Models.Announcement.AnnouncementResModel;
import Models.AuthInfo.UserAccountResModel;
import Models.Groups.PlayerGPResModel;
import Models.Player.PlayerCustomRoleModel;

import android.database.Cursor;

import app.adapters.SentryAdapter;

import app.data.SettingsCallback;
import app.data.StickerRepository;
import app.data.UserRepository;

import app.data2.AnnouncementRepository;
import app.data2.UserDao;

import app.room.events.DispatchListener;

import com.google.android.gms.tasks.Task;
import messaging.FirebaseMessaging;

import androidx.room.util.DBUtil;

import entity.AnnouncementEntity;
import entity.UserInfo;

import firebase.FirebaseAppProvider;

import game.model.GroupRole;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import push.PushTokenHandler;

import dao.InsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.StringUtil;

import tasks.MainThreadExecutor;
import tasks.TaskExecutorPool;
import tasks.TaskImpl;

import java.util.ArrayList;
import java.util.List;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;
import utils.PreferenceWriter;

/**
 * Processes user account data and persists to database.
 */
public final class UserDataSaver {

    public SettingsCallback localDatabase;
    public PushTokenHandler pushTokenHandler;
    public AppUtils appSettings;
    public PreferenceWriter preferences;
    public UserRepository userStore;
    public StickerRepository startupTasks;

    public final void saveUserAccount(UserAccountResModel response) {
        // A null response writes nothing, not even an empty announcement table.
        if (response == null) return;

        // A null announcement list leaves the stored announcements untouched; only an empty list
        // clears them, in the else branch below.
        if (response.getAnnouncements() != null) {
            List<AnnouncementResModel> announcements = response.getAnnouncements();
            SettingsCallback db = localDatabase;
            if (announcements != null) {
                AnnouncementRepository announcementDao = (AnnouncementRepository) db.dao;
                if (!announcements.isEmpty()) {
                    // ids and entities grow together, so both hold the same announcements in
                    // response order.
                    ArrayList<String> ids = new ArrayList<>();
                    ArrayList<AnnouncementEntity> entities = new ArrayList<>();
                    for (AnnouncementResModel item : announcements) {
                        // Items without an id are skipped entirely: they are not inserted and are
                        // not among the ids that survive the delete below.
                        if (item == null || item.getId() == null) {
                            continue;
                        }
                        String announcementId = item.getId();
                        ids.add(announcementId);

                        // Keep the locally stored read flag of this announcement
                        ISpan parentSpan = Sentry.getSpan();
                        ISpan readSpan = parentSpan != null
                                ? parentSpan.startChild("db.sql.room", "Repository.Local.Dao.AnnouncementDao") : null;
                        // One pooled query per announcement, released in the finally block; with n
                        // items this runs n lookups before any write.
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                                "SELECT markAsRead FROM Announcements WHERE id = ? LIMIT 1", 1);
                        if (announcementId == null) {
                            query.bindNull(1);
                        } else {
                            query.bindString(1, announcementId);
                        }
                        ((RoomDatabase) announcementDao.database).assertNotSuspendingTransaction();
                        Cursor cursor = DBUtil.query((RoomDatabase) announcementDao.database, query, false);
                        Boolean markedAsRead;
                        try {
                            markedAsRead = null;
                            // No row, or a NULL column, leaves markedAsRead null, which later
                            // becomes false, so an announcement not yet stored starts unread.
                            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                                markedAsRead = cursor.getInt(0) != 0;
                            }
                        } finally {
                            cursor.close();
                            if (readSpan != null) {
                                readSpan.finish();
                            }
                            query.release();
                        }

                        AnnouncementEntity entity = new AnnouncementEntity();
                        entity.id = item.getId();
                        entity.title = item.getTitle();
                        entity.description = item.getDescription();
                        entity.link = item.getLink();
                        entity.status = item.getStatus();
                        entity.createdAt = item.getCreatedAt();
                        entity.expiresAt = item.getExpiresAt();
                        // Example: a stored 1 gives true, a stored 0 gives false, and no stored
                        // row gives false.
                        entity.markAsRead = markedAsRead != null && markedAsRead;
                        entities.add(entity);
                    }

                    // Remove announcements the server no longer sends
                    ISpan parentSpan = Sentry.getSpan();
                    ISpan deleteSpan = parentSpan != null
                            ? parentSpan.startChild("db.sql.room", "Repository.Local.Dao.AnnouncementDao") : null;
                    ((RoomDatabase) announcementDao.database).assertNotSuspendingTransaction();
                    StringBuilder sql = new StringBuilder();
                    sql.append("DELETE FROM Announcements WHERE id NOT IN (");
                    // One placeholder per kept id; for example three ids build NOT IN (?,?,?),
                    // bound in the same order by the loop below.
                    StringUtil.appendPlaceholders(sql, ids.size());
                    sql.append(")");
                    RoomDatabase database = (RoomDatabase) announcementDao.database;
                    // This statement is compiled directly on the writable database, so Room's
                    // main-thread check applies here and throws before anything is deleted when
                    // called on the main thread without that being allowed.
                    database.assertNotMainThread();
                    database.assertNotSuspendingTransaction();
                    SupportSQLiteStatement statement = database.getOpenHelper().getWritableDatabase()
                            .compileStatement(sql.toString());
                    // SQLite bind indexes start at 1.
                    int index = 1;
                    for (String id : ids) {
                        if (id == null) {
                            statement.bindNull(index);
                        } else {
                            statement.bindString(index, id);
                        }
                        index++;
                    }
                    ((RoomDatabase) announcementDao.database).beginTransaction();
                    try {
                        // Deletes rows whose id the server no longer sent, before the insert
                        // writes the current set.
                        statement.executeUpdateDelete();
                        ((RoomDatabase) announcementDao.database).setTransactionSuccessful();
                        if (deleteSpan != null) {
                            deleteSpan.setStatus(SpanStatus.OK);
                        }
                    } finally {
                        ((RoomDatabase) announcementDao.database).endTransaction();
                        if (deleteSpan != null) {
                            deleteSpan.finish();
                        }
                    }

                    // Store the current announcements
                    ISpan insertParent = Sentry.getSpan();
                    ISpan insertSpan = insertParent != null
                            ? insertParent.startChild("db.sql.room", "Repository.Local.Dao.AnnouncementDao") : null;
                    ((RoomDatabase) announcementDao.database).assertNotSuspendingTransaction();
                    ((RoomDatabase) announcementDao.database).beginTransaction();
                    // The whole list is inserted in one transaction, so a failing row rolls back
                    // every insert of this call, while the earlier delete stays committed.
                    try {
                        ((InsertionAdapter) announcementDao.insertionAdapter).insertAll(entities);
                        ((RoomDatabase) announcementDao.database).setTransactionSuccessful();
                        if (insertSpan != null) {
                            insertSpan.setStatus(SpanStatus.OK);
                        }
                    } finally {
                        ((RoomDatabase) announcementDao.database).endTransaction();
                        if (insertSpan != null) {
                            insertSpan.finish();
                        }
                    }
                } else {
                    // No announcements: clear the table
                    ISpan parentSpan = Sentry.getSpan();
                    ISpan clearSpan = parentSpan != null
                            ? parentSpan.startChild("db.sql.room", "Repository.Local.Dao.AnnouncementDao") : null;
                    ((RoomDatabase) announcementDao.database).assertNotSuspendingTransaction();
                    // Empty list from the server: the shared delete-all statement empties the
                    // table and is returned to its pool in the finally block.
                    SupportSQLiteStatement statement = ((SharedSQLiteStatement) announcementDao.deleteAllStatement).acquire();
                    ((RoomDatabase) announcementDao.database).beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((RoomDatabase) announcementDao.database).setTransactionSuccessful();
                        if (clearSpan != null) {
                            clearSpan.setStatus(SpanStatus.OK);
                        }
                    } finally {
                        ((RoomDatabase) announcementDao.database).endTransaction();
                        if (clearSpan != null) {
                            clearSpan.finish();
                        }
                        ((SharedSQLiteStatement) announcementDao.deleteAllStatement).release(statement);
                    }
                }
            }
        }

        // Firebase messaging task, results go to the push handler
        PushTokenHandler pushHandler = pushTokenHandler;
        FirebaseMessaging messaging;
        // Obtaining the instance under the class lock serialises it with any other code that locks
        // the same class.
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(FirebaseAppProvider.getInstance());
        }
        Task task = messaging.c();
        DispatchListener successListener = new DispatchListener(pushHandler, 25);
        TaskImpl pending = (TaskImpl) task;
        MainThreadExecutor executor = TaskExecutorPool.mainThread;
        // Both listeners run on the main-thread executor; the success result goes to a
        // DispatchListener wrapping the push handler, and a failure goes to a SentryAdapter.
        // Adding them does not wait for the task.
        pending.addSuccessListener(executor, successListener);
        pending.addFailureListener(executor, new SentryAdapter(21));

        // The sticker request is issued before the user row is built, so it still happens when
        // building UserInfo fails.
        startupTasks.requestStickers();

        // Save user data to local Room database
        UserInfo userInfo = null;
        // Any exception while gathering the values below ends in the catch, which returns without
        // writing the user row.
        try {
            PlayerCustomRoleModel customRole = response.getCustomRoleInfo();
            PlayerGPResModel groupInfo = response.getGroupInfo();

            // Group role precedence is owner, then co-leader, then official god; with no group
            // info or none of these flags the role stays 0 and its name null.
            int groupRole = 0;
            String groupRoleName = null;
            if (groupInfo != null) {
                if (groupInfo.isOwnerOfGP()) {
                    groupRole = GroupRole.LEADER.getState();
                    groupRoleName = groupInfo.getGroupLeaderName();
                } else if (groupInfo.isColeaderOfGP()) {
                    groupRole = GroupRole.CO_LEADER.getState();
                    groupRoleName = groupInfo.getGroupCoLeaderName();
                } else if (groupInfo.isOfficialGodOfGP()) {
                    groupRole = GroupRole.OFFICIAL_GOD.getState();
                    groupRoleName = groupInfo.getGroupOfficialGodName();
                }
            }

            long id = response.getUserID();
            String phone = response.getPhone();
            String userName = response.getUserName();
            String displayName = response.getDisplayName();
            // The response password passes through decryptNative and then the database's encrypt;
            // only the second result is stored.
            String encryptedPwd = App.decryptNative(App.instance.settings.context, response.getPassword());
            String passwordHash = App.instance.database.encrypt(encryptedPwd);
            int male = response.isMale() ? 1 : 0;
            int games = response.getGamesPlayed();
            int failed = response.getFailedGames();
            int won = response.getWonGames();
            int god = response.getGamesAsGod();
            int role = response.getRole();
            String networkBlackList = customRole != null ? customRole.getRoleName() : null;
            String background = customRole != null ? customRole.getRoleBackground() : null;
            int rank = response.getRank();
            int gems = response.getGems();
            int status = response.getStatus();
            String avatar = response.getAvatar().getName();
            String roundFrame = response.getRoundFrameName();
            String tombstone = response.getTombstoneName();

            String createdAt = response.getCreatedAt();
            // Stays 0 when createdAt is null or cannot be parsed.
            long createdAtMs = 0L;
            if (createdAt != null) {
                // Parsed in the device's default locale and time zone; parse reads from the start
                // and ignores trailing text, so fractional seconds or a zone suffix are dropped
                // and the time is taken as local.
                java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",
                        java.util.Locale.getDefault());
                try {
                    createdAtMs = sdf.parse(createdAt).getTime();
                } catch (java.text.ParseException e) {
                    e.printStackTrace();
                }
            }

            int followers = response.getFollowers();
            int followings = response.getFollowings();
            // Without group info the group id is 0 and the group avatar null.
            int groupID = groupInfo != null ? groupInfo.getGroupID() : 0;
            String groupAvatar = groupInfo != null ? groupInfo.getGroupAvatar() : null;
            userInfo = new UserInfo(
                    id, phone, userName, displayName, passwordHash, male, games, failed,
                    won, god, role, networkBlackList, background, rank, gems, status, avatar,
                    roundFrame, tombstone, createdAtMs, followers, followings, groupID, groupAvatar,
                    groupRole, groupRoleName);
        } catch (Exception e2) {
            e2.printStackTrace();
            // Returning here skips only the user write; the announcement changes, the token task
            // and the sticker request have already happened.
            return;
        }

        UserDao dao = userStore.userDao;
        ISpan span = Sentry.getSpan();
        ISpan span2 = span != null ? span.startChild("db.sql.room", "Repository.Local.Dao.UserDao") : null;
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();

        ((RoomDatabase) dao.database).beginTransaction();
        try {
            // The insert statement is released in its own finally, still inside the transaction,
            // whether or not the insert throws.
            SupportSQLiteStatement stmt = ((InsertionAdapter) dao.userInfoQuery).acquire();
            try {
                ((InsertionAdapter) dao.userInfoQuery).bind(stmt, userInfo);
                stmt.executeInsert();
            } finally {
                ((InsertionAdapter) dao.userInfoQuery).release(stmt);
            }
            ((RoomDatabase) dao.database).setTransactionSuccessful();
            if (span2 != null) {
                span2.setStatus(SpanStatus.OK);
            }
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
            if (span2 != null) {
                span2.finish();
            }
        }
    }
}
