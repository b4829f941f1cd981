package app.data2;

import E1.I_2;
import E1.RoomDatabase;

import android.database.Cursor;

import io.sentry.Q1_2;
import io.sentry.S0_2;
import io.sentry.S_2;

import model.SettingsEntity;

/**
 * Holds twelve untyped slots whose contents depend on the constructor. The RoomDatabase
 * constructor fills them for database access and mode 2 fills them for buildModel. The no-argument
 * constructor and other modes leave them null for callers to fill.
 */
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

    public SettingsDao(int mode) {
        // Any mode other than 2 returns with every slot null.
        if (mode != 2) {
            return;
        }
        database = new a4.i_2();
        insertionAdapter = new a4.i_2();
        thirdCorner = new a4.i_2();
        fourthCorner = new a4.i_2();
        // All four corner sizes start at 0.0F.
        firstCornerSize = new a4.a_2(0.0F);
        secondCornerSize = new a4.a_2(0.0F);
        thirdCornerSize = new a4.a_2(0.0F);
        fourthCornerSize = new a4.a_2(0.0F);
        firstEdge = y3.c_2.l();
        secondEdge = y3.c_2.l();
        thirdEdge = y3.c_2.l();
        fourthEdge = y3.c_2.l();
    }

    // type checks only; no value is produced
    public static void checkCornerTreatment(Q.b_2 treatment) {
        if (treatment instanceof a4.i_2) {
            a4.i_2 roundedTreatment = (a4.i_2) treatment;
            return;
        }
        if (treatment instanceof a4.d_2) {
            a4.d_2 cutTreatment = (a4.d_2) treatment;
        }
    }

    /**
     * Each slot is cast to the type of its shape field, so a slot holding any other type throws
     * ClassCastException. The mode-2 constructor fills the slots in this same order. A null slot
     * is copied as null.
     */
    public final a4.j_2 buildModel() {
        a4.j_2 shape = new a4.j_2(0);
        shape.a = (Q.b_2) database;
        shape.b = (Q.b_2) insertionAdapter;
        shape.c = (Q.b_2) thirdCorner;
        shape.d = (Q.b_2) fourthCorner;
        shape.e = (a4.c_2) firstCornerSize;
        shape.f = (a4.c_2) secondCornerSize;
        shape.g = (a4.c_2) thirdCornerSize;
        shape.h = (a4.c_2) fourthCornerSize;
        shape.i = (a4.e_2) firstEdge;
        shape.j = (a4.e_2) secondEdge;
        shape.k_3 = (a4.e_2) thirdEdge;
        shape.l = (a4.e_2) fourthEdge;
        return shape;
    }

    // insert the settings row into the database
    public final void insertSettings(SettingsEntity SettingsEntity) {
        S_2 performanceSpan;
        // A child span exists only when S0_2.c() returns a parent. Otherwise performanceSpan stays
        // null and every span call below is skipped.
        S_2 parentSpan = S0_2.c();
        if (parentSpan != null) {
            performanceSpan = parentSpan.x("db.sql.room", "Repository.Local.Dao.SettingsDao");
        } else {
            performanceSpan = null;
        }
        ((RoomDatabase) database).b();
        ((RoomDatabase) database).c();
        // The two database calls above sit outside the try, so if either throws, database.i() is
        // not reached.
        try {
            ((E1.e_2) insertionAdapter).f(SettingsEntity);
            ((RoomDatabase) database).k();
            // OK is set only after the insert and database.k() return without throwing. On an
            // exception the span is finished with no status and the exception propagates.
            if (performanceSpan != null) {
                performanceSpan.b(Q1_2.OK);
            }
        } finally {
            ((RoomDatabase) database).i();
            if (performanceSpan != null) {
                performanceSpan.z();
            }
        }
    }

    // fetch the stored settings row, or null when there is none
    public final SettingsEntity getSettings() {
        S_2 performanceSpan;
        S_2 parentSpan = S0_2.c();
        if (parentSpan != null) {
            performanceSpan = parentSpan.x("db.sql.room", "Repository.Local.Dao.SettingsDao");
        } else {
            performanceSpan = null;
        }
        // There are no bound arguments, so the first argument is 0.
        I_2 query = I_2.b(0, "SELECT * FROM Settings");
        ((RoomDatabase) database).b();
        Cursor cursor = B3.g_2.H((RoomDatabase) database, query, false);
        SettingsEntity settings;
        try {
            // Column positions are looked up by name once, before any row is read, so the SELECT *
            // column order does not matter.
            int idIndex = Y.b_2.F(cursor, "id");
            int websiteIndex = Y.b_2.F(cursor, "website");
            int telegramChannelIndex = Y.b_2.F(cursor, "telegramChannel");
            int instagramPageIndex = Y.b_2.F(cursor, "instagramPage");
            int rubikaGPIndex = Y.b_2.F(cursor, "rubikaGP");
            int rubikaChannelIndex = Y.b_2.F(cursor, "rubikaChannel");
            int telegramSupportIndex = Y.b_2.F(cursor, "telegramSupport");
            int rubikaSupportIndex = Y.b_2.F(cursor, "rubikaSupport");
            int developerContactIndex = Y.b_2.F(cursor, "developerContact");
            int downloadLinkIndex = Y.b_2.F(cursor, "downloadLink");
            int backgroundGameSoundPrgVolumeIndex = Y.b_2.F(cursor, "backgroundGameSoundPrgVolume");
            int backgroundNightSoundPrgVolumeAtGameIndex = Y.b_2.F(cursor, "backgroundNightSoundPrgVolumeAtGame");
            int backgroundVotingSoundPrgVolumeAtGameIndex = Y.b_2.F(cursor, "backgroundVotingSoundPrgVolumeAtGame");
            int narratorGameSoundPrgVolumeIndex = Y.b_2.F(cursor, "narratorGameSoundPrgVolume");
            int useLottieForReactionsIndex = Y.b_2.F(cursor, "useLottieForReactions");
            int useExternalRecorderIndex = Y.b_2.F(cursor, "useExternalRecorder");
            int useHaloViewIndex = Y.b_2.F(cursor, "useHaloView");
            int useGPLabelViewIndex = Y.b_2.F(cursor, "useGPLabelView");
            int useCallSoundModeIndex = Y.b_2.F(cursor, "useCallSoundMode");
            // Only the first row is read and further rows are ignored. An empty table gives null.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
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
                // Any nonzero stored value reads as true, e.g. 2 gives true; only 0 gives false.
                boolean useLottieForReactions = cursor.getInt(useLottieForReactionsIndex) != 0;
                boolean useExternalRecorder = cursor.getInt(useExternalRecorderIndex) != 0;
                boolean useHaloView = cursor.getInt(useHaloViewIndex) != 0;
                boolean useGPLabelView = cursor.getInt(useGPLabelViewIndex) != 0;
                boolean useCallSoundMode = cursor.getInt(useCallSoundModeIndex) != 0;
                // Arguments are positional, so this order must match the SettingsEntity
                // constructor.
                settings = new SettingsEntity(id, website, telegramChannel, instagramPage, rubikaGP, rubikaChannel,
                        telegramSupport, rubikaSupport, developerContact, downloadLink,
                        backgroundGameSoundPrgVolume, backgroundNightSoundPrgVolumeAtGame,
                        backgroundVotingSoundPrgVolumeAtGame, narratorGameSoundPrgVolume,
                        useLottieForReactions, useExternalRecorder, useHaloView, useGPLabelView, useCallSoundMode);
            } else {
                settings = null;
            }
        } finally {
            // The cursor is closed, the span finished and the query released even when reading
            // throws. Unlike insertSettings, no OK status is set here.
            cursor.close();
            if (performanceSpan != null) {
                performanceSpan.z();
            }
            query.c();
        }
        return settings;
    }

    public SettingsDao(RoomDatabase database) {
        this.database = database;
        // The numeric codes choose what each adapter and statement carries. The corner and edge
        // slot names do not describe these contents.
        insertionAdapter = new InsertAdapter(this, database, 3);
        thirdCorner = new SettingsStatement(database, 2);
        fourthCorner = new SettingsStatement(database, 3);
        firstCornerSize = new SettingsStatement(database, 4);
        secondCornerSize = new SettingsStatement(database, 5);
        thirdCornerSize = new SettingsStatement(database, 6);
        fourthCornerSize = new SettingsStatement(database, 7);
        firstEdge = new SettingsStatement(database, 8);
        secondEdge = new SettingsStatement(database, 9);
        thirdEdge = new SettingsStatement(database, 0);
        fourthEdge = new SettingsStatement(database, 1);
    }

    /**
     * Leaves every slot null.
     */
    public SettingsDao() {}
}
