package Models.SenarioAndRoleStats;

import java.util.Objects;

import q5.b_2;

public class SenarioStatsItemModel {
    private static final String TAG = "SenarioStatsItemModel";


    @b_2("senario")
    private int senario;
    @b_2("gamesCount")
    private int gamesCount;
    @b_2("lastGameAt")
    private String lastGameAt;
    /**
     * totalPlayTimeSec and totalPlayTime are stored separately, and the constructor does not check
     * that they agree.
     */
    @b_2("totalPlayTimeSec")
    private long totalPlayTimeSec;
    @b_2("totalPoints")
    private int totalPoints;
    @b_2("totalPlayTime")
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
     * Only senario and totalPoints decide equality. gamesCount, lastGameAt and both play-time
     * fields are ignored.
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

}
