/*
 * Supplies Room's open helper with the schema-specific steps for one of two SQLite databases: the
 * app's tables (a user record, settings, four item catalogues and announcements) or the
 * WorkManager job tables. The integer in version is fixed at construction, and every override
 * switches on it, so table creation, dropping, validation and the open hooks always act on the
 * same table set. Room calls createAllTables and then onCreate for a new file, onPreMigrate before
 * migrations, onValidateSchema after them, dropAllTables when it discards data, and onOpen on
 * every open. The DDL strings in createAllTables and the expected TableInfo objects built for
 * validation describe the same tables, so they must be changed together.
 */
package app.data;

import androidx.room.util.DBUtil;

import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.RoomDatabase;

import androidx.room.RoomOpenHelper;

import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;

import Repository.Local.AppDatabase_Impl;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * One instance serves one schema for its whole life. Apart from onPreMigrate, whose two branches
 * are identical, each override has a branch for 0 and a default branch. Any value other than 0
 * takes the default branch, so 1, 7 and -1 all mean the WorkManager tables.
 */
public final class DatabaseSchemaCallback extends RoomOpenHelper.Delegate {

    // 0 selects the app database schema, any other value the WorkManager schema
    public final int version;
    /**
     * Cast to AppDatabase_Impl in the 0 branches of dropAllTables, onCreate and onOpen, and to
     * WorkDatabase_Impl in the default branch of onOpen. Pairing a version with the other database
     * class throws ClassCastException at the first of those casts, not at construction.
     */
    public final RoomDatabase database;

    /**
     * Both integers are easy to swap. schemaVersion goes to Room's Delegate base class, while
     * version only picks the branch. Passing the schema number as version would send the app
     * database down the WorkManager branch unless that number happens to be 0.
     */
    public DatabaseSchemaCallback(RoomDatabase database, int schemaVersion, int version) {
        super(schemaVersion);
        this.version = version;
        this.database = database;
    }

    /**
     * Builds the expected shape of each app table in turn, reads the live shape from the
     * connection and returns a failed result at the first table that differs. Tables after a
     * mismatch are not checked. If Avatar lacked its isBought column, the message would name
     * Avatar, and Tombstone, Sticker and Announcements would go unexamined.
     */
    private static ValidationResult validateAppSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The initial capacity equals the number of columns put below, 27. Adding a column only
        // changes how the map sizes itself, not the outcome of the comparison.
        HashMap hashMap = new HashMap(27);
        // The key must equal the column name, because the live TableInfo keys its map by name and
        // the two maps are compared key by key. Arguments are name, type, NOT NULL flag and
        // primary-key position. Position 1 marks id as the first and only primary-key column.
        hashMap.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("accountID", new Column("accountID", "INTEGER", true, 0, null, 1));
        // TEXT columns here are declared without NOT NULL in the CREATE statement, so they are
        // expected with notNull false. Expecting true would fail validation against a database
        // built by createAllTables.
        hashMap.put("phone", new Column("phone", "TEXT", false, 0, null, 1));
        hashMap.put("userName", new Column("userName", "TEXT", false, 0, null, 1));
        hashMap.put("displayName", new Column("displayName", "TEXT", false, 0, null, 1));
        hashMap.put("userPassword", new Column("userPassword", "TEXT", false, 0, null, 1));
        hashMap.put("isMale", new Column("isMale", "INTEGER", true, 0, null, 1));
        hashMap.put("gamesPlayed", new Column("gamesPlayed", "INTEGER", true, 0, null, 1));
        hashMap.put("failedGames", new Column("failedGames", "INTEGER", true, 0, null, 1));
        hashMap.put("wonGames", new Column("wonGames", "INTEGER", true, 0, null, 1));
        hashMap.put("gamesAsGod", new Column("gamesAsGod", "INTEGER", true, 0, null, 1));
        hashMap.put("role", new Column("role", "INTEGER", true, 0, null, 1));
        hashMap.put("customRoleName", new Column("customRoleName", "TEXT", false, 0, null, 1));
        hashMap.put("customRoleBackground", new Column("customRoleBackground", "TEXT", false, 0, null, 1));
        hashMap.put("rank", new Column("rank", "INTEGER", true, 0, null, 1));
        hashMap.put("gems", new Column("gems", "INTEGER", true, 0, null, 1));
        hashMap.put("status", new Column("status", "INTEGER", true, 0, null, 1));
        hashMap.put("avatar", new Column("avatar", "TEXT", false, 0, null, 1));
        hashMap.put("roundFrame", new Column("roundFrame", "TEXT", false, 0, null, 1));
        hashMap.put("tombstone", new Column("tombstone", "TEXT", false, 0, null, 1));
        hashMap.put("createdAtTime", new Column("createdAtTime", "INTEGER", true, 0, null, 1));
        hashMap.put("followers", new Column("followers", "INTEGER", true, 0, null, 1));
        hashMap.put("followings", new Column("followings", "INTEGER", true, 0, null, 1));
        hashMap.put("groupID", new Column("groupID", "INTEGER", true, 0, null, 1));
        hashMap.put("groupAvatar", new Column("groupAvatar", "TEXT", false, 0, null, 1));
        hashMap.put("roleInGP", new Column("roleInGP", "INTEGER", true, 0, null, 1));
        hashMap.put("roleLabelInGP", new Column("roleLabelInGP", "TEXT", false, 0, null, 1));
        // UserInfo declares no foreign keys, so the expected set is empty and any foreign key
        // found on the live table makes the comparison fail.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(1);
        // The unique flag must match the CREATE UNIQUE INDEX in createAllTables. A live database
        // with a plain, non-unique index on accountID would fail validation even though the column
        // exists.
        hashSet2.add(new Index("index_UserInfo_accountID", true, Arrays.asList("accountID"), Arrays.asList("ASC")));
        TableInfo tableInfo = new TableInfo("UserInfo", hashMap, hashSet, hashSet2);
        // TableInfo.read queries the live columns, foreign keys and indices of the named table
        // over the given connection. For a table that does not exist it yields an info with no
        // columns, which can never equal the expected one.
        TableInfo existingTableInfo = TableInfo.read(supportSQLiteDatabase, "UserInfo");
        // Equality covers the table name, the column map, the foreign-key set and the index set. A
        // single changed NOT NULL flag or primary-key position is enough to report the whole table
        // as wrong.
        if (!tableInfo.equals(existingTableInfo)) {
            StringBuilder sb = new StringBuilder();
            // The message lists the expected shape and then the found one so a mismatch can be
            // diffed by eye. The entity class name in it is plain text and is not used to look
            // anything up.
            sb.append("UserInfo(Repository.Local.Entities.UserEntity).\n Expected:\n");
            sb.append(tableInfo);
            sb.append("\n Found:\n");
            sb.append(existingTableInfo);
            return new ValidationResult(false, sb.toString());
        }
        // Capacity 19 equals the Settings column count. Eighteen columns are data; id is the
        // nineteenth.
        HashMap hashMap2 = new HashMap(19);
        // The live id is created with AUTOINCREMENT, but the compared table info carries only
        // name, type, nullability and primary-key position. An AUTOINCREMENT id and UserInfo's
        // plain INTEGER primary key therefore match the same kind of Column.
        hashMap2.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        hashMap2.put("website", new Column("website", "TEXT", false, 0, null, 1));
        hashMap2.put("telegramChannel", new Column("telegramChannel", "TEXT", false, 0, null, 1));
        hashMap2.put("instagramPage", new Column("instagramPage", "TEXT", false, 0, null, 1));
        hashMap2.put("rubikaGP", new Column("rubikaGP", "TEXT", false, 0, null, 1));
        hashMap2.put("rubikaChannel", new Column("rubikaChannel", "TEXT", false, 0, null, 1));
        hashMap2.put("telegramSupport", new Column("telegramSupport", "TEXT", false, 0, null, 1));
        hashMap2.put("rubikaSupport", new Column("rubikaSupport", "TEXT", false, 0, null, 1));
        hashMap2.put("developerContact", new Column("developerContact", "TEXT", false, 0, null, 1));
        hashMap2.put("downloadLink", new Column("downloadLink", "TEXT", false, 0, null, 1));
        hashMap2.put("backgroundGameSoundPrgVolume", new Column("backgroundGameSoundPrgVolume", "INTEGER", true, 0, null, 1));
        hashMap2.put("backgroundNightSoundPrgVolumeAtGame", new Column("backgroundNightSoundPrgVolumeAtGame", "INTEGER", true, 0, null, 1));
        hashMap2.put("backgroundVotingSoundPrgVolumeAtGame", new Column("backgroundVotingSoundPrgVolumeAtGame", "INTEGER", true, 0, null, 1));
        hashMap2.put("narratorGameSoundPrgVolume", new Column("narratorGameSoundPrgVolume", "INTEGER", true, 0, null, 1));
        hashMap2.put("useLottieForReactions", new Column("useLottieForReactions", "INTEGER", true, 0, null, 1));
        hashMap2.put("useExternalRecorder", new Column("useExternalRecorder", "INTEGER", true, 0, null, 1));
        hashMap2.put("useHaloView", new Column("useHaloView", "INTEGER", true, 0, null, 1));
        hashMap2.put("useGPLabelView", new Column("useGPLabelView", "INTEGER", true, 0, null, 1));
        hashMap2.put("useCallSoundMode", new Column("useCallSoundMode", "INTEGER", true, 0, null, 1));
        // Settings has no foreign keys and no indices, so both expected sets are empty. An index
        // added to the live table would cause a mismatch here.
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        TableInfo tableInfo2 = new TableInfo("Settings", hashMap2, hashSet3, hashSet4);
        TableInfo existingTableInfo2 = TableInfo.read(supportSQLiteDatabase, "Settings");
        if (!tableInfo2.equals(existingTableInfo2)) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Settings(Repository.Local.Entities.SettingsEntity).\n Expected:\n");
            sb2.append(tableInfo2);
            sb2.append("\n Found:\n");
            sb2.append(existingTableInfo2);
            return new ValidationResult(false, sb2.toString());
        }
        // Avatar, RoundFrame, Tombstone and Sticker share one shape of six columns. Only the
        // second column's name differs, so a column change meant for all four must be repeated in
        // each block and in each CREATE statement.
        HashMap hashMap3 = new HashMap(6);
        hashMap3.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        hashMap3.put("avatarID", new Column("avatarID", "INTEGER", true, 0, null, 1));
        hashMap3.put("name", new Column("name", "TEXT", false, 0, null, 1));
        hashMap3.put("gemsToBuy", new Column("gemsToBuy", "INTEGER", true, 0, null, 1));
        hashMap3.put("status", new Column("status", "INTEGER", true, 0, null, 1));
        hashMap3.put("isBought", new Column("isBought", "INTEGER", true, 0, null, 1));
        HashSet hashSet5 = new HashSet(0);
        HashSet hashSet6 = new HashSet(0);
        TableInfo tableInfo3 = new TableInfo("Avatar", hashMap3, hashSet5, hashSet6);
        TableInfo existingTableInfo3 = TableInfo.read(supportSQLiteDatabase, "Avatar");
        if (!tableInfo3.equals(existingTableInfo3)) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append("Avatar(Repository.Local.Entities.AvatarEntity).\n Expected:\n");
            sb3.append(tableInfo3);
            sb3.append("\n Found:\n");
            sb3.append(existingTableInfo3);
            return new ValidationResult(false, sb3.toString());
        }
        HashMap hashMap4 = new HashMap(6);
        hashMap4.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        hashMap4.put("roundFrameID", new Column("roundFrameID", "INTEGER", true, 0, null, 1));
        hashMap4.put("name", new Column("name", "TEXT", false, 0, null, 1));
        hashMap4.put("gemsToBuy", new Column("gemsToBuy", "INTEGER", true, 0, null, 1));
        hashMap4.put("status", new Column("status", "INTEGER", true, 0, null, 1));
        hashMap4.put("isBought", new Column("isBought", "INTEGER", true, 0, null, 1));
        HashSet hashSet7 = new HashSet(0);
        HashSet hashSet8 = new HashSet(0);
        TableInfo tableInfo4 = new TableInfo("RoundFrame", hashMap4, hashSet7, hashSet8);
        TableInfo existingTableInfo4 = TableInfo.read(supportSQLiteDatabase, "RoundFrame");
        if (!tableInfo4.equals(existingTableInfo4)) {
            StringBuilder sb4 = new StringBuilder();
            sb4.append("RoundFrame(Repository.Local.Entities.RoundFrameEntity).\n Expected:\n");
            sb4.append(tableInfo4);
            sb4.append("\n Found:\n");
            sb4.append(existingTableInfo4);
            return new ValidationResult(false, sb4.toString());
        }
        HashMap hashMap5 = new HashMap(6);
        hashMap5.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        hashMap5.put("tombstoneID", new Column("tombstoneID", "INTEGER", true, 0, null, 1));
        hashMap5.put("name", new Column("name", "TEXT", false, 0, null, 1));
        hashMap5.put("gemsToBuy", new Column("gemsToBuy", "INTEGER", true, 0, null, 1));
        hashMap5.put("status", new Column("status", "INTEGER", true, 0, null, 1));
        hashMap5.put("isBought", new Column("isBought", "INTEGER", true, 0, null, 1));
        HashSet hashSet9 = new HashSet(0);
        HashSet hashSet10 = new HashSet(0);
        TableInfo tableInfo5 = new TableInfo("Tombstone", hashMap5, hashSet9, hashSet10);
        TableInfo existingTableInfo5 = TableInfo.read(supportSQLiteDatabase, "Tombstone");
        if (!tableInfo5.equals(existingTableInfo5)) {
            StringBuilder sb5 = new StringBuilder();
            sb5.append("Tombstone(Repository.Local.Entities.TombstoneEntity).\n Expected:\n");
            sb5.append(tableInfo5);
            sb5.append("\n Found:\n");
            sb5.append(existingTableInfo5);
            return new ValidationResult(false, sb5.toString());
        }
        HashMap hashMap6 = new HashMap(6);
        hashMap6.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        hashMap6.put("stickerID", new Column("stickerID", "INTEGER", true, 0, null, 1));
        hashMap6.put("name", new Column("name", "TEXT", false, 0, null, 1));
        hashMap6.put("gemsToBuy", new Column("gemsToBuy", "INTEGER", true, 0, null, 1));
        hashMap6.put("status", new Column("status", "INTEGER", true, 0, null, 1));
        hashMap6.put("isBought", new Column("isBought", "INTEGER", true, 0, null, 1));
        HashSet hashSet11 = new HashSet(0);
        HashSet hashSet12 = new HashSet(0);
        TableInfo tableInfo6 = new TableInfo("Sticker", hashMap6, hashSet11, hashSet12);
        TableInfo existingTableInfo6 = TableInfo.read(supportSQLiteDatabase, "Sticker");
        if (!tableInfo6.equals(existingTableInfo6)) {
            StringBuilder sb6 = new StringBuilder();
            sb6.append("Sticker(Repository.Local.Entities.StickerEntity).\n Expected:\n");
            sb6.append(tableInfo6);
            sb6.append("\n Found:\n");
            sb6.append(existingTableInfo6);
            return new ValidationResult(false, sb6.toString());
        }
        // Unlike the other app tables, Announcements has a TEXT primary key. Its id is still NOT
        // NULL with primary-key position 1, matching the explicit PRIMARY KEY clause in its CREATE
        // statement.
        HashMap hashMap7 = new HashMap(8);
        hashMap7.put("id", new Column("id", "TEXT", true, 1, null, 1));
        hashMap7.put("title", new Column("title", "TEXT", false, 0, null, 1));
        hashMap7.put("description", new Column("description", "TEXT", false, 0, null, 1));
        hashMap7.put("link", new Column("link", "TEXT", false, 0, null, 1));
        hashMap7.put("status", new Column("status", "INTEGER", true, 0, null, 1));
        hashMap7.put("createdAt", new Column("createdAt", "TEXT", false, 0, null, 1));
        hashMap7.put("expiresAt", new Column("expiresAt", "TEXT", false, 0, null, 1));
        hashMap7.put("markAsRead", new Column("markAsRead", "INTEGER", true, 0, null, 1));
        HashSet hashSet13 = new HashSet(0);
        HashSet hashSet14 = new HashSet(0);
        TableInfo tableInfo7 = new TableInfo("Announcements", hashMap7, hashSet13, hashSet14);
        TableInfo existingTableInfo7 = TableInfo.read(supportSQLiteDatabase, "Announcements");
        if (!tableInfo7.equals(existingTableInfo7)) {
            StringBuilder sb7 = new StringBuilder();
            sb7.append("Announcements(Repository.Local.Entities.AnnouncementEntity).\n Expected:\n");
            sb7.append(tableInfo7);
            sb7.append("\n Found:\n");
            sb7.append(existingTableInfo7);
            return new ValidationResult(false, sb7.toString());
        }
        // Reached only when all seven tables matched. A successful result carries a null message.
        return new ValidationResult(true, (String) null);
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase connection) {
        switch (version) {
            case 0:
                // id gets NOT NULL and a separate PRIMARY KEY clause rather than AUTOINCREMENT.
                // The validation above treats this the same as the AUTOINCREMENT form of the other
                // tables.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `UserInfo` (`id` INTEGER NOT NULL, `accountID` INTEGER NOT NULL, `phone` TEXT, `userName` TEXT, `displayName` TEXT, `userPassword` TEXT, `isMale` INTEGER NOT NULL, `gamesPlayed` INTEGER NOT NULL, `failedGames` INTEGER NOT NULL, `wonGames` INTEGER NOT NULL, `gamesAsGod` INTEGER NOT NULL, `role` INTEGER NOT NULL, `customRoleName` TEXT, `customRoleBackground` TEXT, `rank` INTEGER NOT NULL, `gems` INTEGER NOT NULL, `status` INTEGER NOT NULL, `avatar` TEXT, `roundFrame` TEXT, `tombstone` TEXT, `createdAtTime` INTEGER NOT NULL, `followers` INTEGER NOT NULL, `followings` INTEGER NOT NULL, `groupID` INTEGER NOT NULL, `groupAvatar` TEXT, `roleInGP` INTEGER NOT NULL, `roleLabelInGP` TEXT, PRIMARY KEY(`id`))");
                // The unique index stops two UserInfo rows from sharing an accountID. An insert
                // with a repeated accountID fails or, under a replace conflict strategy, removes
                // the earlier row.
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_UserInfo_accountID` ON `UserInfo` (`accountID`)");
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `website` TEXT, `telegramChannel` TEXT, `instagramPage` TEXT, `rubikaGP` TEXT, `rubikaChannel` TEXT, `telegramSupport` TEXT, `rubikaSupport` TEXT, `developerContact` TEXT, `downloadLink` TEXT, `backgroundGameSoundPrgVolume` INTEGER NOT NULL, `backgroundNightSoundPrgVolumeAtGame` INTEGER NOT NULL, `backgroundVotingSoundPrgVolumeAtGame` INTEGER NOT NULL, `narratorGameSoundPrgVolume` INTEGER NOT NULL, `useLottieForReactions` INTEGER NOT NULL, `useExternalRecorder` INTEGER NOT NULL, `useHaloView` INTEGER NOT NULL, `useGPLabelView` INTEGER NOT NULL, `useCallSoundMode` INTEGER NOT NULL)");
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Avatar` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `avatarID` INTEGER NOT NULL, `name` TEXT, `gemsToBuy` INTEGER NOT NULL, `status` INTEGER NOT NULL, `isBought` INTEGER NOT NULL)");
                connection.execSQL("CREATE TABLE IF NOT EXISTS `RoundFrame` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `roundFrameID` INTEGER NOT NULL, `name` TEXT, `gemsToBuy` INTEGER NOT NULL, `status` INTEGER NOT NULL, `isBought` INTEGER NOT NULL)");
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Tombstone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tombstoneID` INTEGER NOT NULL, `name` TEXT, `gemsToBuy` INTEGER NOT NULL, `status` INTEGER NOT NULL, `isBought` INTEGER NOT NULL)");
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Sticker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stickerID` INTEGER NOT NULL, `name` TEXT, `gemsToBuy` INTEGER NOT NULL, `status` INTEGER NOT NULL, `isBought` INTEGER NOT NULL)");
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Announcements` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `link` TEXT, `status` INTEGER NOT NULL, `createdAt` TEXT, `expiresAt` TEXT, `markAsRead` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Room's bookkeeping table is created in the same pass as the app tables, so a
                // fresh file is never left with app tables but no identity row.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row under this fixed key no matter how often
                // creation runs. Room's open helper reads this hash back on later opens, so it
                // must stay in step with the schema created above.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a1849adccf8bccbffc4c34f6418cbe23')");
                break;
            default:
                // Dependency refers to WorkSpec before WorkSpec exists. SQLite accepts this
                // because foreign-key references are resolved when rows are written, not when a
                // table is created.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // WorkSpec's id is the parent key for every foreign key in this branch. Its two
                // indices are created right after it and are checked by name and column in
                // onOpen's sibling, onValidateSchema.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                connection.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                connection.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                connection.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                connection.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Preference has no link to WorkSpec. Its long_value column is nullable, matching
                // the expected Column with notNull false.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Same bookkeeping row as the app branch but with this schema's own hash. Each
                // database file keeps its own master table, so the two rows never collide.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                break;
        }
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase connection) {
        int i = this.version;
        int i2 = 0;
        RoomDatabase roomDatabase = this.database;
        switch (i) {
            case 0:
                // The DROP statements mirror the CREATE list, so a table added to createAllTables
                // needs a matching DROP here or it will survive a destructive reset.
                connection.execSQL("DROP TABLE IF EXISTS `UserInfo`");
                connection.execSQL("DROP TABLE IF EXISTS `Settings`");
                connection.execSQL("DROP TABLE IF EXISTS `Avatar`");
                connection.execSQL("DROP TABLE IF EXISTS `RoundFrame`");
                connection.execSQL("DROP TABLE IF EXISTS `Tombstone`");
                connection.execSQL("DROP TABLE IF EXISTS `Sticker`");
                connection.execSQL("DROP TABLE IF EXISTS `Announcements`");
                // The database object is cast to the app implementation, so this branch throws
                // ClassCastException if the instance was built with version 0 but given another
                // database class.
                List list = ((AppDatabase_Impl) roomDatabase).g;
                // A null list ends the call right after the drops; the DROP statements above have
                // already run by then.
                if (list == null) {
                    return;
                }
                int size = list.size();
                while (i2 < size) {
                    ((RoomDatabase.Callback) ((AppDatabase_Impl) roomDatabase).g.get(i2)).getClass();
                    i2++;
                }
                return;
            default:
                // Dependency is dropped before WorkSpec, so the table that refers to WorkSpec
                // twice is gone before its parent is dropped.
                connection.execSQL("DROP TABLE IF EXISTS `Dependency`");
                connection.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                connection.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                connection.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                connection.execSQL("DROP TABLE IF EXISTS `WorkName`");
                connection.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                connection.execSQL("DROP TABLE IF EXISTS `Preference`");
                List list2 = null;
                if (list2 == null) {
                    return;
                }
                int size2 = list2.size();
                while (i2 < size2) {
                    ((RoomDatabase.Callback) list2.get(i2)).getClass();
                    i2++;
                }
                return;
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase connection) {
        int i = this.version;
        int i2 = 0;
        RoomDatabase roomDatabase = this.database;
        switch (i) {
            case 0:
                // Returns at once when the list is null, so creation hooks simply do not run
                // rather than failing.
                List list = ((AppDatabase_Impl) roomDatabase).g;
                if (list == null) {
                    return;
                }
                int size = list.size();
                // The size is read once before the loop, while each element is fetched again from
                // the database object. Changing the list from inside a callback's onCreate can
                // therefore skip elements or throw.
                while (i2 < size) {
                    ((RoomDatabase.Callback) ((AppDatabase_Impl) roomDatabase).g.get(i2)).onCreate(connection);
                    i2++;
                }
                return;
            default:
                List list2 = null;
                if (list2 == null) {
                    return;
                }
                int size2 = list2.size();
                while (i2 < size2) {
                    ((RoomDatabase.Callback) list2.get(i2)).onCreate(connection);
                    i2++;
                }
                return;
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase connection) {
        switch (this.version) {
            // The two calls on the app database run in this order and before any callback's
            // onOpen. Reordering them against the loop changes what state callbacks observe.
            case 0:
                ((AppDatabase_Impl) this.database).a(connection);
                ((AppDatabase_Impl) this.database).j(connection);
                // As in onCreate, a null list ends the call after the two preparation calls, which
                // have already run.
                List list = ((AppDatabase_Impl) this.database).g;
                if (list == null) {
                    return;
                }
                int size = list.size();
                // Callbacks receive onOpen in list order with the same connection object. The size
                // is captured once before the loop starts.
                for (int i = 0; i < size; i++) {
                    ((RoomDatabase.Callback) ((AppDatabase_Impl) this.database).g.get(i)).onOpen(connection);
                }
                return;
            default:
                // WorkDatabase_Impl keeps its connection and callbacks itself (its own delegate).
                // SQLite leaves foreign key enforcement off by default and the setting holds per
                // connection, so it must be set on every open. Without it the ON UPDATE/ON DELETE
                // CASCADE clauses of the WorkManager tables have no effect. The app tables have no
                // foreign keys, so that branch skips it.
                connection.execSQL("PRAGMA foreign_keys = ON");
                ((WorkDatabase_Impl) this.database).getInvalidationTracker().internalInit$room_runtime_release(connection);
                List list2 = null;
                if (list2 == null) {
                    return;
                }
                int size2 = list2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    ((RoomDatabase.Callback) list2.get(i2)).onOpen(connection);
                }
                return;
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase connection) {
        switch (this.version) {
            case 0:
                DBUtil.dropFtsSyncTriggers(connection);
                return;
            default:
                DBUtil.dropFtsSyncTriggers(connection);
                return;
        }
    }

    @Override
    public final ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        switch (this.version) {
            case 0:
                return validateAppSchema(supportSQLiteDatabase);
            default:
                // Capacity 2 matches the two Dependency columns.
                HashMap hashMap = new HashMap(2);
                // Both columns form one composite primary key. Positions 1 and 2 follow the order
                // in PRIMARY KEY(work_spec_id, prerequisite_id); swapping the positions, or the
                // order in the CREATE statement, causes a mismatch.
                hashMap.put("work_spec_id", new Column("work_spec_id", "TEXT", true, 1, null, 1));
                hashMap.put("prerequisite_id", new Column("prerequisite_id", "TEXT", true, 2, null, 1));
                HashSet hashSet = new HashSet(2);
                // Arguments are referenced table, on-delete action, on-update action, local
                // columns and referenced columns. Both actions must read CASCADE to match the ON
                // UPDATE CASCADE ON DELETE CASCADE clauses written by createAllTables.
                hashSet.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                hashSet.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                HashSet hashSet2 = new HashSet(2);
                // These indices pass null for their column order, while the app's UserInfo index
                // passes ASC. Each form is only compared against the index read from the live
                // table.
                hashSet2.add(new Index("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id"), (List) null));
                hashSet2.add(new Index("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id"), (List) null));
                TableInfo tableInfo = new TableInfo("Dependency", hashMap, hashSet, hashSet2);
                TableInfo existingTableInfo = TableInfo.read(supportSQLiteDatabase, "Dependency");
                if (!tableInfo.equals(existingTableInfo)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Dependency(androidx.work.impl.model.Dependency).\n Expected:\n");
                    sb.append(tableInfo);
                    sb.append("\n Found:\n");
                    sb.append(existingTableInfo);
                    return new ValidationResult(false, sb.toString());
                }
                // Capacity 25 equals the WorkSpec column count, matching the 25 columns in its
                // CREATE statement.
                HashMap hashMap2 = new HashMap(25);
                hashMap2.put("id", new Column("id", "TEXT", true, 1, null, 1));
                hashMap2.put("state", new Column("state", "INTEGER", true, 0, null, 1));
                hashMap2.put("worker_class_name", new Column("worker_class_name", "TEXT", true, 0, null, 1));
                hashMap2.put("input_merger_class_name", new Column("input_merger_class_name", "TEXT", false, 0, null, 1));
                // input and output are NOT NULL BLOBs. Their null flags must stay true here
                // because the DDL declares them NOT NULL.
                hashMap2.put("input", new Column("input", "BLOB", true, 0, null, 1));
                hashMap2.put("output", new Column("output", "BLOB", true, 0, null, 1));
                hashMap2.put("initial_delay", new Column("initial_delay", "INTEGER", true, 0, null, 1));
                hashMap2.put("interval_duration", new Column("interval_duration", "INTEGER", true, 0, null, 1));
                hashMap2.put("flex_duration", new Column("flex_duration", "INTEGER", true, 0, null, 1));
                hashMap2.put("run_attempt_count", new Column("run_attempt_count", "INTEGER", true, 0, null, 1));
                hashMap2.put("backoff_policy", new Column("backoff_policy", "INTEGER", true, 0, null, 1));
                hashMap2.put("backoff_delay_duration", new Column("backoff_delay_duration", "INTEGER", true, 0, null, 1));
                hashMap2.put("period_start_time", new Column("period_start_time", "INTEGER", true, 0, null, 1));
                hashMap2.put("minimum_retention_duration", new Column("minimum_retention_duration", "INTEGER", true, 0, null, 1));
                hashMap2.put("schedule_requested_at", new Column("schedule_requested_at", "INTEGER", true, 0, null, 1));
                hashMap2.put("run_in_foreground", new Column("run_in_foreground", "INTEGER", true, 0, null, 1));
                hashMap2.put("out_of_quota_policy", new Column("out_of_quota_policy", "INTEGER", true, 0, null, 1));
                // required_network_type is the one nullable INTEGER in WorkSpec. Its notNull false
                // matches the missing NOT NULL on that column in the CREATE statement.
                hashMap2.put("required_network_type", new Column("required_network_type", "INTEGER", false, 0, null, 1));
                hashMap2.put("requires_charging", new Column("requires_charging", "INTEGER", true, 0, null, 1));
                hashMap2.put("requires_device_idle", new Column("requires_device_idle", "INTEGER", true, 0, null, 1));
                hashMap2.put("requires_battery_not_low", new Column("requires_battery_not_low", "INTEGER", true, 0, null, 1));
                hashMap2.put("requires_storage_not_low", new Column("requires_storage_not_low", "INTEGER", true, 0, null, 1));
                hashMap2.put("trigger_content_update_delay", new Column("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
                hashMap2.put("trigger_max_content_delay", new Column("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
                // content_uri_triggers is a nullable BLOB, unlike input and output.
                hashMap2.put("content_uri_triggers", new Column("content_uri_triggers", "BLOB", false, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                // WorkSpec has no foreign keys of its own; the indices on schedule_requested_at
                // and period_start_time are the ones created right after the table.
                HashSet hashSet4 = new HashSet(2);
                hashSet4.add(new Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at"), (List) null));
                hashSet4.add(new Index("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time"), (List) null));
                TableInfo tableInfo2 = new TableInfo("WorkSpec", hashMap2, hashSet3, hashSet4);
                TableInfo existingTableInfo2 = TableInfo.read(supportSQLiteDatabase, "WorkSpec");
                if (!tableInfo2.equals(existingTableInfo2)) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n");
                    sb2.append(tableInfo2);
                    sb2.append("\n Found:\n");
                    sb2.append(existingTableInfo2);
                    return new ValidationResult(false, sb2.toString());
                }
                // WorkTag's key is the pair (tag, work_spec_id), so one tag can be attached to
                // many work specs and one work spec can carry many tags.
                HashMap hashMap3 = new HashMap(2);
                hashMap3.put("tag", new Column("tag", "TEXT", true, 1, null, 1));
                hashMap3.put("work_spec_id", new Column("work_spec_id", "TEXT", true, 2, null, 1));
                HashSet hashSet5 = new HashSet(1);
                hashSet5.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet hashSet6 = new HashSet(1);
                hashSet6.add(new Index("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id"), (List) null));
                TableInfo tableInfo3 = new TableInfo("WorkTag", hashMap3, hashSet5, hashSet6);
                TableInfo existingTableInfo3 = TableInfo.read(supportSQLiteDatabase, "WorkTag");
                if (!tableInfo3.equals(existingTableInfo3)) {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n");
                    sb3.append(tableInfo3);
                    sb3.append("\n Found:\n");
                    sb3.append(existingTableInfo3);
                    return new ValidationResult(false, sb3.toString());
                }
                // SystemIdInfo uses work_spec_id alone as its primary key, so each work spec has
                // at most one row. No separate index is expected because the primary key already
                // covers that column.
                HashMap hashMap4 = new HashMap(2);
                hashMap4.put("work_spec_id", new Column("work_spec_id", "TEXT", true, 1, null, 1));
                hashMap4.put("system_id", new Column("system_id", "INTEGER", true, 0, null, 1));
                HashSet hashSet7 = new HashSet(1);
                hashSet7.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet hashSet8 = new HashSet(0);
                TableInfo tableInfo4 = new TableInfo("SystemIdInfo", hashMap4, hashSet7, hashSet8);
                TableInfo existingTableInfo4 = TableInfo.read(supportSQLiteDatabase, "SystemIdInfo");
                if (!tableInfo4.equals(existingTableInfo4)) {
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append("SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n");
                    sb4.append(tableInfo4);
                    sb4.append("\n Found:\n");
                    sb4.append(existingTableInfo4);
                    return new ValidationResult(false, sb4.toString());
                }
                // WorkName mirrors WorkTag: a composite key of name and work_spec_id, a cascading
                // foreign key, and an index on work_spec_id.
                HashMap hashMap5 = new HashMap(2);
                hashMap5.put("name", new Column("name", "TEXT", true, 1, null, 1));
                hashMap5.put("work_spec_id", new Column("work_spec_id", "TEXT", true, 2, null, 1));
                HashSet hashSet9 = new HashSet(1);
                hashSet9.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet hashSet10 = new HashSet(1);
                hashSet10.add(new Index("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id"), (List) null));
                TableInfo tableInfo5 = new TableInfo("WorkName", hashMap5, hashSet9, hashSet10);
                TableInfo existingTableInfo5 = TableInfo.read(supportSQLiteDatabase, "WorkName");
                if (!tableInfo5.equals(existingTableInfo5)) {
                    StringBuilder sb5 = new StringBuilder();
                    sb5.append("WorkName(androidx.work.impl.model.WorkName).\n Expected:\n");
                    sb5.append(tableInfo5);
                    sb5.append("\n Found:\n");
                    sb5.append(existingTableInfo5);
                    return new ValidationResult(false, sb5.toString());
                }
                // WorkProgress keys one progress BLOB per work spec. With the cascade, deleting
                // the WorkSpec row removes its progress row as well, provided foreign keys are on
                // for the connection.
                HashMap hashMap6 = new HashMap(2);
                hashMap6.put("work_spec_id", new Column("work_spec_id", "TEXT", true, 1, null, 1));
                hashMap6.put("progress", new Column("progress", "BLOB", true, 0, null, 1));
                HashSet hashSet11 = new HashSet(1);
                hashSet11.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet hashSet12 = new HashSet(0);
                TableInfo tableInfo6 = new TableInfo("WorkProgress", hashMap6, hashSet11, hashSet12);
                TableInfo existingTableInfo6 = TableInfo.read(supportSQLiteDatabase, "WorkProgress");
                if (!tableInfo6.equals(existingTableInfo6)) {
                    StringBuilder sb6 = new StringBuilder();
                    sb6.append("WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n");
                    sb6.append(tableInfo6);
                    sb6.append("\n Found:\n");
                    sb6.append(existingTableInfo6);
                    return new ValidationResult(false, sb6.toString());
                }
                // Preference is a plain key/value table with a TEXT key and a nullable INTEGER
                // value, and has no foreign keys or indices.
                HashMap hashMap7 = new HashMap(2);
                hashMap7.put("key", new Column("key", "TEXT", true, 1, null, 1));
                hashMap7.put("long_value", new Column("long_value", "INTEGER", false, 0, null, 1));
                HashSet hashSet13 = new HashSet(0);
                HashSet hashSet14 = new HashSet(0);
                TableInfo tableInfo7 = new TableInfo("Preference", hashMap7, hashSet13, hashSet14);
                TableInfo existingTableInfo7 = TableInfo.read(supportSQLiteDatabase, "Preference");
                if (!tableInfo7.equals(existingTableInfo7)) {
                    StringBuilder sb7 = new StringBuilder();
                    sb7.append("Preference(androidx.work.impl.model.Preference).\n Expected:\n");
                    sb7.append(tableInfo7);
                    sb7.append("\n Found:\n");
                    sb7.append(existingTableInfo7);
                    return new ValidationResult(false, sb7.toString());
                }
                // Reached only after all seven WorkManager tables matched. The null message marks
                // success.
                return new ValidationResult(true, (String) null);
        }
    }
}
