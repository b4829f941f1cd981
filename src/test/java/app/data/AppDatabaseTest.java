/*
 * Builds a fresh in-memory Room AppDatabase for every test and closes it afterwards, so no rows
 * carry over between tests. The tests call its DAOs directly to check three things: storing a user
 * replaces the one already stored, settings read null until saved and read back as stored, and
 * sticker search matches part of a name.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.Room;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import Repository.Local.AppDatabase;

import app.data2.Dsn;
import app.data2.SettingsDao;
import app.data2.UserDao;

import entity.UserInfo;

import items.ImageInfo;

import model.SettingsEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private AppDatabase db;

    @Before
    public void open() {
        // allowMainThreadQueries is needed because every DAO call here runs on the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Only the account id and the display name vary; every other column is fixed, including the 50
     * read back later as gems.
     */
    private static UserInfo user(long accountId, String displayName) {
        return new UserInfo(accountId, "0912", "ali", displayName, "hash", 1, 10, 2, 8, 0, 0, null, null,
                3, 50, 1, "a1", "f1", "t1", 1700000000000L, 4, 5, 0, null, 0, null);
    }

    @Test
    public void savedUserComesBackAndReplacesTheStoredOne() {
        UserDao dao = db.userDao();
        ((EntityInsertionAdapter) dao.userInfoQuery).insert(user(42L, "Ali"));
        ((EntityInsertionAdapter) dao.userInfoQuery).insert(user(43L, "Reza"));
        // The assertions below expect this call to leave 7 in groupID.
        dao.updateUserField(7);
        Cursor cursor = db.query("SELECT accountID, displayName, gems, groupID FROM UserInfo", null);
        try {
            // A single row after two inserts with different account ids: the second user replaced
            // the first, leaving 43, "Reza".
            assertEquals(1, cursor.getCount());
            assertTrue(cursor.moveToFirst());
            assertEquals(43L, cursor.getLong(0));
            assertEquals("Reza", cursor.getString(1));
            assertEquals(50, cursor.getInt(2));
            assertEquals(7, cursor.getInt(3));
        } finally {
            cursor.close();
        }
    }

    @Test
    public void settingsAreNullUntilSavedAndAnyNonZeroFlagReadsTrue() {
        SettingsDao dao = db.settingsDao();
        // getSettings returns null while the table is empty.
        assertNull(dao.getSettings());
        dao.insertSettings(new SettingsEntity(0, "site", null, null, null, null, null, null, null, "dl",
                100, 80, 60, 40, false, false, false, false, false));
        SharedSQLiteStatement halo = (SharedSQLiteStatement) dao.updateSoundStatement;
        SupportSQLiteStatement statement = halo.acquire();
        // Binding 2 at position 1 is what the later assertion expects to read back as useHaloView
        // true, so any non-zero value counts as true, not only 1.
        statement.bindLong(1, 2);
        statement.executeUpdateDelete();
        halo.release(statement);
        SettingsEntity settings = dao.getSettings();
        assertEquals("site", settings.website);
        assertEquals(40, settings.narratorGameSoundPrgVolume);
        assertTrue(settings.useHaloView);
        assertEquals(false, settings.useGPLabelView);
    }

    @Test
    public void boughtStickerLookupMatchesPartOfTheNameAndSkipsUnbought() {
        Dsn dao = db.dsn();
        EntityInsertionAdapter insert = (EntityInsertionAdapter) dao.insertionAdapter;
        insert.insert(new ImageInfo(0, 1, "happy_cat", 10, 1, 1));
        insert.insert(new ImageInfo(0, 2, "sad_cat", 10, 1, 0));
        insert.insert(new ImageInfo(0, 3, "dog", 10, 1, 1));
        // "cat" matches inside both happy_cat and sad_cat. Only happy_cat among those two was
        // built with 1 as its last argument rather than 0, so the bought lookup returns it alone.
        assertEquals(2, dao.findStickers("cat").size());
        assertEquals(1, dao.findBoughtStickers("cat").size());
        assertEquals("happy_cat", ((ImageInfo) dao.findBoughtStickers("cat").get(0)).name);
    }
}
