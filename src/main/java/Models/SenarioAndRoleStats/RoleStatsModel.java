/*
 * Holds per-user, per-scenario achievements filled by Gson or the constructor; achievements maps
 * string keys to integer values, and getAchievements returns the stored map reference itself, so
 * changes made through it affect this object.
 */
package Models.SenarioAndRoleStats;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class RoleStatsModel {

    private static final String TAG = "RoleStatsModel";


    @SerializedName("userID")
    private int userID;
    @SerializedName("senario")
    private int senario;
    @SerializedName("achievements")
    private Map<String, Integer> achievements;


    public RoleStatsModel(int userID, int senario, Map<String, Integer> achievements) {
        this.userID = userID;
        this.senario = senario;
        this.achievements = achievements;
    }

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
