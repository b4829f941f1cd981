package Models.Game;

import q5.b_2;

public class GameRoleCardInfoModel {
    private static final String TAG = "GameRoleCardInfoModel";

    @b_2("gameCardRole")
    private int gameCardRole;
    /**
     * Typed as Object, so callers must check the runtime type before casting.
     */
    @b_2("gameRoleDetails")
    private Object gameRoleDetails;
    @b_2("isMafia")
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
