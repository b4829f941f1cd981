/*
 * Gives Room's shared, reusable statement one of three fixed SQL texts for the RoundFrame table,
 * chosen by variant.
 */
package app.data2;

import androidx.room.SharedSQLiteStatement;

import Repository.Local.AppDatabase;

public final class RoundFrameSqlQuery extends SharedSQLiteStatement {
    public final int variant;

    public RoundFrameSqlQuery(AppDatabase database, int index) {
        super(database);
        this.variant = index;
    }

    @Override
    public final String createQuery() {
        // Any variant other than 0 or 1 gives the unconditional delete.
        switch (this.variant) {
            case 0:
                return "UPDATE RoundFrame SET isBought = 1  WHERE name =?";
            case 1:
                return "UPDATE RoundFrame SET isBought = 0  WHERE name =?";
            default:
                return "DELETE FROM RoundFrame";
        }
    }
}
