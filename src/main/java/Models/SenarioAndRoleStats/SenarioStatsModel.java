/*
 * Aggregated scenario statistics for a user: when and which scenario was last played, plus a list
 * of per-scenario SenarioStatsItemModel entries returned by getStats as the stored list.
 */
package Models.SenarioAndRoleStats;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class SenarioStatsModel {

    private static final String TAG = "SenarioStatsModel";


    @SerializedName("userID")
    private int userID;

    @SerializedName("lastPlayedAt")
    private String lastPlayedAt;

    @SerializedName("lastSenarioPlayed")
    private int lastSenarioPlayed;

    @SerializedName("stats")
    private ArrayList<SenarioStatsItemModel> stats;

    /**
     * Does not set userID, so getUserID returns 0 for instances built here; only Gson mapping of
     * the "userID" key fills it.
     */
    public SenarioStatsModel(String lastPlayedAt, int lastSenarioPlayed, ArrayList<SenarioStatsItemModel> stats) {

        this.lastPlayedAt = lastPlayedAt;
        this.lastSenarioPlayed = lastSenarioPlayed;
        this.stats = stats;
    }


    public String getLastPlayedAt() {
        return lastPlayedAt;
    }

    public int getLastSenarioPlayed() {
        return lastSenarioPlayed;
    }

    public ArrayList<SenarioStatsItemModel> getStats() {
        return stats;
    }

    public int getUserID() {
        return userID;
    }
}
