/*
 * Defines the five roles of scenario twelve with codes 1 to 5 and maps each to a card image name,
 * a display name and a description. The name and description lookups read text through
 * App.stringOf with R.string ids, while getType resolves a stored code back to a role. Each switch
 * names four roles and lets SIMPLE_CITIZEN fall to the default branch.
 */
package game.model;

import java.io.Serializable;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public enum ScenarioTwelveRole implements Serializable {

    MAFIA_BOSS(1), SIMPLE_MAFIA(2), DOCTOR(3), DETECTIVE(4), SIMPLE_CITIZEN(5);

    private int code;

    ScenarioTwelveRole(Integer value) {
        this.code = value;
    }


    /**
     * The result is a String image name held as Object; all five names share the senario_12_
     * prefix.
     */
    public static Object getRoleCardAvatar(ScenarioTwelveRole scenarioTwelveRole) {
        switch (scenarioTwelveRole) {
            case MAFIA_BOSS:
                return "senario_12_mafia_boss_card";
            case SIMPLE_MAFIA:
                return "senario_12_simple_mafia_card";
            case DOCTOR:
                return "senario_12_doctor_card";
            case DETECTIVE:
                return "senario_12_detective_card";
            default:
                return "senario_12_simple_citizen_card";
        }
    }


    /**
     * The mafia boss and simple citizen ids lack the _12 suffix that the other three carry.
     */
    public static String getRoleName(ScenarioTwelveRole scenarioTwelveRole) {
        switch (scenarioTwelveRole) {
            case MAFIA_BOSS:
                return App.stringOf(R.string.mafia_boss_name);
            case SIMPLE_MAFIA:
                return App.stringOf(R.string.simple_mafia_name_12);
            case DOCTOR:
                return App.stringOf(R.string.doctor_name_12);
            case DETECTIVE:
                return App.stringOf(R.string.detective_name_12);
            default:
                return App.stringOf(R.string.simple_citizen_name);
        }
    }

    /**
     * Same branch layout as getRoleName, but reading the description resources.
     */
    public static String getRoleDescription(ScenarioTwelveRole scenarioTwelveRole) {
        switch (scenarioTwelveRole) {
            case MAFIA_BOSS:
                return App.stringOf(R.string.mafia_boss_description_12);
            case SIMPLE_MAFIA:
                return App.stringOf(R.string.simple_mafia_description_12);
            case DOCTOR:
                return App.stringOf(R.string.doctor_description_12);
            case DETECTIVE:
                return App.stringOf(R.string.detective_description_12);
            default:
                return App.stringOf(R.string.simple_citizen_description);
        }
    }


    /**
     * Example: getType(4) returns DETECTIVE, while 0 or 6 matches no code and returns null.
     */
    public static ScenarioTwelveRole getType(Integer value) {
        for (ScenarioTwelveRole scenarioTwelveRole : ScenarioTwelveRole.values())
            if (scenarioTwelveRole.getCode().intValue() == value)
                return scenarioTwelveRole;
        return null;
    }

    public Integer getCode() {
        return code;
    }

}
