package Models.SenarioAndRoleStats;

import java.util.Map;

import q5.b_2;

public class RoleStatsModel {

    private static final String TAG = "RoleStatsModel";


    @b_2("userID")
    private int userID;
    @b_2("senario")
    private int senario;
    @b_2("achievements")
    private Map<String, Integer> achievements;


    public RoleStatsModel(int userID, int senario, Map<String, Integer> achievements) {
        this.userID = userID;
        this.senario = senario;
        this.achievements = achievements;
    }

    /**
     * Returns the same map the constructor received, so a change made through either reference
     * shows in both.
     */
    public Map<String, Integer> getAchievements() {
        return achievements;
    }

    public int getSenario() {
        return senario;
    }

    public int getUserID() {
        return userID;
    }


}
