/*
 * Holds the two roles of the tenth scenario, coded 100 and 200. It provides card key, description
 * and name lookups, plus a search from a code to its constant.
 */
package game.model;

import java.io.Serializable;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public enum ScenarioTenRole implements Serializable {

    MAFIA_BOSS(100),
    SIMPLE_CITIZEN(200);


    private int code;

    ScenarioTenRole(Integer code)
    {
        this.code = code;
    }

    /**
     * MAFIA_BOSS gets its own key, and every other constant, which here means only SIMPLE_CITIZEN,
     * gets the citizen card.
     */
    public static Object getRoleCardAvatar(ScenarioTenRole scenarioTenRole) {

        Object obj;
        switch (scenarioTenRole) {

            case MAFIA_BOSS:
                obj = "senario_10_mafia_boss_card";
                break;

            default:
                obj = "senario_10_simple_citizen_card";
                break;
        }

        return obj;
    }

    /**
     * Both constants are listed explicitly with no default, so role_desc stays null only for a
     * constant that has no case.
     */
    public static String getRoleDescription(ScenarioTenRole scenarioTenRole){
        String role_desc = null;
        switch (scenarioTenRole){
            case MAFIA_BOSS:
                role_desc = App.stringOf(R.string.senario_10_mafia_boss_desc);
                break;
            case SIMPLE_CITIZEN:
                role_desc = App.stringOf(R.string.senario_10_simple_citizen_desc);
                break;
        }

        return role_desc;
    }

    /**
     * Unlike the description lookup, this uses a default branch, which is how SIMPLE_CITIZEN gets
     * its name.
     */
    public static String getRoleName(ScenarioTenRole scenarioTenRole) {
        String role_type = null;
        switch (scenarioTenRole) {

            case MAFIA_BOSS:
                role_type = App.stringOf(R.string.senario_10_mafia_boss_name);
                break;

            default:
                role_type = App.stringOf(R.string.senario_10_simple_citizen_name);
                break;
        }

        return role_type;
    }

    /**
     * The codes are 100 and 200, not small indexes: getType(100) returns MAFIA_BOSS and getType(1)
     * returns null. A null argument throws when it is unboxed.
     */
    public static ScenarioTenRole getType(Integer type)
    {
        for(ScenarioTenRole serverMessageType :ScenarioTenRole.values())
        {
            if(serverMessageType.code==type)
                return serverMessageType;
        }
        return null;
    }

    public Integer getCode()
    {
        return code;
    }
}
