/*
 * Serves as either a Material shape builder or the Settings table's DAO, depending on the
 * constructor, and both roles share the same Object slots. In shape mode the twelve slots hold
 * four corner treatments, four corner sizes and four edge treatments, which buildModel copies into
 * a ShapeAppearanceModel. In DAO mode database and insertionAdapter hold the Room database and an
 * insert adapter, ten SettingsSqlQuery objects fill the other slots, and nine named fields alias
 * them. insertSettings writes through the adapter inside a transaction and getSettings reads the
 * first Settings row. Both are timed with a Sentry child span when a span is active.
 */
package app.data2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import dao.InsertionAdapter;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import model.SettingsEntity;

public final class SettingsDao {
    // Shared slots: as a DAO, database and insertionAdapter hold the Room database and the
    // insert adapter and the other slots hold the update statements; as a shape builder,
    // all twelve slots hold corner treatments, corner sizes and edge treatments.
    public Object database;
    public Object insertionAdapter;
    public Object thirdCorner;
    public Object fourthCorner;
    public Object firstCornerSize;
    public Object secondCornerSize;
    public Object thirdCornerSize;
    public Object fourthCornerSize;
    public Object firstEdge;
    public Object secondEdge;
    public Object thirdEdge;
    public Object fourthEdge;
    // As a DAO the update statements are also reached by the setting they write.
    public Object updateVolumeStatement;
    public Object updateVoiceStatement;
    public Object updateChatStatement;
    public Object updateGameSoundStatement;
    public Object updateMusicStatement;
    public Object updateVibrationStatement;
    public Object updateSoundStatement;
    public Object updateExternalInputStatement;
    public Object updateSubtitlesStatement;

    /**
     * Mode 2 gives a rounded treatment at every corner, an absolute size of 0 and plain edges, so
     * buildModel yields corners with no radius. Any other mode leaves all slots null.
     */
    public SettingsDao(int mode) {
        if (mode != 2) {
            return;
        }
        database = new RoundedCornerTreatment();
        insertionAdapter = new RoundedCornerTreatment();
        thirdCorner = new RoundedCornerTreatment();
        fourthCorner = new RoundedCornerTreatment();
        firstCornerSize = new AbsoluteCornerSize(0.0F);
        secondCornerSize = new AbsoluteCornerSize(0.0F);
        thirdCornerSize = new AbsoluteCornerSize(0.0F);
        fourthCornerSize = new AbsoluteCornerSize(0.0F);
        firstEdge = new EdgeTreatment();
        secondEdge = new EdgeTreatment();
        thirdEdge = new EdgeTreatment();
        fourthEdge = new EdgeTreatment();
    }

    // type checks only; no value is produced
    public static void checkCornerTreatment(CornerTreatment treatment) {
        // RoundedCornerTreatment is tested first and returns early. Any other type, or null, falls
        // through with nothing done.
        if (treatment instanceof RoundedCornerTreatment) {
            RoundedCornerTreatment roundedTreatment = (RoundedCornerTreatment) treatment;
            return;
        }
        if (treatment instanceof CutCornerTreatment) {
            CutCornerTreatment cutTreatment = (CutCornerTreatment) treatment;
        }
    }

    /**
     * Slots map clockwise from the top left. The corners come from database, insertionAdapter,
     * thirdCorner and fourthCorner, the sizes from the four size slots in the same order, and the
     * edges run top, right, bottom, left. Each slot must hold the matching type, so this fits only
     * an instance built in shape mode.
     */
    public final ShapeAppearanceModel buildModel() {
        ShapeAppearanceModel.Builder shape = new ShapeAppearanceModel.Builder();
        shape.setTopLeftCorner((CornerTreatment) database);
        shape.setTopRightCorner((CornerTreatment) insertionAdapter);
        shape.setBottomRightCorner((CornerTreatment) thirdCorner);
        shape.setBottomLeftCorner((CornerTreatment) fourthCorner);
        shape.setTopLeftCornerSize((CornerSize) firstCornerSize);
        shape.setTopRightCornerSize((CornerSize) secondCornerSize);
        shape.setBottomRightCornerSize((CornerSize) thirdCornerSize);
        shape.setBottomLeftCornerSize((CornerSize) fourthCornerSize);
        shape.setTopEdge((EdgeTreatment) firstEdge);
        shape.setRightEdge((EdgeTreatment) secondEdge);
        shape.setBottomEdge((EdgeTreatment) thirdEdge);
        shape.setLeftEdge((EdgeTreatment) fourthEdge);
        return shape.build();
    }

    // insert the settings row into the database
    public final void insertSettings(SettingsEntity SettingsEntity) {
        ISpan performanceSpan;
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
            performanceSpan = parentSpan.startChild("db.sql.room", "Repository.Local.Dao.SettingsDao");
        } else {
            performanceSpan = null;
        }
        ((RoomDatabase) database).assertNotSuspendingTransaction();
        ((RoomDatabase) database).beginTransaction();
        // setTransactionSuccessful runs only if insert returns. If insert throws, endTransaction
        // rolls the insert back and the span finishes without OK status.
        try {
            ((EntityInsertionAdapter) insertionAdapter).insert(SettingsEntity);
            ((RoomDatabase) database).setTransactionSuccessful();
            if (performanceSpan != null) {
                performanceSpan.setStatus(SpanStatus.OK);
            }
        } finally {
            ((RoomDatabase) database).endTransaction();
            if (performanceSpan != null) {
                performanceSpan.finish();
            }
        }
    }

    // fetch the stored settings row, or null when there is none
    public final SettingsEntity getSettings() {
        ISpan performanceSpan;
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
            performanceSpan = parentSpan.startChild("db.sql.room", "Repository.Local.Dao.SettingsDao");
        } else {
            performanceSpan = null;
        }
        // No parameters are bound, so the query returns every Settings row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Settings", 0);
        ((RoomDatabase) database).assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query((RoomDatabase) database, query, false);
        SettingsEntity settings;
        try {
            // All indices are resolved before the cursor moves, so a missing column throws even
            // when the table is empty.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int websiteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "website");
            int telegramChannelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "telegramChannel");
            int instagramPageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "instagramPage");
            int rubikaGPIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rubikaGP");
            int rubikaChannelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rubikaChannel");
            int telegramSupportIndex = CursorUtil.getColumnIndexOrThrow(cursor, "telegramSupport");
            int rubikaSupportIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rubikaSupport");
            int developerContactIndex = CursorUtil.getColumnIndexOrThrow(cursor, "developerContact");
            int downloadLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadLink");
            int backgroundGameSoundPrgVolumeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundGameSoundPrgVolume");
            int backgroundNightSoundPrgVolumeAtGameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundNightSoundPrgVolumeAtGame");
            int backgroundVotingSoundPrgVolumeAtGameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundVotingSoundPrgVolumeAtGame");
            int narratorGameSoundPrgVolumeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "narratorGameSoundPrgVolume");
            int useLottieForReactionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "useLottieForReactions");
            int useExternalRecorderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "useExternalRecorder");
            int useHaloViewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "useHaloView");
            int useGPLabelViewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "useGPLabelView");
            int useCallSoundModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "useCallSoundMode");
            // Only the first row is mapped; any later rows are ignored.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                // Text columns may be NULL and are checked first, while the volume columns are
                // read as plain ints.
                String website = cursor.isNull(websiteIndex) ? null : cursor.getString(websiteIndex);
                String telegramChannel = cursor.isNull(telegramChannelIndex) ? null : cursor.getString(telegramChannelIndex);
                String instagramPage = cursor.isNull(instagramPageIndex) ? null : cursor.getString(instagramPageIndex);
                String rubikaGP = cursor.isNull(rubikaGPIndex) ? null : cursor.getString(rubikaGPIndex);
                String rubikaChannel = cursor.isNull(rubikaChannelIndex) ? null : cursor.getString(rubikaChannelIndex);
                String telegramSupport = cursor.isNull(telegramSupportIndex) ? null : cursor.getString(telegramSupportIndex);
                String rubikaSupport = cursor.isNull(rubikaSupportIndex) ? null : cursor.getString(rubikaSupportIndex);
                String developerContact = cursor.isNull(developerContactIndex) ? null : cursor.getString(developerContactIndex);
                String downloadLink = cursor.isNull(downloadLinkIndex) ? null : cursor.getString(downloadLinkIndex);
                int backgroundGameSoundPrgVolume = cursor.getInt(backgroundGameSoundPrgVolumeIndex);
                int backgroundNightSoundPrgVolumeAtGame = cursor.getInt(backgroundNightSoundPrgVolumeAtGameIndex);
                int backgroundVotingSoundPrgVolumeAtGame = cursor.getInt(backgroundVotingSoundPrgVolumeAtGameIndex);
                int narratorGameSoundPrgVolume = cursor.getInt(narratorGameSoundPrgVolumeIndex);
                // SQLite has no boolean type, so any nonzero int, such as 1 or 2, reads as true
                // and only 0 reads as false.
                boolean useLottieForReactions = cursor.getInt(useLottieForReactionsIndex) != 0;
                boolean useExternalRecorder = cursor.getInt(useExternalRecorderIndex) != 0;
                boolean useHaloView = cursor.getInt(useHaloViewIndex) != 0;
                boolean useGPLabelView = cursor.getInt(useGPLabelViewIndex) != 0;
                boolean useCallSoundMode = cursor.getInt(useCallSoundModeIndex) != 0;
                settings = new SettingsEntity(id, website, telegramChannel, instagramPage, rubikaGP, rubikaChannel,
                        telegramSupport, rubikaSupport, developerContact, downloadLink,
                        backgroundGameSoundPrgVolume, backgroundNightSoundPrgVolumeAtGame,
                        backgroundVotingSoundPrgVolumeAtGame, narratorGameSoundPrgVolume,
                        useLottieForReactions, useExternalRecorder, useHaloView, useGPLabelView, useCallSoundMode);
            } else {
                settings = null;
            }
        } finally {
            // Closing, finishing the span and releasing the pooled query also happen when a column
            // lookup throws.
            cursor.close();
            if (performanceSpan != null) {
                performanceSpan.finish();
            }
            query.release();
        }
        return settings;
    }

    /**
     * The ten statement slots get SettingsSqlQuery kinds in the order written, from kind 2 in
     * thirdCorner to kind 1 in fourthEdge. The aliases below are the same objects, not new
     * statements: updateVolumeStatement is the kind-2 query in thirdCorner,
     * updateExternalInputStatement the kind-6 query in thirdCornerSize and
     * updateSubtitlesStatement the kind-0 query in thirdEdge. The kind-1 query in fourthEdge has
     * no alias.
     */
    public SettingsDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new InsertionAdapter(this, database, 2);
        thirdCorner = new SettingsSqlQuery(database, 2);
        fourthCorner = new SettingsSqlQuery(database, 3);
        firstCornerSize = new SettingsSqlQuery(database, 4);
        secondCornerSize = new SettingsSqlQuery(database, 5);
        thirdCornerSize = new SettingsSqlQuery(database, 6);
        fourthCornerSize = new SettingsSqlQuery(database, 7);
        firstEdge = new SettingsSqlQuery(database, 8);
        secondEdge = new SettingsSqlQuery(database, 9);
        thirdEdge = new SettingsSqlQuery(database, 0);
        fourthEdge = new SettingsSqlQuery(database, 1);
        updateVolumeStatement = thirdCorner;
        updateVoiceStatement = fourthCorner;
        updateChatStatement = firstCornerSize;
        updateGameSoundStatement = secondCornerSize;
        updateMusicStatement = fourthCornerSize;
        updateVibrationStatement = firstEdge;
        updateSoundStatement = secondEdge;
        updateExternalInputStatement = thirdCornerSize;
        updateSubtitlesStatement = thirdEdge;
    }

    /**
     * Leaves every slot null, so neither role can run until the public slots are filled.
     */
    public SettingsDao() {}
}
