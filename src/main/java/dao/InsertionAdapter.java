/*
 * Writes entity rows into the app's Room tables for the DAO that owns it, one adapter per table.
 * Room takes the SQL from createQuery, compiles it once and reuses the statement, calling bind for
 * each row before running the insert; insertAll hands a whole batch to that loop. The kind given
 * to the constructor fixes both the SQL and the cast in bind, so the two switches must stay in
 * step: the placeholder positions in each query are the indexes bind fills.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.AnnouncementEntity;
import entity.AvatarInfo;
import entity.UserInfo;

import items.ImageInfo;
import items.PlayerInfo;
import items.TombstoneItem;

import model.SettingsEntity;

/**
 * Inserts the rows of one table; an existing row with the same key is replaced. The kind picks
 * the table: 0 Tombstone, 1 UserInfo, 2 Settings, 3 Sticker, 4 Avatar, 5 RoundFrame, 6
 * Announcements. Auto-generated ids are bound through nullif, so an id of 0 gets a new id.
 */
public final class InsertionAdapter extends EntityInsertionAdapter<Object> {
    public final Object dao;
    public final int kind;

    public InsertionAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        // Every case uses INSERT OR REPLACE, so a row whose key already exists is deleted and
        // written again instead of failing on the constraint.
        switch (this.kind) {
            case 0:
                // With nullif(?, 0), a tombstone bound with id 0 is written with a NULL id and
                // SQLite assigns the next one, while a tombstone bound with id 12 replaces row 12
                // if that row exists.
                return "INSERT OR REPLACE INTO `Tombstone` (`id`,`tombstoneID`,`name`,`gemsToBuy`,`status`,`isBought`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 1:
                // No nullif here: the user's id is bound as given, so an id of 0 is stored as key
                // 0, and a later insert with id 0 replaces that row.
                return "INSERT OR REPLACE INTO `UserInfo` (`id`,`accountID`,`phone`,`userName`,`displayName`,`userPassword`,`isMale`,`gamesPlayed`,`failedGames`,`wonGames`,`gamesAsGod`,`role`,`customRoleName`,`customRoleBackground`,`rank`,`gems`,`status`,`avatar`,`roundFrame`,`tombstone`,`createdAtTime`,`followers`,`followings`,`groupID`,`groupAvatar`,`roleInGP`,`roleLabelInGP`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `Settings` (`id`,`website`,`telegramChannel`,`instagramPage`,`rubikaGP`,`rubikaChannel`,`telegramSupport`,`rubikaSupport`,`developerContact`,`downloadLink`,`backgroundGameSoundPrgVolume`,`backgroundNightSoundPrgVolumeAtGame`,`backgroundVotingSoundPrgVolumeAtGame`,`narratorGameSoundPrgVolume`,`useLottieForReactions`,`useExternalRecorder`,`useHaloView`,`useGPLabelView`,`useCallSoundMode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `Sticker` (`id`,`stickerID`,`name`,`gemsToBuy`,`status`,`isBought`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `Avatar` (`id`,`avatarID`,`name`,`gemsToBuy`,`status`,`isBought`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `RoundFrame` (`id`,`roundFrameID`,`name`,`gemsToBuy`,`status`,`isBought`) VALUES (nullif(?, 0),?,?,?,?,?)";
            default:
                // Kind 6 and every kind above it fall here; the announcement id is text, bound
                // with bindText rather than as a number.
                return "INSERT OR REPLACE INTO `Announcements` (`id`,`title`,`description`,`link`,`status`,`createdAt`,`expiresAt`,`markAsRead`) VALUES (?,?,?,?,?,?,?,?)";
        }
    }

    /** Inserts every row in one statement run; callers open the transaction. */
    public final void insertAll(Iterable rows) {
        // Room's insert acquires the shared statement, binds and executes it for each element,
        // then releases it; an empty iterable runs no insert.
        insert(rows);
    }

    // Public: UserDataSaver binds and runs the insert itself.
    @Override
    public final void bind(SupportSQLiteStatement statement, Object row) {
        // The row must be of the class for this kind; a row of any other class fails the cast with
        // ClassCastException before anything is bound.
        switch (this.kind) {
            case 0: {
                TombstoneItem item = (TombstoneItem) row;
                bindItem(statement, item.id, item.tombstoneId, item.name, item.neededGemsToBuy, item.status, item.bought);
                return;
            }
            case 1: {
                UserInfo user = (UserInfo) row;
                // Indexes 1 to 27 follow the column order of the UserInfo query, so adding or
                // moving a column means shifting every later index both here and in createQuery.
                statement.bindLong(1, user.id);
                statement.bindLong(2, user.accountID);
                // Strings go through bindText, so a null field becomes SQL NULL instead of
                // reaching bindString.
                bindText(statement, 3, user.phone);
                bindText(statement, 4, user.userName);
                bindText(statement, 5, user.displayName);
                bindText(statement, 6, user.userPassword);
                statement.bindLong(7, user.isMale);
                statement.bindLong(8, user.gamesPlayed);
                statement.bindLong(9, user.failedGames);
                statement.bindLong(10, user.wonGames);
                statement.bindLong(11, user.gamesAsGod);
                statement.bindLong(12, user.role);
                bindText(statement, 13, user.customRoleName);
                bindText(statement, 14, user.customRoleBackground);
                statement.bindLong(15, user.rank);
                statement.bindLong(16, user.gems);
                statement.bindLong(17, user.status);
                bindText(statement, 18, user.avatar);
                bindText(statement, 19, user.roundFrame);
                bindText(statement, 20, user.tombstone);
                statement.bindLong(21, user.createdAtTime);
                statement.bindLong(22, user.followers);
                statement.bindLong(23, user.followings);
                statement.bindLong(24, user.groupID);
                bindText(statement, 25, user.groupAvatar);
                statement.bindLong(26, user.roleInGP);
                bindText(statement, 27, user.roleLabelInGP);
                return;
            }
            case 2: {
                SettingsEntity settings = (SettingsEntity) row;
                // The settings id goes to a nullif placeholder, so an id of 0 gets a new id, while
                // any other value replaces the row with that id.
                statement.bindLong(1, settings.id);
                bindText(statement, 2, settings.website);
                bindText(statement, 3, settings.telegramChannel);
                bindText(statement, 4, settings.instagramPage);
                bindText(statement, 5, settings.rubikaGP);
                bindText(statement, 6, settings.rubikaChannel);
                bindText(statement, 7, settings.telegramSupport);
                bindText(statement, 8, settings.rubikaSupport);
                bindText(statement, 9, settings.developerContact);
                bindText(statement, 10, settings.downloadLink);
                statement.bindLong(11, settings.backgroundGameSoundPrgVolume);
                statement.bindLong(12, settings.backgroundNightSoundPrgVolumeAtGame);
                statement.bindLong(13, settings.backgroundVotingSoundPrgVolumeAtGame);
                statement.bindLong(14, settings.narratorGameSoundPrgVolume);
                // SQLite has no boolean type, so the five switches are stored as 1 for true and 0
                // for false.
                statement.bindLong(15, settings.useLottieForReactions ? 1 : 0);
                statement.bindLong(16, settings.useExternalRecorder ? 1 : 0);
                statement.bindLong(17, settings.useHaloView ? 1 : 0);
                statement.bindLong(18, settings.useGPLabelView ? 1 : 0);
                statement.bindLong(19, settings.useCallSoundMode ? 1 : 0);
                return;
            }
            case 3: {
                ImageInfo sticker = (ImageInfo) row;
                // Sticker rows go through the same helper, with their stickerId as the item id.
                bindItem(statement, sticker.id, sticker.stickerId, sticker.name, sticker.neededGemsToBuy, sticker.status, sticker.bought);
                return;
            }
            case 4: {
                AvatarInfo avatar = (AvatarInfo) row;
                bindItem(statement, avatar.id, avatar.avatarId, avatar.name, avatar.gemsToBuy, avatar.status, avatar.isBought);
                return;
            }
            case 5: {
                PlayerInfo frame = (PlayerInfo) row;
                bindItem(statement, frame.id, frame.roundFrameId, frame.name, frame.neededGemsToBuy, frame.status, frame.bought);
                return;
            }
            default: {
                AnnouncementEntity announcement = (AnnouncementEntity) row;
                // This default matches the default in createQuery, so both treat every kind other
                // than 0 to 5 as an announcement.
                bindText(statement, 1, announcement.id);
                bindText(statement, 2, announcement.title);
                bindText(statement, 3, announcement.description);
                bindText(statement, 4, announcement.link);
                statement.bindLong(5, announcement.status);
                bindText(statement, 6, announcement.createdAt);
                bindText(statement, 7, announcement.expiresAt);
                // markAsRead uses the same 1/0 encoding as the settings switches.
                statement.bindLong(8, announcement.markAsRead ? 1 : 0);
            }
        }
    }

    // The Avatar, RoundFrame, Tombstone and Sticker tables share one column layout.
    private static void bindItem(SupportSQLiteStatement statement, int id, int itemId, String name, long gemsToBuy, int status, int isBought) {
        // Positions 1 to 6 match the shared six-column list (id, item id, name, gemsToBuy, status,
        // isBought), and isBought is bound as its int value.
        statement.bindLong(1, id);
        statement.bindLong(2, itemId);
        bindText(statement, 3, name);
        statement.bindLong(4, gemsToBuy);
        statement.bindLong(5, status);
        statement.bindLong(6, isBought);
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        // Null and non-null strings need different binding calls, and this helper keeps that
        // choice in one place for every text column.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
