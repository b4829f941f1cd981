/*
 * Play statistics for one scenario: game count, last game time as a string, total play time both
 * in seconds and as a preformatted string, and total points. Instances come from Gson or the
 * constructor and are compared by scenario and total points only, with hashCode built from the
 * same two values so equal items hash alike in hash-based collections.
 */
package Models.SenarioAndRoleStats;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class SenarioStatsItemModel {
    private static final String TAG = "SenarioStatsItemModel";


    @SerializedName("senario")
    private int senario;
    @SerializedName("gamesCount")
    private int gamesCount;
    @SerializedName("lastGameAt")
    private String lastGameAt;
    @SerializedName("totalPlayTimeSec")
    private long totalPlayTimeSec;
    @SerializedName("totalPoints")
    private int totalPoints;
    @SerializedName("totalPlayTime")
    private String totalPlayTime;


    public SenarioStatsItemModel(int senario, int gamesCount, String lastGameAt, long totalPlayTimeSec, int totalPoints, String totalPlayTime) {
        this.senario = senario;
        this.gamesCount = gamesCount;
        this.lastGameAt = lastGameAt;
        this.totalPlayTimeSec = totalPlayTimeSec;
        this.totalPoints = totalPoints;
        this.totalPlayTime = totalPlayTime;
    }

    public int getGamesCount() {
        return gamesCount;
    }

    public String getLastGameAt() {
        return lastGameAt;
    }

    public int getSenario() {
        return senario;
    }

    public String getTotalPlayTime() {
        return totalPlayTime;
    }

    public long getTotalPlayTimeSec() {
        return totalPlayTimeSec;
    }

    public int getTotalPoints() {
        return totalPoints;
    }


    /**
     * Items with the same scenario and points are equal even when game count or play time differ;
     * for example scenario 2 with 150 points and 10 games equals scenario 2 with 150 points and 12
     * games.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SenarioStatsItemModel item = (SenarioStatsItemModel) o;

        return Objects.equals(getSenario(), item.getSenario()) &&
                Objects.equals(getTotalPoints(), item.getTotalPoints());

    }

    @Override
    public int hashCode() {
        return Objects.hash(getSenario(), getTotalPoints());
    }

}
