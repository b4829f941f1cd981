/*
 * Signs the user out by detaching the push profile, disconnecting the socket, removing the saved
 * server time, deleting the stored user rows inside a traced Room transaction, clearing stickers
 * and posting a queued action on the app bus. Storage is reached through the UserDataSaver held in
 * userSaver, using its preference writer, user repository, sticker repository and AppUtils rather
 * than this class's own fields. handleEvent and postEvent both forward a UserCheckEvent to the
 * AppUtils in settings.
 */
package app.session;

import actions.QueuedAction;

import app.room.events.RequestExecutor;
import app.room.events.SocketManager;

import app.data.UserRepository;
import app.data2.UserDao;

import com.batch.android.Batch;

import events.UserCheckEvent;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import android.content.SharedPreferences;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import utils.AppUtils;

/**
 * Handles logout flow.
 */
public final class LogoutManager {

    public UserDataSaver userSaver;
    public UserRepository userStore;
    public AppUtils settings;
    public SocketManager timeSync;
    public RequestExecutor config;
    /** The splash screen's user check reads AppUtils, the user store and the executor by these names. */
    public AppUtils connectivity;
    /** The device-label helper that registration checks is set (the same AppUtils). */
    public AppUtils deviceHelper;
    public UserRepository userRepository;
    public RequestExecutor requestExecutor;

    public final void logout() {
        ISpan span = null;
        // Passing null to identify detaches the push profile from the user who is signing out.
        Batch.Profile.identify(null);
        timeSync.disconnect();
        UserDataSaver saver = userSaver;

        // Forget the stored server time
        SharedPreferences store = saver.preferences.preferences;
        if (store != null) {
            SharedPreferences.Editor editor = store.edit();
            // A null value removes the key when applied, so the next read gets the caller's
            // default instead of a stale server time.
            editor.putString("serverTimeKey", null);
            editor.apply();
        }

        // Remove the stored user
        UserDao dao = saver.userStore.userDao;
        // A child span is made only when a Sentry span is already active; otherwise span stays
        // null and every span call below is skipped.
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "Repository.Local.Dao.UserDao");
        }
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        SharedSQLiteStatement clear = (SharedSQLiteStatement) dao.clearStatement;
        // The shared delete statement is released in the finally block, so later calls can reuse
        // it even if the delete throws.
        SupportSQLiteStatement statement = clear.acquire();
        ((RoomDatabase) dao.database).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) dao.database).setTransactionSuccessful();
            // OK status is set only after a successful delete; on failure the span is still
            // finished, just without that status.
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
            if (span != null) {
                span.finish();
            }
            clear.release(statement);
        }

        // Runs only after the user delete transaction has ended; if the delete throws, stickers
        // are not cleared and no action is posted.
        saver.startupTasks.clearStickers();
        saver.appSettings.postEvent(new QueuedAction(22));
    }

    public final void handleEvent(UserCheckEvent event) {
        settings.postEvent(event);
    }

    /** Posts the splash check's outcome on the app's event bus, as handleEvent does. */
    public final void postEvent(UserCheckEvent event) {
        handleEvent(event);
    }
}
