package app.data2;

import E1.M_2;
import E1.RoomDatabase;

import J1.g_2;

import Repository.Local.AppDatabase;

import android.net.Uri;

import com.google.protobuf.w2_2;

import f4.N_2;
import f4.d0_2;

import io.sentry.Q1_2;
import io.sentry.S0_2;
import io.sentry.S_2;

import java.util.Collections;
import java.util.List;

import x0.A_2;
import x0.B_2;
import x0.C_2;
import x0.E_2;
import x0.F_2;
import x0.I_2;
import x0.L_2;
import x0.w_2;
import x0.y_2;
import x0.z_2;

/**
 * Slots are reused. The AppDatabase constructor fills them for database access, and the
 * no-argument constructor fills them with defaults that build() reads.
 */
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

    /**
     * Go by the codes, not the slot names: 0 groupID, 1 groupAvatar, 2 delete, 3 userPassword, 4
     * role, 5 gems, 6 displayName, 7 gems with displayName, 8 avatar, 9 roundFrame, 10 tombstone.
     */
    public UserDao(AppDatabase appDatabase) {

        this.database = appDatabase;
        this.insertionAdapter = new InsertAdapter(this, appDatabase, 6);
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
    }

    /**
     * Each slot must hold the type its cast names or the cast throws ClassCastException. The
     * no-argument constructor sets the non-null defaults.
     */
    public final I_2 build() {
        z_2 configBuilder = (z_2) this.updateUserTombstoneQuery;
        z3.a_2.k(configBuilder.b == null || configBuilder.a != null);
        Uri uri = (Uri) this.insertionAdapter;
        A_2 config = null;
        E_2 entry;
        // Without a uri no entry is built. With one, config is built only when the config
        // builder's a is set.
        if (uri != null) {
            String type = (String) this.updateUserGendarmesQuery;
            z_2 currentConfigBuilder = (z_2) this.updateUserTombstoneQuery;
            if (currentConfigBuilder.a != null) {
                config = new A_2(currentConfigBuilder);
            }
            w2_2.p(updateUserGemsQuery);
            List items = (List) this.updateUserRoundFrameQuery;
            String key = (String) this.updateUserRoleQuery;
            N_2 list = (N_2) this.updateUserAvatarQuery;
            Object tag = this.updateUserDisplayNameQuery;
            entry = new E_2(uri, type, config, items, key, list, tag);
        } else {
            entry = null;
        }
        Object defaultItem = I_2.g;
        String id = (String) this.database;
        // A missing id becomes "", and missing metadata falls back to L_2.I.
        String itemId = id == null ? "" : id;
        w_2 rangeBuilder = (w_2) this.updateUserGanejesQuery;
        y_2 range = new y_2(rangeBuilder);
        B_2 timingBuilder = (B_2) this.updateUserGroupQuery;
        Object defaultTiming = C_2.f;
        // The five timing values are read now, so later changes to the timing builder do not reach
        // the built item.
        long startValue = timingBuilder.a;
        long lowerValue = timingBuilder.b;
        long upperValue = timingBuilder.c;
        float lowerRate = timingBuilder.d;
        float upperRate = timingBuilder.e;
        C_2 timing = new C_2(startValue, lowerValue, upperValue, lowerRate, upperRate);
        L_2 metadata = (L_2) this.updateUserIDOfGroupQuery;
        L_2 resolvedMetadata = metadata == null ? L_2.I : metadata;
        F_2 requestInfo = (F_2) this.deleteUserQuery;
        return new I_2(itemId, range, entry, timing, resolvedMetadata, requestInfo);
    }

    // update the group id of the stored user
    public final void updateUserField(int i) {
        S_2 performanceSpan;
        S_2 parentSpan = S0_2.c();
        if (parentSpan != null) {
            performanceSpan = parentSpan.x("db.sql.room", "Repository.Local.Dao.UserDao");
        } else {
            performanceSpan = null;
        }
        // The value is bound before the database calls. The statement is handed back in finally,
        // after the span ends, even if execution throws.
        RoomDatabase roomDatabase = (RoomDatabase) this.database;
        roomDatabase.b();
        // This slot carries code 0, the groupID update, which has no WHERE and so sets every row.
        M_2 statement = (M_2) this.updateUserIDOfGroupQuery;
        g_2 compiledStatement = statement.a();
        compiledStatement.r(1, i);
        roomDatabase.c();
        try {
            compiledStatement.X();// execution the query
            roomDatabase.k();
            if (performanceSpan != null) {
                performanceSpan.b(Q1_2.OK);// on success status
            }
        } finally {
            roomDatabase.i();
            if (performanceSpan != null) {
                performanceSpan.z();
            }
            statement.c(compiledStatement);
        }
    }

    // update the group avatar of the stored user
    public final void deleteUser(String id) {
        S_2 performanceSpan;
        S_2 parentSpan = S0_2.c();
        if (parentSpan != null) {
            performanceSpan = parentSpan.x("db.sql.room", "Repository.Local.Dao.UserDao");
        } else {
            performanceSpan = null;
        }
        RoomDatabase roomDatabase = (RoomDatabase) this.database;
        roomDatabase.b();
        // This slot carries code 1, the groupAvatar update, which is applied to every row.
        M_2 statement = (M_2) this.updateUserGroupQuery;
        g_2 compiledStatement = statement.a();
        // A null id takes the m branch, so j only ever receives a non-null string.
        if (id == null) {
            compiledStatement.m(1);
        } else {
            compiledStatement.j(1, id);
        }
        roomDatabase.c();
        try {
            compiledStatement.X();// execution the query
            roomDatabase.k();
            if (performanceSpan != null) {
                performanceSpan.b(Q1_2.OK);// on success status
            }
        } finally {
            roomDatabase.i();
            if (performanceSpan != null) {
                performanceSpan.z();
            }
            statement.c(compiledStatement);
        }
    }

    /**
     * insertionAdapter, database and updateUserIDOfGroupQuery stay null. build() then makes no
     * entry, uses "" as id and uses L_2.I as metadata.
     */
    public UserDao() {
        updateUserGanejesQuery = new w_2();
        updateUserTombstoneQuery = new z_2();
        updateUserRoundFrameQuery = Collections.emptyList();
        updateUserAvatarQuery = d0_2.e;
        updateUserGroupQuery = new B_2();
        deleteUserQuery = F_2.d;
    }
}
