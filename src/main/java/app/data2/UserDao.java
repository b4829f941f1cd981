/*
 * Serves as either the UserInfo table's DAO or a media3 MediaItem builder, depending on the
 * constructor, and both roles share the same Object slots. In DAO mode the slots hold the Room
 * database, an insert adapter and eleven UserInfoStatement objects, and six more fields alias the
 * adapter and five of those statements. updateUserField and deleteUser each acquire one statement,
 * bind one value and run it in a transaction under an optional Sentry child span. In builder mode
 * the no-argument constructor fills the defaults and build() turns the slots into a MediaItem.
 */
package app.data2;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import Repository.Local.AppDatabase;

import android.net.Uri;

import com.google.protobuf.w2_2;

import com.google.common.collect.ImmutableList;
import dao.InsertionAdapter;

import io.sentry.SpanStatus;
import io.sentry.Sentry;
import io.sentry.ISpan;

import java.util.Collections;
import java.util.List;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

public final class UserDao {

    // Shared slots: as a DAO they hold the database, the insert adapter and the UserInfo
    // statements; as an item builder they hold the builder's values read by build().
    public Object updateUserGendarmesQuery;
    public Object updateUserGanejesQuery;
    public Object updateUserTombstoneQuery;
    public Object updateUserRoundFrameQuery;
    public Object updateUserIDOfGroupQuery;
    public Object updateUserDisplayNameQuery;
    public UserInfoStatement updateUserGemsQuery;
    public Object updateUserAvatarQuery;
    public Object updateUserRoleQuery;

    public Object updateUserGroupQuery;
    public Object deleteUserQuery;
    public Object insertionAdapter;
    public Object database;

    // As an item builder: the uri of the item. As a DAO the statements are also reached by what
    // they do: the insert adapter, the role, gems with displayName, gems, displayName and delete.
    public Object uri;
    public Object userInfoQuery;
    public Object updateStatement;
    public Object renameStatement;
    public Object updateGemsStatement;
    public Object userDisplayNameStatement;
    public Object clearStatement;

    /**
     * Kinds per slot, by the SQL in UserInfoStatement: Gendarmes 3 sets userPassword, Ganejes 4
     * sets role, Tombstone 5 sets gems, RoundFrame 6 sets displayName, Role 7 sets gems and
     * displayName, Avatar 8 sets avatar, Gems 9 sets roundFrame, DisplayName 10 sets tombstone,
     * IDOfGroup 0 sets groupID, Group 1 sets groupAvatar, and deleteUserQuery 2 deletes all rows.
     */
    public UserDao(AppDatabase appDatabase) {

        this.database = appDatabase;
        this.insertionAdapter = new InsertionAdapter(this, appDatabase, 1);
        this.updateUserGendarmesQuery = new UserInfoStatement(appDatabase, 3);
        this.updateUserGanejesQuery = new UserInfoStatement(appDatabase, 4);
        this.updateUserTombstoneQuery = new UserInfoStatement(appDatabase, 5);
        this.updateUserRoundFrameQuery = new UserInfoStatement(appDatabase, 6);
        this.updateUserRoleQuery = new UserInfoStatement(appDatabase, 7);
        this.updateUserAvatarQuery = new UserInfoStatement(appDatabase, 8);
        this.updateUserGemsQuery = new UserInfoStatement(appDatabase, 9);
        this.updateUserDisplayNameQuery = new UserInfoStatement(appDatabase, 10);
        this.updateUserIDOfGroupQuery = new UserInfoStatement(appDatabase, 0);
        this.updateUserGroupQuery = new UserInfoStatement(appDatabase, 1);
        this.deleteUserQuery = new UserInfoStatement(appDatabase, 2);
        // Each alias is the same object as a slot above, so acquiring through either name uses one
        // shared cached statement.
        this.userInfoQuery = this.insertionAdapter;
        this.updateStatement = this.updateUserGanejesQuery;
        this.renameStatement = this.updateUserRoleQuery;
        this.updateGemsStatement = this.updateUserTombstoneQuery;
        this.userDisplayNameStatement = this.updateUserRoundFrameQuery;
        this.clearStatement = this.deleteUserQuery;
    }

    /**
     * In builder mode the slots are read as follows. updateUserGendarmesQuery gives the mime type,
     * updateUserRoundFrameQuery the stream keys, updateUserRoleQuery the cache key,
     * updateUserAvatarQuery the subtitles and updateUserDisplayNameQuery the tag. database gives
     * the media id, updateUserIDOfGroupQuery the metadata and deleteUserQuery the request
     * metadata.
     */
    public final MediaItem build() {
        MediaItem.Builder builder = new MediaItem.Builder();
        Uri uri = (Uri) this.uri;
        // Without a uri the item gets no local configuration.
        if (uri != null) {
            String type = (String) this.updateUserGendarmesQuery;
            List items = (List) this.updateUserRoundFrameQuery;
            String key = (String) this.updateUserRoleQuery;
            Object tag = this.updateUserDisplayNameQuery;
            builder.setUri(uri).setMimeType(type).setStreamKeys(items).setCustomCacheKey(key)
                    .setSubtitleConfigurations((List) this.updateUserAvatarQuery).setTag(tag);
        }
        String id = (String) this.database;
        // A missing id becomes "", and missing metadata falls back to MediaMetadata.EMPTY.
        String itemId = id == null ? "" : id;
        builder.setMediaId(itemId);
        // updateUserGanejesQuery and updateUserGroupQuery must hold the clipping and live
        // configuration builders set by the no-argument constructor; each is built again on every
        // call.
        builder.setClippingConfiguration(((MediaItem.ClippingConfiguration.Builder) this.updateUserGanejesQuery).build());
        builder.setLiveConfiguration(((MediaItem.LiveConfiguration.Builder) this.updateUserGroupQuery).build());
        MediaMetadata metadata = (MediaMetadata) this.updateUserIDOfGroupQuery;
        builder.setMediaMetadata(metadata == null ? MediaMetadata.EMPTY : metadata);
        builder.setRequestMetadata((MediaItem.RequestMetadata) this.deleteUserQuery);
        return builder.build();
    }

    // update the group id of the stored user
    public final void updateUserField(int i) {
        ISpan performanceSpan;
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
            performanceSpan = parentSpan.startChild("db.sql.room", "Repository.Local.Dao.UserDao");
        } else {
            performanceSpan = null;
        }
        // Runs kind 0, whose UPDATE has no WHERE clause, so every UserInfo row gets the new
        // groupID.
        RoomDatabase roomDatabase = (RoomDatabase) this.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = (SharedSQLiteStatement) this.updateUserIDOfGroupQuery;
        // acquire hands out the statement cached by this instance. It must be released in the
        // finally block, or later calls compile a fresh statement each time.
        SupportSQLiteStatement compiledStatement = statement.acquire();
        // The int is widened to a long, and index 1 is the single ? in the SQL.
        compiledStatement.bindLong(1, i);
        roomDatabase.beginTransaction();
        try {
            // If the update throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the change back; the span then finishes without OK status.
            compiledStatement.executeUpdateDelete();// execution the query
            roomDatabase.setTransactionSuccessful();
            if (performanceSpan != null) {
                performanceSpan.setStatus(SpanStatus.OK);// on success status
            }
        } finally {
            roomDatabase.endTransaction();
            if (performanceSpan != null) {
                performanceSpan.finish();
            }
            // Release comes after endTransaction, so the statement is freed only once the
            // transaction is closed.
            statement.release(compiledStatement);
        }
    }

    // update the group avatar of the stored user
    public final void deleteUser(String id) {
        ISpan performanceSpan;
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
            performanceSpan = parentSpan.startChild("db.sql.room", "Repository.Local.Dao.UserDao");
        } else {
            performanceSpan = null;
        }
        RoomDatabase roomDatabase = (RoomDatabase) this.database;
        roomDatabase.assertNotSuspendingTransaction();
        // Runs kind 1, which sets groupAvatar in every UserInfo row, since its UPDATE has no WHERE
        // clause.
        SharedSQLiteStatement statement = (SharedSQLiteStatement) this.updateUserGroupQuery;
        SupportSQLiteStatement compiledStatement = statement.acquire();
        // A null argument is bound as SQL NULL, so the column is cleared rather than set to the
        // text "null".
        if (id == null) {
            compiledStatement.bindNull(1);
        } else {
            compiledStatement.bindString(1, id);
        }
        roomDatabase.beginTransaction();
        try {
            compiledStatement.executeUpdateDelete();// execution the query
            roomDatabase.setTransactionSuccessful();
            if (performanceSpan != null) {
                performanceSpan.setStatus(SpanStatus.OK);// on success status
            }
        } finally {
            roomDatabase.endTransaction();
            if (performanceSpan != null) {
                performanceSpan.finish();
            }
            statement.release(compiledStatement);
        }
    }

    /**
     * uri, database and updateUserIDOfGroupQuery stay null. build() then makes no local
     * configuration, uses "" as id and uses empty metadata.
     */
    public UserDao() {
        // The empty stream-key and subtitle lists mean build() passes lists, not nulls, to the
        // builder once a uri is set.
        updateUserGanejesQuery = new MediaItem.ClippingConfiguration.Builder();
        updateUserRoundFrameQuery = Collections.emptyList();
        updateUserAvatarQuery = ImmutableList.of();
        updateUserGroupQuery = new MediaItem.LiveConfiguration.Builder();
        deleteUserQuery = MediaItem.RequestMetadata.EMPTY;
    }
}
