/*
 * Role card data from JSON, made of an int role code, a details value typed as Object and a mafia
 * flag.
 */
package Models.Game;

import com.google.gson.annotations.SerializedName;

public class GameRoleCardInfoModel {
    private static final String TAG = "GameRoleCardInfoModel";

    @SerializedName("gameCardRole")
    private int gameCardRole;
    /**
     * Because it is typed as Object, Gson fills it with generic maps, lists, strings, doubles or
     * booleans, and callers must convert it themselves.
     */
    @SerializedName("gameRoleDetails")
    private Object gameRoleDetails;
    @SerializedName("isMafia")
    private boolean isMafia;

    public int getGameCardRole() {
        return gameCardRole;
    }

    public Object getGameRoleDetails() {
        return gameRoleDetails;
    }

    public boolean isMafia() {
        return isMafia;
    }
}
