/*
 * Runs one of several jobs, chosen by kind, when the task is called. It casts source and argument
 * to the types that job expects, so whoever builds the task must pair each kind with matching
 * objects. Kinds 0, 1, 3 and 4 go through queryRows and turn every row of a Room query into a list
 * of shop items, while kinds 2 and 5 map only the first row into a settings or user object. Kind 6
 * looks up a value through an analytics connector, kind 7 returns an app instance id only under
 * analytics-storage consent, and any other kind writes a storage record to its file. Every query
 * is traced by a child Sentry span when a parent span is active, and finalize releases the
 * statement held by kinds 0 to 5.
 */
package app.data2;

import analytics.AnalyticsConnector;
import analytics.ConsentSettings;
import analytics.ConsentType;
import analytics.EventCallback;
import analytics.EventProcessor;
import analytics.Helpers;

import common.TextBindingAdapter;

import dbutil.RoomCursorHelper;

import entity.AvatarInfo;
import items.ImageInfo;
import items.PlayerInfo;
import model.SettingsEntity;
import items.TombstoneItem;
import entity.UserInfo;

import androidx.room.RoomDatabase;
import room.RoomSqlStatement;

import storage.StorageFile;
import storage.StorageRecord;
import storage.StorageWriter;

import ViewModel.BundleUtil;

import android.database.Cursor;

import io.sentry.ISpan;
import io.sentry.Sentry;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Callable is used raw, so call returns Object and the caller casts the result by kind: an
 * ArrayList, a SettingsEntity, a UserInfo, the lookup result, an instance id string or null.
 */
public final class DaoQueryTask implements Callable {
    /**
     * Selects the branch in call, queryRows and finalize. Values 0 to 7 have their own handling,
     * while 8 and every value outside 0 to 7 reach the file-writing default of call.
     */
    public final int kind;
    /**
     * For query kinds this is the object whose database field holds the RoomDatabase. For kind 6
     * it is an EventProcessor, for kind 7 a Helpers, and for the file job the StorageRecord to
     * write.
     */
    public final Object source;
    /**
     * For kinds 0 to 5 this is the RoomSqlStatement to run, which finalize later releases. For
     * kind 6 it is the lookup key string, for kind 7 an EventCallback, and for the file job the
     * StorageWriter.
     */
    public final Object argument;

    /**
     * Nothing here checks source and argument against kind, so a mismatch only appears as a
     * ClassCastException once call runs.
     */
    public DaoQueryTask(Object source, int kind, Object argument) {
        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    /**
     * Builds the file-writing task, since kind 8 falls to the default branch of call. The writer
     * goes into argument and the record into source, which is where call reads them.
     */
    public DaoQueryTask(StorageWriter writer, StorageRecord record) {
        this.kind = 8;
        this.argument = writer;
        this.source = record;
    }

    /**
     * Runs when the task is garbage collected and releases the query statement for kinds 0 to 5
     * only, because those are the kinds whose argument is a RoomSqlStatement. Every other kind
     * holds no statement and just defers to the inherited finalize.
     */
    @Override
    public final void finalize() throws Throwable {
        int index = this.kind;
        Object binding = this.argument;
        switch (index) {
            case 0:
                ((RoomSqlStatement) binding).release();
                break;
            case 1:
                ((RoomSqlStatement) binding).release();
                break;
            case 2:
                ((RoomSqlStatement) binding).release();
                break;
            case 3:
                ((RoomSqlStatement) binding).release();
                break;
            case 4:
                ((RoomSqlStatement) binding).release();
                break;
            case 5:
                ((RoomSqlStatement) binding).release();
                break;
            default:
                super.finalize();
                break;
        }
    }

    @Override
    public final Object call() throws IOException {
        int index = this.kind;
        switch (index) {
            case 0:
                // Kinds 0, 1, 3 and 4 share queryRows, which switches on kind again to pick the
                // table and the row type.
                return queryRows();
            case 1:
                return queryRows();
            case 2: {
                // Sentry.getSpan returns the active span or null. With no active span the query
                // runs untraced and span stays null, which the finally block checks before
                // finishing it.
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = null;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "Repository.Local.Dao.SettingsDao");
                }
                // For kind 2, source is a SettingsDao whose database field holds the database.
                Cursor cursor = RoomCursorHelper.query((RoomDatabase) ((SettingsDao) this.source).database, (RoomSqlStatement) this.argument, false);
                // Everything after the cursor opens sits inside try, so the cursor is closed and
                // the span finished even when a read or a constructor throws.
                try {
                    // Column positions are looked up by name once, before any row is read, so the
                    // mapping does not rely on the column order of the SQL.
                    int idColumn = TextBindingAdapter.getColumnIndex(cursor, "id");
                    int websiteColumn = TextBindingAdapter.getColumnIndex(cursor, "website");
                    int telegramChannelColumn = TextBindingAdapter.getColumnIndex(cursor, "telegramChannel");
                    int instagramPageColumn = TextBindingAdapter.getColumnIndex(cursor, "instagramPage");
                    int rubikaGroupColumn = TextBindingAdapter.getColumnIndex(cursor, "rubikaGP");
                    int rubikaChannelColumn = TextBindingAdapter.getColumnIndex(cursor, "rubikaChannel");
                    int telegramSupportColumn = TextBindingAdapter.getColumnIndex(cursor, "telegramSupport");
                    int rubikaSupportColumn = TextBindingAdapter.getColumnIndex(cursor, "rubikaSupport");
                    int developerContactColumn = TextBindingAdapter.getColumnIndex(cursor, "developerContact");
                    int downloadLinkColumn = TextBindingAdapter.getColumnIndex(cursor, "downloadLink");
                    int backgroundGameVolumeColumn = TextBindingAdapter.getColumnIndex(cursor, "backgroundGameSoundPrgVolume");
                    int backgroundNightVolumeColumn = TextBindingAdapter.getColumnIndex(cursor, "backgroundNightSoundPrgVolumeAtGame");
                    int backgroundVotingVolumeColumn = TextBindingAdapter.getColumnIndex(cursor, "backgroundVotingSoundPrgVolumeAtGame");
                    int narratorVolumeColumn = TextBindingAdapter.getColumnIndex(cursor, "narratorGameSoundPrgVolume");
                    int useLottieColumn = TextBindingAdapter.getColumnIndex(cursor, "useLottieForReactions");
                    int useExternalRecorderColumn = TextBindingAdapter.getColumnIndex(cursor, "useExternalRecorder");
                    int useHaloViewColumn = TextBindingAdapter.getColumnIndex(cursor, "useHaloView");
                    int useGroupLabelViewColumn = TextBindingAdapter.getColumnIndex(cursor, "useGPLabelView");
                    int useCallSoundModeColumn = TextBindingAdapter.getColumnIndex(cursor, "useCallSoundMode");
                    SettingsEntity settings = null;
                    // Only the first row is read. An empty result leaves settings null, which call
                    // then returns, and any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idColumn);
                        // Text columns call getString only when the value is not SQL NULL, so a
                        // NULL website stays a Java null.
                        String website = cursor.isNull(websiteColumn) ? null : cursor.getString(websiteColumn);
                        String telegramChannel = cursor.isNull(telegramChannelColumn) ? null : cursor.getString(telegramChannelColumn);
                        String instagramPage = cursor.isNull(instagramPageColumn) ? null : cursor.getString(instagramPageColumn);
                        String rubikaGroup = cursor.isNull(rubikaGroupColumn) ? null : cursor.getString(rubikaGroupColumn);
                        String rubikaChannel = cursor.isNull(rubikaChannelColumn) ? null : cursor.getString(rubikaChannelColumn);
                        String telegramSupport = cursor.isNull(telegramSupportColumn) ? null : cursor.getString(telegramSupportColumn);
                        String rubikaSupport = cursor.isNull(rubikaSupportColumn) ? null : cursor.getString(rubikaSupportColumn);
                        String developerContact = cursor.isNull(developerContactColumn) ? null : cursor.getString(developerContactColumn);
                        String downloadLink = cursor.isNull(downloadLinkColumn) ? null : cursor.getString(downloadLinkColumn);
                        // The four volume columns are read as plain ints with no NULL check.
                        int backgroundGameVolume = cursor.getInt(backgroundGameVolumeColumn);
                        int backgroundNightVolume = cursor.getInt(backgroundNightVolumeColumn);
                        int backgroundVotingVolume = cursor.getInt(backgroundVotingVolumeColumn);
                        int narratorVolume = cursor.getInt(narratorVolumeColumn);
                        // Flags are stored as integers and any nonzero value counts as true: 1 or
                        // 2 give true, and only 0 gives false.
                        boolean useLottie = cursor.getInt(useLottieColumn) != 0;
                        boolean useExternalRecorder = cursor.getInt(useExternalRecorderColumn) != 0;
                        boolean useHaloView = cursor.getInt(useHaloViewColumn) != 0;
                        boolean useGroupLabelView = cursor.getInt(useGroupLabelViewColumn) != 0;
                        boolean useCallSoundMode = cursor.getInt(useCallSoundModeColumn) != 0;
                        // The nineteen values are passed in the order of the columns above.
                        // Swapping two neighbours of the same type, such as two volumes, would
                        // still compile but would mix up the values.
                        settings = new SettingsEntity(id, website, telegramChannel, instagramPage, rubikaGroup, rubikaChannel, telegramSupport, rubikaSupport, developerContact, downloadLink, backgroundGameVolume, backgroundNightVolume, backgroundVotingVolume, narratorVolume, useLottie, useExternalRecorder, useHaloView, useGroupLabelView, useCallSoundMode);
                    }
                    return settings;
                } finally {
                    // The cursor is closed before the span is finished, so the span's duration
                    // includes the close.
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                }
            }
            case 3:
                return queryRows();
            case 4:
                return queryRows();
            case 5: {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = null;
                if (parentSpan != null) {
                    // Uses the same tracing and cursor handling as kind 2, recorded under the
                    // UserDao description.
                    span = parentSpan.startChild("db.sql.room", "Repository.Local.Dao.UserDao");
                }
                Cursor cursor = RoomCursorHelper.query((RoomDatabase) ((UserDao) this.source).database, (RoomSqlStatement) this.argument, false);
                try {
                    int idColumn = TextBindingAdapter.getColumnIndex(cursor, "id");
                    int accountIdColumn = TextBindingAdapter.getColumnIndex(cursor, "accountID");
                    int phoneColumn = TextBindingAdapter.getColumnIndex(cursor, "phone");
                    int userNameColumn = TextBindingAdapter.getColumnIndex(cursor, "userName");
                    int displayNameColumn = TextBindingAdapter.getColumnIndex(cursor, "displayName");
                    int userPasswordColumn = TextBindingAdapter.getColumnIndex(cursor, "userPassword");
                    int isMaleColumn = TextBindingAdapter.getColumnIndex(cursor, "isMale");
                    int gamesPlayedColumn = TextBindingAdapter.getColumnIndex(cursor, "gamesPlayed");
                    int failedGamesColumn = TextBindingAdapter.getColumnIndex(cursor, "failedGames");
                    int wonGamesColumn = TextBindingAdapter.getColumnIndex(cursor, "wonGames");
                    int gamesAsGodColumn = TextBindingAdapter.getColumnIndex(cursor, "gamesAsGod");
                    int roleColumn = TextBindingAdapter.getColumnIndex(cursor, "role");
                    int customRoleNameColumn = TextBindingAdapter.getColumnIndex(cursor, "customRoleName");
                    int customRoleBackgroundColumn = TextBindingAdapter.getColumnIndex(cursor, "customRoleBackground");
                    int rankColumn = TextBindingAdapter.getColumnIndex(cursor, "rank");
                    int gemsColumn = TextBindingAdapter.getColumnIndex(cursor, "gems");
                    int statusColumn = TextBindingAdapter.getColumnIndex(cursor, "status");
                    int avatarColumn = TextBindingAdapter.getColumnIndex(cursor, "avatar");
                    int roundFrameColumn = TextBindingAdapter.getColumnIndex(cursor, "roundFrame");
                    int tombstoneColumn = TextBindingAdapter.getColumnIndex(cursor, "tombstone");
                    int createdAtTimeColumn = TextBindingAdapter.getColumnIndex(cursor, "createdAtTime");
                    int followersColumn = TextBindingAdapter.getColumnIndex(cursor, "followers");
                    int followingsColumn = TextBindingAdapter.getColumnIndex(cursor, "followings");
                    int groupIdColumn = TextBindingAdapter.getColumnIndex(cursor, "groupID");
                    int groupAvatarColumn = TextBindingAdapter.getColumnIndex(cursor, "groupAvatar");
                    int roleInGroupColumn = TextBindingAdapter.getColumnIndex(cursor, "roleInGP");
                    int roleLabelInGroupColumn = TextBindingAdapter.getColumnIndex(cursor, "roleLabelInGP");
                    // As with settings, only the first row becomes a UserInfo, and an empty result
                    // returns null.
                    UserInfo userInfo = null;
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idColumn);
                        // accountID and, further down, createdAtTime are read as long. All other
                        // numeric columns are read as int.
                        long accountId = cursor.getLong(accountIdColumn);
                        String phone = cursor.isNull(phoneColumn) ? null : cursor.getString(phoneColumn);
                        String userName = cursor.isNull(userNameColumn) ? null : cursor.getString(userNameColumn);
                        String displayName = cursor.isNull(displayNameColumn) ? null : cursor.getString(displayNameColumn);
                        String userPassword = cursor.isNull(userPasswordColumn) ? null : cursor.getString(userPasswordColumn);
                        // isMale stays an int and is handed to UserInfo as it is, unlike the
                        // settings flags, which become booleans.
                        int isMale = cursor.getInt(isMaleColumn);
                        int gamesPlayed = cursor.getInt(gamesPlayedColumn);
                        int failedGames = cursor.getInt(failedGamesColumn);
                        int wonGames = cursor.getInt(wonGamesColumn);
                        int gamesAsGod = cursor.getInt(gamesAsGodColumn);
                        int role = cursor.getInt(roleColumn);
                        String customRoleName = cursor.isNull(customRoleNameColumn) ? null : cursor.getString(customRoleNameColumn);
                        String customRoleBackground = cursor.isNull(customRoleBackgroundColumn) ? null : cursor.getString(customRoleBackgroundColumn);
                        int rank = cursor.getInt(rankColumn);
                        int gems = cursor.getInt(gemsColumn);
                        int status = cursor.getInt(statusColumn);
                        String avatar = cursor.isNull(avatarColumn) ? null : cursor.getString(avatarColumn);
                        String roundFrame = cursor.isNull(roundFrameColumn) ? null : cursor.getString(roundFrameColumn);
                        String tombstone = cursor.isNull(tombstoneColumn) ? null : cursor.getString(tombstoneColumn);
                        long createdAtTime = cursor.getLong(createdAtTimeColumn);
                        int followers = cursor.getInt(followersColumn);
                        int followings = cursor.getInt(followingsColumn);
                        int groupId = cursor.getInt(groupIdColumn);
                        String groupAvatar = cursor.isNull(groupAvatarColumn) ? null : cursor.getString(groupAvatarColumn);
                        int roleInGroup = cursor.getInt(roleInGroupColumn);
                        String roleLabelInGroup = cursor.isNull(roleLabelInGroupColumn) ? null : cursor.getString(roleLabelInGroupColumn);
                        // The twenty-seven values follow the twenty-seven columns looked up above,
                        // so this call must stay in step with the UserInfo constructor's parameter
                        // order.
                        userInfo = new UserInfo(id, accountId, phone, userName, displayName, userPassword, isMale, gamesPlayed, failedGames, wonGames, gamesAsGod, role, customRoleName, customRoleBackground, rank, gems, status, avatar, roundFrame, tombstone, createdAtTime, followers, followings, groupId, groupAvatar, roleInGroup, roleLabelInGroup);
                    }
                    return userInfo;
                } finally {
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                }
            }
            case 6: {
                EventProcessor processor = (EventProcessor) this.source;
                // The service is prepared before its connector field is read. The connector then
                // goes through Helpers.check before lookup is called with the argument as the key.
                processor.service.prepare();
                AnalyticsConnector connector = processor.service.connector;
                Helpers.check(connector);
                return connector.lookup((String) this.argument);
            }
            case 7: {
                Helpers helpers = (Helpers) this.source;
                EventCallback callback = (EventCallback) this.argument;
                String instanceId = null;
                // The app id carried by the callback is passed to BundleUtil.checkString and then
                // used to fetch the stored consent settings for that app.
                String appId = callback.appId;
                BundleUtil.checkString(appId);
                ConsentSettings consentSettings = helpers.getConsentSettings(appId);
                ConsentType consentType = ConsentType.ANALYTICS_STORAGE;
                // ANALYTICS_STORAGE must be granted both by the stored settings for this app and
                // by the consent value the callback carries. If either one denies it, no instance
                // id is resolved.
                if (consentSettings.isGranted(consentType) && ConsentSettings.fromValue(callback.consent).isGranted(consentType)) {
                    instanceId = helpers.resolve(callback).getInstanceId();
                } else {
                    // The denial is logged and instanceId stays null, so the caller receives null
                    // rather than an id.
                    helpers.getLogger().channel.log("Analytics storage consent denied. Returning null app instance id");
                }
                return instanceId;
            }
            default: {
                // Reached for kind 8 from the second constructor, and for any kind above 7 or
                // below 0.
                StorageWriter writer = (StorageWriter) this.argument;
                StorageRecord record = (StorageRecord) this.source;
                StorageFile storageFile = writer.file;
                // Locks on the StorageFile object, so tasks writing through the same object do not
                // interleave their output.
                synchronized (storageFile) {
                    // Mode 0 is Android's private mode, which replaces any existing content rather
                    // than appending, so after each write the file holds only this record.
                    FileOutputStream openFileOutput = storageFile.context.openFileOutput(storageFile.fileName, 0);
                    try {
                        // The record's content is turned into text with toString and encoded as
                        // UTF-8 bytes.
                        openFileOutput.write(record.content.toString().getBytes("UTF-8"));
                    } finally {
                        // The stream is closed in finally so it is released even when the write
                        // fails; any IOException still propagates out of call.
                        openFileOutput.close();
                    }
                }
                // The file job has no result value, so call returns null.
                return null;
            }
        }
    }

    /**
     * Shared list query for kinds 0, 1, 3 and 4, where kind 4 uses the default branch. It returns
     * an ArrayList with one item per row in cursor order, and an empty result gives an empty list
     * rather than null.
     */
    public final ArrayList queryRows() {
        int index = this.kind;
        Object statement = this.argument;
        Object owner = this.source;
        switch (index) {
            case 0: {
                // Each branch opens a child span described by its DAO name, and only when a parent
                // span exists.
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = null;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "Repository.Local.Dao.AvatarDao");
                }
                // For kind 0 the database comes from a QueryHolder.
                Cursor cursor = RoomCursorHelper.query((RoomDatabase) ((QueryHolder) owner).database, (RoomSqlStatement) statement, false);
                try {
                    int idColumn = TextBindingAdapter.getColumnIndex(cursor, "id");
                    int avatarIdColumn = TextBindingAdapter.getColumnIndex(cursor, "avatarID");
                    int nameColumn = TextBindingAdapter.getColumnIndex(cursor, "name");
                    int gemsToBuyColumn = TextBindingAdapter.getColumnIndex(cursor, "gemsToBuy");
                    int statusColumn = TextBindingAdapter.getColumnIndex(cursor, "status");
                    int isBoughtColumn = TextBindingAdapter.getColumnIndex(cursor, "isBought");
                    // getCount sizes the list up front, so it has room for one item per row
                    // without growing.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        int avatarId = cursor.getInt(avatarIdColumn);
                        String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        // gemsToBuy is read as long and the other numbers as int, while isBought
                        // stays an int flag rather than a boolean.
                        long gemsToBuy = cursor.getLong(gemsToBuyColumn);
                        int status = cursor.getInt(statusColumn);
                        int isBought = cursor.getInt(isBoughtColumn);
                        // AvatarInfo is filled field by field after a no-argument constructor. The
                        // round frame, sticker and tombstone types instead take the same six
                        // values through their constructors.
                        AvatarInfo avatar = new AvatarInfo();
                        avatar.id = id;
                        avatar.avatarId = avatarId;
                        avatar.name = name;
                        avatar.gemsToBuy = gemsToBuy;
                        avatar.status = status;
                        avatar.isBought = isBought;
                        list.add(avatar);
                    }
                    return list;
                } finally {
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                }
            }
            // Same row mapping as kind 0, but for the RoundFrame table, with roundFrameID in the
            // second position.
            case 1: {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = null;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "Repository.Local.Dao.RoundFrameDao");
                }
                // For kind 1, source is a OneofAccessors whose database field holds the database.
                Cursor cursor = RoomCursorHelper.query((RoomDatabase) ((OneofAccessors) owner).database, (RoomSqlStatement) statement, false);
                try {
                    int idColumn = TextBindingAdapter.getColumnIndex(cursor, "id");
                    int roundFrameIdColumn = TextBindingAdapter.getColumnIndex(cursor, "roundFrameID");
                    int nameColumn = TextBindingAdapter.getColumnIndex(cursor, "name");
                    int gemsToBuyColumn = TextBindingAdapter.getColumnIndex(cursor, "gemsToBuy");
                    int statusColumn = TextBindingAdapter.getColumnIndex(cursor, "status");
                    int isBoughtColumn = TextBindingAdapter.getColumnIndex(cursor, "isBought");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        int roundFrameId = cursor.getInt(roundFrameIdColumn);
                        String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        long gemsToBuy = cursor.getLong(gemsToBuyColumn);
                        int status = cursor.getInt(statusColumn);
                        // isBought is read inline as the last constructor argument, after the five
                        // values above, which keeps the column order.
                        list.add(new PlayerInfo(id, roundFrameId, name, gemsToBuy, status, cursor.getInt(isBoughtColumn)));
                    }
                    return list;
                } finally {
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                }
            }
            // Kind 3 reads the Sticker table and turns each row into an ImageInfo, with stickerID
            // in the second position.
            case 3: {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = null;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "Repository.Local.Dao.StickerDao");
                }
                // For kind 3, source is a Dsn whose database field holds the database.
                Cursor cursor = RoomCursorHelper.query((RoomDatabase) ((Dsn) owner).database, (RoomSqlStatement) statement, false);
                try {
                    int idColumn = TextBindingAdapter.getColumnIndex(cursor, "id");
                    int stickerIdColumn = TextBindingAdapter.getColumnIndex(cursor, "stickerID");
                    int nameColumn = TextBindingAdapter.getColumnIndex(cursor, "name");
                    int gemsToBuyColumn = TextBindingAdapter.getColumnIndex(cursor, "gemsToBuy");
                    int statusColumn = TextBindingAdapter.getColumnIndex(cursor, "status");
                    int isBoughtColumn = TextBindingAdapter.getColumnIndex(cursor, "isBought");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        int stickerId = cursor.getInt(stickerIdColumn);
                        String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        long gemsToBuy = cursor.getLong(gemsToBuyColumn);
                        int status = cursor.getInt(statusColumn);
                        list.add(new ImageInfo(id, stickerId, name, gemsToBuy, status, cursor.getInt(isBoughtColumn)));
                    }
                    return list;
                } finally {
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                }
            }
            // Kind 4 lands here and reads the Tombstone table. Any other kind given to queryRows
            // also reaches this branch and casts source to EnvelopeBuilder.
            default: {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = null;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "Repository.Local.Dao.TombstoneDao");
                }
                // The database field of EnvelopeBuilder holds the database here.
                Cursor cursor = RoomCursorHelper.query((RoomDatabase) ((EnvelopeBuilder) owner).database, (RoomSqlStatement) statement, false);
                try {
                    int idColumn = TextBindingAdapter.getColumnIndex(cursor, "id");
                    int tombstoneIdColumn = TextBindingAdapter.getColumnIndex(cursor, "tombstoneID");
                    int nameColumn = TextBindingAdapter.getColumnIndex(cursor, "name");
                    int gemsToBuyColumn = TextBindingAdapter.getColumnIndex(cursor, "gemsToBuy");
                    int statusColumn = TextBindingAdapter.getColumnIndex(cursor, "status");
                    int isBoughtColumn = TextBindingAdapter.getColumnIndex(cursor, "isBought");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        int tombstoneId = cursor.getInt(tombstoneIdColumn);
                        String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        long gemsToBuy = cursor.getLong(gemsToBuyColumn);
                        int status = cursor.getInt(statusColumn);
                        list.add(new TombstoneItem(id, tombstoneId, name, gemsToBuy, status, cursor.getInt(isBoughtColumn)));
                    }
                    return list;
                } finally {
                    // As in the other branches, the cursor is closed and the span finished in
                    // finally, so an exception while mapping a row still frees the cursor.
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                }
            }
        }
    }
}
