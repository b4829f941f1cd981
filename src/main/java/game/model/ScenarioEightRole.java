/*
 * Lists the twelve roles of one scenario with codes 1 to 12, and gives each role a card image key,
 * a localized name and a localized description. getType turns a received code into a constant, and
 * that constant is the argument of the three static lookups. The lookups are independent of one
 * another and keep no state, so they can be called in any order. Each lookup switches over every
 * constant, and the two text lookups fetch their strings through App.stringOf.
 */
package game.model;

import java.io.Serializable;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public enum ScenarioEightRole implements Serializable {

    MAFIA_BOSS(1),
    NATELI(2),
    TERRORIST(3),
    POTON(4),
    BAZPORS(5),
    JANATAN(6),
    AHANGAR(7),
    DOCTOR(8),
    GHAZI(9),
    MONIKA(10),
    CAROLIN(11),
    TRIPLE(12);


    /**
     * Unique per constant: getType returns the first constant whose code matches, so a duplicate
     * code would hide the later constant.
     */
    private int code;

    ScenarioEightRole(Integer code)
    {
        this.code = code;
    }

    /**
     * Every constant has its own case, so the empty-string default is reached only by a constant
     * with no case of its own. A null argument throws NullPointerException at the switch.
     */
    public static String getRoleCardAvatar(ScenarioEightRole scenarioEightRole) {

        String obj;
        switch (scenarioEightRole) {

            case MAFIA_BOSS:
                obj = "senario_8_mafia_boss_card";
                break;
            case NATELI:
                obj = "senario_8_nately_card";
                break;
            case TERRORIST:
                obj = "senario_8_terrorist_card";
                break;
            case POTON:
                obj = "senario_8_poton_card";
                break;
            case BAZPORS:
                obj = "senario_8_bazpors_card";
                break;
            case JANATAN:
                obj = "senario_8_janatan_card";
                break;
            case AHANGAR:
                obj = "senario_8_ahangar_card";
                break;
            case DOCTOR:
                obj = "senario_8_doctor_card";
                break;
            case GHAZI:
                obj = "senario_8_ghazi_card";
                break;
            case MONIKA:
                obj = "senario_8_monika_card";
                break;
            case CAROLIN:
                obj = "senario_8_carolin_card";
                break;
            case TRIPLE:
                obj = "senario_8_triple_card";
                break;
            // Gives an empty string rather than null, so callers always receive a non-null key.
            default:
                obj = "";
                break;
        }

        return obj;
    }

    /**
     * Each call looks the text up through App.stringOf, and nothing is stored in the enum. As with
     * the card lookup, a null role throws at the switch.
     */
    public static String getRoleDescription(ScenarioEightRole scenarioEightRole){
        String role_desc = null;
        switch (scenarioEightRole){
            case MAFIA_BOSS:
                role_desc = App.stringOf(R.string.senario_8_mafia_boss_desc);
                break;
            case NATELI:
                role_desc = App.stringOf(R.string.senario_8_nately_desc);
                break;
            case TERRORIST:
                role_desc = App.stringOf(R.string.senario_8_terrorist_desc);
                break;
            case POTON:
                role_desc = App.stringOf(R.string.senario_8_poton_desc);
                break;
            case BAZPORS:
                role_desc = App.stringOf(R.string.senario_8_bazpors_desc);
                break;
            case JANATAN:
                role_desc = App.stringOf(R.string.senario_8_janatan_desc);
                break;
            case AHANGAR:
                role_desc = App.stringOf(R.string.senario_8_ahangar_desc);
                break;
            case DOCTOR:
                role_desc = App.stringOf(R.string.senario_8_doctor_desc);
                break;
            case GHAZI:
                role_desc = App.stringOf(R.string.senario_8_ghazi_desc);
                break;
            case MONIKA:
                role_desc = App.stringOf(R.string.senario_8_monika_desc);
                break;
            case CAROLIN:
                role_desc = App.stringOf(R.string.senario_8_carolin_desc);
                break;
            case TRIPLE:
                role_desc = App.stringOf(R.string.senario_8_triple_desc);
                break;
            // Borrows the senario_1 simple citizen description, because none of the listed
            // constants falls through to this branch.
            default:
                role_desc = App.stringOf(R.string.senario_1_simple_citizen_desc);
                break;
        }

        return role_desc;
    }

    /**
     * Has the same shape as getRoleDescription but uses the _name resources; for example, GHAZI
     * yields the text of senario_8_ghazi_name.
     */
    public static String getRoleName(ScenarioEightRole scenarioEightRole) {

        String role_type;
        switch (scenarioEightRole) {

            case MAFIA_BOSS:
                role_type = App.stringOf(R.string.senario_8_mafia_boss_name);
                break;
            case NATELI:
                role_type = App.stringOf(R.string.senario_8_nately_name);
                break;
            case TERRORIST:
                role_type = App.stringOf(R.string.senario_8_terrorist_name);
                break;
            case POTON:
                role_type = App.stringOf(R.string.senario_8_poton_name);
                break;
            case BAZPORS:
                role_type = App.stringOf(R.string.senario_8_bazpors_name);
                break;
            case JANATAN:
                role_type = App.stringOf(R.string.senario_8_janatan_name);
                break;
            case AHANGAR:
                role_type = App.stringOf(R.string.senario_8_ahangar_name);
                break;
            case DOCTOR:
                role_type = App.stringOf(R.string.senario_8_doctor_name);
                break;
            case GHAZI:
                role_type = App.stringOf(R.string.senario_8_ghazi_name);
                break;
            case MONIKA:
                role_type = App.stringOf(R.string.senario_8_monika_name);
                break;
            case CAROLIN:
                role_type = App.stringOf(R.string.senario_8_carolin_name);
                break;
            case TRIPLE:
                role_type = App.stringOf(R.string.senario_8_triple_name);
                break;
            // Uses the senario_1 simple citizen name, which matches the fallback used for
            // descriptions.
            default:
                role_type = App.stringOf(R.string.senario_1_simple_citizen_name);
                break;
        }

        return role_type;
    }

    /**
     * Scans values() in declaration order. The int comparison unboxes type, so null throws
     * NullPointerException, and a code outside 1 to 12 returns null. For example, getType(9)
     * returns GHAZI.
     */
    public static ScenarioEightRole getType(Integer type)
    {
        for(ScenarioEightRole serverMessageType :ScenarioEightRole.values())
        {
            if(serverMessageType.code==type)
                return serverMessageType;
        }
        return null;
    }

    /**
     * Boxes the int code as an Integer, and passing the result to getType gives back the same
     * constant.
     */
    public Integer getCode()
    {
        return code;
    }
}
