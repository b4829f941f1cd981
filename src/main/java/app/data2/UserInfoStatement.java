/*
 * Supplies the SQL for Room shared statements on the UserInfo table, chosen by a kind fixed at
 * construction. No update has a WHERE clause, so each one writes its column in every UserInfo row,
 * and kind 2 deletes all rows.
 */
package app.data2;

import androidx.room.SharedSQLiteStatement;

import Repository.Local.AppDatabase;

public final class UserInfoStatement extends SharedSQLiteStatement {
    public final int type;

    public UserInfoStatement(AppDatabase appDatabase, int i) {
        super(appDatabase);
        this.type = i;
    }

    @Override
    public final String createQuery() {
        switch (this.type) {
            case 0:
                return "UPDATE UserInfo SET groupID =? ";
            case 1:
                return "UPDATE UserInfo SET groupAvatar =? ";
            case 2:
                return "DELETE FROM UserInfo";
            case 3:
                return "UPDATE UserInfo SET userPassword =? ";
            case 4:
                return "UPDATE UserInfo SET role =? ";
            case 5:
                return "UPDATE UserInfo SET gems =? ";
            case 6:
                return "UPDATE UserInfo SET displayName =? ";
            case 7:
                // This is the only statement with two parameters: gems binds at index 1 and
                // displayName at index 2.
                return "UPDATE UserInfo SET gems =? , displayName =?";
            case 8:
                return "UPDATE UserInfo SET avatar =? ";
            case 9:
                return "UPDATE UserInfo SET roundFrame =? ";
            // Kind 10, and any kind not listed above, sets tombstone.
            default:
                return "UPDATE UserInfo SET tombstone =? ";
        }
    }
}
