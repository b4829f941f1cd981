/*
 * Supplies the SQL for Room shared statements on the Tombstone table, chosen by a kind fixed at
 * construction: 0 sets isBought to 1 for a name, 1 sets it to 0, and any other kind deletes all
 * rows.
 */
package app.data2;

import androidx.room.SharedSQLiteStatement;

import Repository.Local.AppDatabase;

public final class TombstoneStatement extends SharedSQLiteStatement {
    public final int type;

    public TombstoneStatement(AppDatabase appDatabase, int i) {
        super(appDatabase);
        this.type = i;
    }

    @Override
    public final String createQuery() {
        switch (this.type) {
            case 0:
                return "UPDATE Tombstone SET isBought = 1  WHERE name =?";
            case 1:
                return "UPDATE Tombstone SET isBought = 0 WHERE name =?";
            default:
                return "DELETE FROM Tombstone";
        }
    }
}
