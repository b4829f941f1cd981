/*
 * Serves one of two unrelated roles, chosen by the constructor. Built from a string, it parses a
 * Sentry-style DSN into a public key, an optional secret key, a base path, a project id and an API
 * endpoint URI. Built from the app database, it acts as the Sticker table's DAO: the same Object
 * slots then hold the database, an insert adapter and three shared statements, and the lookups
 * read the database back out of projectId. Each lookup opens a Sentry child span when a span is
 * active, runs a LIKE query through Room and maps each row to an ImageInfo.
 */
package app.data2;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import Repository.Local.AppDatabase;

import dao.InsertionAdapter;

import android.database.Cursor;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.util.Objects;

import java.net.URI;
import java.util.ArrayList;

import items.ImageInfo;

public final class Dsn {
    /**
     * In DSN mode uri holds the endpoint java.net.URI, publicKey and secretKey hold the user-info
     * parts, path holds the base path ending in "/" and projectId holds the last path segment.
     */
    public Object uri;
    public Object publicKey;
    public Object secretKey;
    public Object path;
    // In the sticker lookups this slot holds the Room database.
    public Object projectId;
    // As the DAO of the Sticker table: the database, the insert adapter and the statements that
    // mark a named sticker bought (0), unmark it (1) and delete every row (2).
    public Object database;
    public Object insertionAdapter;
    public Object markBoughtStatement;
    public Object unmarkBoughtStatement;
    public Object deleteStatement;

    /**
     * The database goes into both database and projectId, because findStickers and
     * findBoughtStickers cast projectId, not database, to the RoomDatabase they query.
     */
    public Dsn(AppDatabase database) {
        this.database = database;
        this.projectId = database;
        this.insertionAdapter = new InsertionAdapter(this, database, 3);
        this.markBoughtStatement = new StickerStatement(database, 0);
        this.unmarkBoughtStatement = new StickerStatement(database, 1);
        this.deleteStatement = new StickerStatement(database, 2);
    }

    /**
     * Every failure leaves as an IllegalArgumentException that wraps the original cause, so
     * callers see one exception type. This covers the checks below and a string that java.net.URI
     * rejects.
     */
    public Dsn(String dsnString) {
        try {
            Objects.requireNonNull(dsnString, "The DSN is required.");
            // Normalizing removes "." and ".." segments before the path is split.
            URI normalize = new URI(dsnString).normalize();
            String scheme = normalize.getScheme();
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                throw new IllegalArgumentException("Invalid DSN scheme: " + scheme);
            }
            String userInfo = normalize.getUserInfo();
            if (userInfo == null || userInfo.isEmpty()) {
                throw new IllegalArgumentException("Invalid DSN: No public key provided.");
            }
            // The limit of -1 keeps an empty part after the colon, so "abc:" gives a secret of ""
            // rather than null, while "abc" alone gives a null secret.
            String[] split = userInfo.split(":", -1);
            String publicKeyValue = split[0];
            this.publicKey = publicKeyValue;
            // A user info such as ":def" passes the check above but gives an empty key here, and
            // is rejected.
            if (publicKeyValue == null || publicKeyValue.isEmpty()) {
                throw new IllegalArgumentException("Invalid DSN: No public key provided.");
            }
            this.secretKey = split.length > 1 ? split[1] : null;
            String path = normalize.getPath();
            // Stripping one trailing slash makes "/sentry/42/" and "/sentry/42" give the same
            // project id.
            if (path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            String basePath = path.substring(0, path.lastIndexOf("/") + 1);
            if (!basePath.endsWith("/")) {
                basePath = basePath.concat("/");
            }
            this.path = basePath;
            String projectIdValue = path.substring(path.lastIndexOf("/") + 1);
            this.projectId = projectIdValue;
            // A DSN with no path, or with only "/", leaves an empty last segment and fails here.
            if (projectIdValue.isEmpty()) {
                throw new IllegalArgumentException("Invalid DSN: A Project Id is required.");
            }
            this.uri = new URI(scheme, null, normalize.getHost(), normalize.getPort(), basePath + "api/" + projectIdValue, null, null);
        } catch (Throwable cause) {
            throw new IllegalArgumentException(cause);
        }
    }

    /**
     * Returns each Sticker row whose name contains the argument, in a list that is empty, not
     * null, when nothing matches. The query must not run inside a suspending Room transaction, so
     * Room's guard is checked before the cursor opens.
     */
    public final ArrayList findStickers(String name) {
        ISpan performanceSpan;
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
            performanceSpan = parentSpan.startChild("db.sql.room", "Repository.Local.Dao.StickerDao");
        } else {
            performanceSpan = null;
        }
        // The pattern is built in SQL around the bound value, so % and _ inside name act as
        // wildcards. A row with a NULL name never matches, and an empty name matches every other
        // row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Sticker WHERE name like '%' || ? ||'%' ", 1);
        query.bindString(1, name);
        ((RoomDatabase) this.projectId).assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query((RoomDatabase) this.projectId, query, false);
        ArrayList arrayList;
        try {
            // Columns are looked up by name, so a schema that lacks one throws here, and the
            // finally block still closes the cursor.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int stickerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stickerID");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int gemsToBuyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gemsToBuy");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int isBoughtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isBought");
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                int stickerId = cursor.getInt(stickerIdIndex);
                // Only name is read with a null check; the numeric columns are read as they are,
                // and isBought stays an int.
                String stickerName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                long gemsToBuy = cursor.getLong(gemsToBuyIndex);
                int status = cursor.getInt(statusIndex);
                int isBought = cursor.getInt(isBoughtIndex);
                arrayList.add(new ImageInfo(id, stickerId, stickerName, gemsToBuy, status, isBought));
            }
        } finally {
            // Runs on success and on any exception: the cursor is closed, the span is finished if
            // one was started, and the pooled query is released for reuse.
            cursor.close();
            if (performanceSpan != null) {
                performanceSpan.finish();
            }
            query.release();
        }
        return arrayList;
    }


    /**
     * Does the same lookup and mapping as findStickers, narrowed to rows whose isBought equals 1,
     * so rows holding 0, any other value or NULL are left out.
     */
    public final ArrayList findBoughtStickers(String name) {
        ISpan performanceSpan;
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
            performanceSpan = parentSpan.startChild("db.sql.room", "Repository.Local.Dao.StickerDao");
        } else {
            performanceSpan = null;
        }
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Sticker WHERE name like '%' || ? ||'%'  AND isBought == 1", 1);
        query.bindString(1, name);
        ((RoomDatabase) this.projectId).assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query((RoomDatabase) this.projectId, query, false);
        ArrayList arrayList;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int stickerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stickerID");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int gemsToBuyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gemsToBuy");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int isBoughtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isBought");
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                int stickerId = cursor.getInt(stickerIdIndex);
                String stickerName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                long gemsToBuy = cursor.getLong(gemsToBuyIndex);
                int status = cursor.getInt(statusIndex);
                int isBought = cursor.getInt(isBoughtIndex);
                arrayList.add(new ImageInfo(id, stickerId, stickerName, gemsToBuy, status, isBought));
            }
        } finally {
            cursor.close();
            if (performanceSpan != null) {
                performanceSpan.finish();
            }
            query.release();
        }
        return arrayList;
    }

    /**
     * Leaves every slot null; the sticker lookups need projectId, which only the database
     * constructor sets.
     */
    public Dsn() {}

    /**
     * As the Sticker DAO: the stored stickers of one kind. The rows carry no kind of their own,
     * so a sticker is "gif" when its drawable name says gif, and "static" otherwise. Must run off
     * the main thread.
     */
    public final ArrayList getByType(String type) {
        // The SQL has no WHERE clause, so every Sticker row is loaded and the kinds are split in
        // memory.
        ArrayList rows = new DaoQueryTask(this, 3, room.RoomSqlStatement.acquire(0, "SELECT * FROM Sticker")).queryRows();
        ArrayList result = new ArrayList();
        // Only the exact string "gif" selects gif stickers; null, "GIF" or any other value selects
        // the static ones.
        boolean gif = "gif".equals(type);
        for (Object row : rows) {
            String name = ((ImageInfo) row).name;
            // A row is kept when its gif test equals the kind asked for, and a null name counts as
            // not gif. With type "static", a row named "party_GIF" is skipped and an unnamed row
            // is kept.
            if ((name != null && name.toLowerCase().contains("gif")) == gif) {
                result.add(row);
            }
        }
        return result;
    }
}
