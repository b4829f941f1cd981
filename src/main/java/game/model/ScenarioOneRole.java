/*
 * Lists ten roles of the first scenario with codes 1 to 10, and maps each role to a card image key
 * and a localized name. getType converts a received code into the constant that these lookups
 * take. Unlike the eighth and tenth scenario enums, this one has no description lookup.
 */
package game.model;

import java.io.Serializable;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public enum ScenarioOneRole implements Serializable {

    GOD_FATHER(1),
    TRADER(2),
    MATADOR(3),
    DOCTOR(4),
    SNIPER(5),
    CITIZEN_KANE(6),
    CONSTANTINE(7),
    NOSTRADAMUS(8),
    SIMPLE_CITIZEN(9),
    SIMPLE_MAFIA(10);

    private int code;

    ScenarioOneRole(Integer code)
    {
        this.code = code;
    }

    /**
     * Declared to return Object, though every branch stores a String. SIMPLE_CITIZEN has no case
     * and takes the default, so getType(9) leads to senario_1_simple_citizen_card. The cases are
     * listed in a different order from the declarations, which makes no difference to a switch.
     */
    public static Object getRoleCardAvatar(ScenarioOneRole scenarioOneRole) {
        Object obj = null;
        switch (scenarioOneRole) {

            case GOD_FATHER:
                obj = "senario_1_god_father_card";
                break;
            case TRADER:
                obj = "senario_1_trader_card";
                break;
            case MATADOR:
                obj = "senario_1_matador_card";
                break;
            case SIMPLE_MAFIA:
                obj = "senario_1_simple_mafia_card";
                break;
            case DOCTOR:
                obj = "senario_1_doctor_card";
                break;
            case SNIPER:
                obj = "senario_1_sniper_card";
                break;
            case CONSTANTINE:
                obj = "senario_1_constantine_card";
                break;
            case CITIZEN_KANE:
                obj = "senario_1_citizen_kane_card";
                break;
            case NOSTRADAMUS:
                obj = "senario_1_nostradamus_card";
                break;

            // Reached by SIMPLE_CITIZEN, which is the only constant without its own case.
            default:
                obj = "senario_1_simple_citizen_card";
                break;
        }

        return obj;
    }

    /**
     * As in the card lookup, SIMPLE_CITIZEN is served by the default branch. Names are fetched
     * through App.stringOf on each call, and a null role throws at the switch.
     */
    public static String getRoleName(ScenarioOneRole scenarioOneRole) {
        String role_type = null;
        switch (scenarioOneRole) {

            case GOD_FATHER:
                role_type = App.stringOf(R.string.senario_1_godfather_name);
                break;
            case TRADER:
                role_type = App.stringOf(R.string.senario_1_trader_name);
                break;
            case MATADOR:
                role_type = App.stringOf(R.string.senario_1_matador_name);
                break;
            case SIMPLE_MAFIA:
                role_type = App.stringOf(R.string.senario_1_simple_mafia_name);
                break;
            case DOCTOR:
                role_type = App.stringOf(R.string.senario_1_doctor_name);
                break;
            case SNIPER:
                role_type = App.stringOf(R.string.senario_1_sniper_name);
                break;
            case CONSTANTINE:
                role_type = App.stringOf(R.string.senario_1_constantine_name);
                break;
            case CITIZEN_KANE:
                role_type = App.stringOf(R.string.senario_1_citizen_kane_name);
                break;
            case NOSTRADAMUS:
                role_type = App.stringOf(R.string.senario_1_nostradamus_name);
                break;

            default:
                role_type = App.stringOf(R.string.senario_1_simple_citizen_name);
                break;
        }

        return role_type;
    }

    /**
     * A null type throws when it is unboxed for the int comparison, and codes outside 1 to 10
     * return null. For example, getType(10) returns SIMPLE_MAFIA.
     */
    public static ScenarioOneRole getType(Integer type)
    {
        for(ScenarioOneRole serverMessageType :ScenarioOneRole.values())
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
