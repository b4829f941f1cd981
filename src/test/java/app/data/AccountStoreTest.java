package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;

import android.os.Looper;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import Models.AuthInfo.UserAccountResModel;

import Repository.Local.AppDatabase;
import Repository.Remote.Shop.BuyStickerReqModel;

import app.component.AppComponent2;
import app.data2.AnnouncementRepository;
import app.room.events.ApiRequestRunner2;
import app.room.events.ListenerBinding;
import app.room.events.ProfileHolder;
import app.room.events.ResultListener;
import app.session.UserDataSaver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import game.model.GroupRole;

import items.ImageInfo;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.PlatformKeyStore;
import standin.StandInServer;

import studio.raltevio.mafiakiller.App;

/**
 * What a login answer leaves on the device (UserDataSaver), what a purchase changes there and
 * what logging out removes (LogoutManager), through the app's own component, database and preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountStoreTest {
    /**
     * Started in setUp and stopped in tearDown, so each test talks to a server of its own; the
     * sticker test seeds its store directly.
     */
    private StandInServer server;
    private AppComponent2 component;
    private AppDatabase db;

    @Before
    public void setUp() throws Exception {
        PlatformKeyStore.install();
        // Port 0 lets the system choose a free port, which is why the actual address has to be
        // read back through url().
        server = StandInServer.start(0);
        System.setProperty("mafiakiller.server", server.url());
        // The cast to AppComponent2 is what exposes the providers used below for the database, the
        // saver, the profile holder and the logout manager.
        component = (AppComponent2) App.instance.generatedComponent();
        db = component.appDatabaseProvider.get();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("mafiakiller.server");
    }

    /** A login answer as the server sends it: the password wrapped, the given group and announcements. */
    private void save(String group, String announcements) {
        save(42, group, announcements);
    }

    private void save(long id, String group, String announcements) {
        // The answer is written with single quotes and Gson still parses it. The password goes in
        // already wrapped by App.encryptNative, as the server sends it. Passing "null" for group
        // or announcements puts a JSON null in that field.
        String json = "{'id':" + id + ",'userName':'ali','displayName':'Ali','status':3,'gems':7,'avatar':{'name':'a'},"
                + "'password':'" + App.encryptNative(App.instance.settings.context, "pw1") + "',"
                + "'groupInfo':" + group + ",'announcements':" + announcements + "}";
        UserDataSaver saver = component.userDataSaverProvider.get();
        saver.saveUserAccount(new Gson().fromJson(json, UserAccountResModel.class));
    }

    /**
     * Each row becomes its columns joined by commas, followed by ";". An empty result gives "",
     * and a SQL NULL comes out as the text "null", because StringBuilder appends a null String
     * that way. The try-with-resources closes the cursor even when a read throws.
     */
    private String rows(String sql, Object... args) {
        StringBuilder out = new StringBuilder();
        try (Cursor cursor = db.query(sql, args)) {
            while (cursor.moveToNext()) {
                for (int i = 0; i < cursor.getColumnCount(); i++) out.append(i == 0 ? "" : ",").append(cursor.getString(i));
                out.append(";");
            }
        }
        return out.toString();
    }

    @Test
    public void announcementsFollowTheServerAndKeepTheirReadMark() {
        save("null", "[{'_id':'a1','title':'one'},{'_id':'a2','title':'two'}]");
        AnnouncementRepository dao = db.announcementRepository();
        // The repository's shared statement is acquired, bound with the id at position 1, run, and
        // released back so it can be reused. The next assertions expect this to leave a1 with
        // markAsRead 1.
        SupportSQLiteStatement markRead = dao.statement.acquire();
        markRead.bindString(1, "a1");
        markRead.executeUpdateDelete();
        dao.statement.release(markRead);

        save("null", "[{'_id':'a1','title':'one again'},{'_id':'a3','title':'three'}]");
        // After the second answer, a1's title follows the server but its read mark stays 1. a2,
        // which the answer no longer lists, is gone, and a3 arrives unread with 0.
        assertEquals("a1,one again,1;a3,three,0;", rows("SELECT id, title, markAsRead FROM Announcements ORDER BY id"));

        save("null", "[]");
        // An empty announcements array leaves the table empty.
        assertEquals("", rows("SELECT id FROM Announcements"));
    }

    @Test
    public void userRowTakesTheGroupRoleAndLabelAndTheDeviceEncryptedPassword() {
        // isColeaderOfGP true yields the CO_LEADER role, and the label comes from
        // groupCoLeaderName rather than groupLeaderName.
        save("{'groupID':5,'groupAvatar':'g5','isColeaderOfGP':true,'groupLeaderName':'Boss','groupCoLeaderName':'Right hand'}", "null");
        assertEquals("42,5,g5," + GroupRole.CO_LEADER.getState() + ",Right hand;",
                rows("SELECT accountID, groupID, groupAvatar, roleInGP, roleLabelInGP FROM UserInfo"));
        // The stored password is the database's own encryption of the plain "pw1", not the wrapped
        // string that came in the answer.
        assertEquals(App.instance.database.encrypt("pw1") + ";", rows("SELECT userPassword FROM UserInfo"));

        save("null", "null");
        // With no group, the numeric columns fall back to 0 and the text columns to SQL NULL,
        // printed as "null" by rows.
        assertEquals("0,null,0,null;", rows("SELECT groupID, groupAvatar, roleInGP, roleLabelInGP FROM UserInfo"));
    }

    @Test
    public void boughtStickerIsMarkedLocallyAndBuyingItAgainIsForbidden() {
        // The user gets 30 gems and the sticker costs 10. put returns the stored object, and the
        // server-assigned ids are read from it below.
        JsonObject user = server.store.put("users", JsonParser.parseString("{'userName':'ali','password':'pw1',"
                + "'gems':30,'status':3,'avatar':{'name':'a'}}").getAsJsonObject());
        JsonObject sticker = server.store.put("stickers", JsonParser.parseString("{'name':'cat','neededGemsToBuy':10,'status':1}").getAsJsonObject());
        long userId = user.get("id").getAsLong();
        int stickerId = sticker.get("id").getAsInt();
        // The saved account uses the server's user id so the purchase matches the seeded user. The
        // local sticker row is then inserted not yet bought.
        save(userId, "null", "null");
        ((EntityInsertionAdapter) db.dsn().insertionAdapter).insert(new ImageInfo(0, stickerId, "cat", 10, 1, 0));

        ProfileHolder holder = component.profileHolderProvider.get();
        List<String> heard = buy(holder, userId, stickerId);
        assertEquals("result", heard.get(0));
        assertEquals("1;", rows("SELECT isBought FROM Sticker WHERE name = ?", "cat"));
        // The gem count is 30 minus the sticker's price of 10.
        assertEquals(20, holder.friends.getGems());

        // Buying the same sticker again reaches onForbidden, and the count stays at 20.
        assertEquals("forbidden", buy(holder, userId, stickerId).get(0));
        assertEquals(20, holder.friends.getGems());
    }

    /** Sends the sticker purchase as the sticker screen does and returns what its listener heard. */
    private static List<String> buy(ProfileHolder holder, long userId, int stickerId) {
        // Each listener callback adds one entry, in order of arrival. The wait loop below stops as
        // soon as the list holds anything.
        List<String> heard = new CopyOnWriteArrayList<>();
        ResultListener listener = new ResultListener() {
            @Override public void onResult(Object result) { heard.add("result"); }
            @Override public void onError3(String message) { heard.add("error " + message); }
            @Override public void onCancel() { heard.add("cancel"); }
            @Override public void onForbidden() { heard.add("forbidden"); }
        };
        // ListenerBinding ties the holder to the listener. The request carries the user id, the
        // App.mafiaSecUser value and the sticker id.
        holder.host.enqueue(new ApiRequestRunner2(holder.host, new BuyStickerReqModel(userId, App.mafiaSecUser(App.appContext), stickerId),
                new ListenerBinding(holder, listener), 13));
        // The loop waits at most ten seconds of wall time, advancing the main looper 50 ms per
        // pass so work posted to it can run. On timeout the list comes back empty, and the
        // caller's get(0) then throws.
        long end = System.currentTimeMillis() + 10000;
        while (heard.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return heard;
    }

    @Test
    public void logoutForgetsTheUserAndTheServerTime() {
        save("null", "null");
        // commit writes synchronously, so the value is surely stored before logout runs.
        App.instance.preferences.preferences.edit().putString("serverTimeKey", "1700000000").commit();
        component.logoutManagerProvider.get().logout();
        assertEquals("", rows("SELECT accountID FROM UserInfo"));
        assertNull(App.instance.preferences.preferences.getString("serverTimeKey", null));
    }
}
