/*
 * Gives Room's shared, reusable statement one of ten SQL texts for the Settings table, chosen by
 * variant. Variant 1 deletes every row, and each other variant sets one column from the single
 * bound parameter.
 */
package app.data2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SettingsSqlQuery extends SharedSQLiteStatement {
    public final int variant;

    public SettingsSqlQuery(RoomDatabase database, int index) {
        super(database);
        this.variant = index;
    }

    @Override
    public final String createQuery() {
        // None of the UPDATE statements has a WHERE clause, so each one sets its column on every
        // Settings row. Any variant above 8 or below 0 updates useHaloView.
        switch (this.variant) {
            case 0:
                return "UPDATE Settings SET useCallSoundMode =?";
            case 1:
                return "DELETE FROM Settings";
            case 2:
                return "UPDATE Settings SET narratorGameSoundPrgVolume =?";
            case 3:
                return "UPDATE Settings SET backgroundGameSoundPrgVolume =?";
            case 4:
                return "UPDATE Settings SET backgroundNightSoundPrgVolumeAtGame =?";
            case 5:
                return "UPDATE Settings SET backgroundVotingSoundPrgVolumeAtGame =?";
            case 6:
                return "UPDATE Settings SET useExternalRecorder =?";
            case 7:
                return "UPDATE Settings SET useLottieForReactions =?";
            case 8:
                return "UPDATE Settings SET useGPLabelView =?";
            default:
                return "UPDATE Settings SET useHaloView =?";
        }
    }
}
