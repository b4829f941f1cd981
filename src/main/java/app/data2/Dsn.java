package app.data2;

import E1.I_2;
import E1.RoomDatabase;

import I4.j0_2;

import android.database.Cursor;

import io.sentry.S0_2;
import io.sentry.S_2;

import java.net.URI;
import java.util.ArrayList;

import model.ImageInfo;

public final class Dsn {
    public Object uri;
    public Object publicKey;
    public Object secretKey;
    public Object path;
    // In the sticker lookups this slot holds the Room database.
    public Object projectId;

    public Dsn(String dsnString) {
        try {
            j0_2.L(dsnString, "The DSN is required.");
            URI normalize = new URI(dsnString).normalize();
            String scheme = normalize.getScheme();
            // The scheme check ignores case. A missing scheme fails with "null" in the message.
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                throw new IllegalArgumentException("Invalid DSN scheme: " + scheme);
            }
            String userInfo = normalize.getUserInfo();
            if (userInfo == null || userInfo.isEmpty()) {
                throw new IllegalArgumentException("Invalid DSN: No public key provided.");
            }
            // Limit -1 keeps a trailing empty part, so "pk:" gives an empty secretKey while "pk"
            // gives null.
            String[] split = userInfo.split(":", -1);
            String publicKeyValue = split[0];
            this.publicKey = publicKeyValue;
            if (publicKeyValue == null || publicKeyValue.isEmpty()) {
                throw new IllegalArgumentException("Invalid DSN: No public key provided.");
            }
            this.secretKey = split.length > 1 ? split[1] : null;
            String path = normalize.getPath();
            // One trailing slash is dropped before splitting. For example, "/sub/42/" becomes
            // "/sub/42", giving path "/sub/" and project id "42".
            if (path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            String basePath = path.substring(0, path.lastIndexOf("/") + 1);
            // With no slash at all, e.g. an empty path, basePath is "" and becomes "/". The
            // project id is then empty and is rejected.
            if (!basePath.endsWith("/")) {
                basePath = basePath.concat("/");
            }
            this.path = basePath;
            String projectIdValue = path.substring(path.lastIndexOf("/") + 1);
            this.projectId = projectIdValue;
            if (projectIdValue.isEmpty()) {
                throw new IllegalArgumentException("Invalid DSN: A Project Id is required.");
            }
            // A port of -1, returned when the DSN has none, leaves the port out, and query and
            // fragment are dropped. For "/sub/42" the path becomes "/sub/api/42".
            this.uri = new URI(scheme, null, normalize.getHost(), normalize.getPort(), basePath + "api/" + projectIdValue, null, null);
        } catch (Throwable cause) {
            throw new IllegalArgumentException(cause);
        }
    }

    public final ArrayList findStickers(String name) {
        S_2 performanceSpan;
        S_2 parentSpan = S0_2.c();
        if (parentSpan != null) {
            performanceSpan = parentSpan.x("db.sql.room", "Repository.Local.Dao.StickerDao");
        } else {
            performanceSpan = null;
        }
        // This is a substring match: % and _ inside name also act as wildcards, and an empty name
        // matches every non-null name.
        I_2 query = I_2.b(1, "SELECT * FROM Sticker WHERE name like '%' || ? ||'%' ");
        query.j(1, name);
        ((RoomDatabase) this.projectId).b();
        Cursor cursor = B3.g_2.H((RoomDatabase) this.projectId, query, false);
        ArrayList arrayList;
        try {
            int idIndex = Y.b_2.F(cursor, "id");
            int stickerIdIndex = Y.b_2.F(cursor, "stickerID");
            int nameIndex = Y.b_2.F(cursor, "name");
            int gemsToBuyIndex = Y.b_2.F(cursor, "gemsToBuy");
            int statusIndex = Y.b_2.F(cursor, "status");
            int isBoughtIndex = Y.b_2.F(cursor, "isBought");
            // Sized to the row count. An empty result gives an empty list, never null.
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
            // Cleanup runs even when a read throws. No OK status is set on the span.
            cursor.close();
            if (performanceSpan != null) {
                performanceSpan.z();
            }
            query.c();
        }
        return arrayList;
    }


    public final ArrayList findBoughtStickers(String name) {
        S_2 performanceSpan;
        S_2 parentSpan = S0_2.c();
        if (parentSpan != null) {
            performanceSpan = parentSpan.x("db.sql.room", "Repository.Local.Dao.StickerDao");
        } else {
            performanceSpan = null;
        }
        // Only rows whose isBought is exactly 1 match; other nonzero values are excluded.
        I_2 query = I_2.b(1, "SELECT * FROM Sticker WHERE name like '%' || ? ||'%'  AND isBought == 1");
        query.j(1, name);
        ((RoomDatabase) this.projectId).b();
        Cursor cursor = B3.g_2.H((RoomDatabase) this.projectId, query, false);
        ArrayList arrayList;
        try {
            int idIndex = Y.b_2.F(cursor, "id");
            int stickerIdIndex = Y.b_2.F(cursor, "stickerID");
            int nameIndex = Y.b_2.F(cursor, "name");
            int gemsToBuyIndex = Y.b_2.F(cursor, "gemsToBuy");
            int statusIndex = Y.b_2.F(cursor, "status");
            int isBoughtIndex = Y.b_2.F(cursor, "isBought");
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
                performanceSpan.z();
            }
            query.c();
        }
        return arrayList;
    }

    /**
     * Leaves every slot null, so the sticker lookups need projectId set to a RoomDatabase first.
     */
    public Dsn() {}
}
