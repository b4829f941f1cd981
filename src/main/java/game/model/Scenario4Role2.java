/*
 * Lists the twelve roles of one game scenario, each with a fixed code from 1 to 12. It maps a role
 * to its card image name and to its name from string resources, and getType turns a code back into
 * a role. getRoleDescription is keyed by ScenarioEightRole constants rather than by this enum's
 * own.
 */
package game.model;

import java.io.Serializable;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public enum Scenario4Role2 implements Serializable {
    MAFIA_BOSS(1),
    NATO(2),
    SHAYAD(3),
    SIMPLE_MAFIA(4),
    DOCTOR(5),
    DETECTIVE(6),
    ROOEIN_TAN(7),
    BAZPORS(8),
    RESEARCHER(9),
    SIMPLE_CITIZEN(10),
    SNIPER(11),
    UNKNOWN(12);

    /**
     * getType matches on this field and getCode returns it. The codes are unique, so each code
     * identifies at most one constant.
     */
    private int code;

    Scenario4Role2(Integer code1) {
        this.code = code1;
    }

    /**
     * Returns the image name as an Object holding a String. Seven roles use senario_4 names;
     * SIMPLE_MAFIA, DOCTOR, SNIPER and the default use senario_bazpors names; UNKNOWN uses a
     * senario_9 name.
     */
    public static Object getRoleCardAvatar(Scenario4Role2 scenarioBazpors) {
        switch (scenarioBazpors) {

            case MAFIA_BOSS:
                return "senario_4_mafia_boss";
            case NATO:
                return "senario_4_nato";
            case SHAYAD:
                return "senario_4_shayad";
            case SIMPLE_MAFIA:
                return "senario_bazpors_simple_mafia_card";
            case DOCTOR:
                return "senario_bazpors_doctor_card";
            case BAZPORS:
                return "senario_4_bazpors_card";
            case RESEARCHER:
                return "senario_4_researcher_card";
            case DETECTIVE:
                return "senario_4_detective_card";
            case ROOEIN_TAN:
                return "senario_4_rooeintan_card";
            case SNIPER:
                return "senario_bazpors_sniper_card";
            case UNKNOWN:
                return "senario_9_unknown_card";
            // Only SIMPLE_CITIZEN reaches the default, since each of the other eleven constants
            // has its own case.
            default:
                return "senario_bazpors_simple_citizen_card";
        }


    }

    /**
     * Takes a ScenarioEightRole, not a Scenario4Role2, and resolves the matching R.string
     * description through App.stringOf. Any constant without a case gets the simple citizen
     * description.
     */
    public static String getRoleDescription(ScenarioEightRole scenarioEightRole) {
        switch (scenarioEightRole) {

            case JANATAN:
                return App.stringOf(R.string.janatanDescription);
            case DOCTOR:
                return App.stringOf(R.string.doctorDescription);
            case BAZPORS:
                return App.stringOf(R.string.bazporsDescription);
            case GHAZI:
                return App.stringOf(R.string.ghaziDescription);
            case POTON:
                return App.stringOf(R.string.potonDescription);
            case TRIPLE:
                return App.stringOf(R.string.tripleDescription);
            case AHANGAR:
                return App.stringOf(R.string.ahangarDescription);
            case CAROLIN:
                return App.stringOf(R.string.carolinDescription);
            case MONIKA:
                return App.stringOf(R.string.monikaDescription);
            case TERRORIST:
                return App.stringOf(R.string.terroristDescription);
            case MAFIA_BOSS:
                return App.stringOf(R.string.mafiaBossDescription);
            case NATELI:
                return App.stringOf(R.string.nateliDescription);
            default:
                return App.stringOf(R.string.simpleCitizenDescription);
        }

    }

    public static String getRoleName(Scenario4Role2 scenario4Role2) {
        // Each case resolves an R.string resource through App.stringOf, and SIMPLE_CITIZEN is the
        // one role served by the default. A null role throws NullPointerException at the switch.
        switch (scenario4Role2) {

            case MAFIA_BOSS:
                return App.stringOf(R.string.mafia_boss);
            case NATO:
                return App.stringOf(R.string.nato);
            case SHAYAD:
                return App.stringOf(R.string.shayad);
            case SIMPLE_MAFIA:
                return App.stringOf(R.string.simple_mafia);
            case DOCTOR:
                return App.stringOf(R.string.doctor);
            case BAZPORS:
                return App.stringOf(R.string.bazpors);
            case RESEARCHER:
                return App.stringOf(R.string.researcher);
            case DETECTIVE:
                return App.stringOf(R.string.detective);
            case ROOEIN_TAN:
                return App.stringOf(R.string.rooeinTan);
            case SNIPER:
                return App.stringOf(R.string.sniper);
            case UNKNOWN:
                return App.stringOf(R.string.unknown);
            default:
                return App.stringOf(R.string.simpleCitizen);
        }
    }

    public Integer getCode() {
        return code;
    }

    public static Scenario4Role2 getType(Integer code) {
        for (Scenario4Role2 type : Scenario4Role2.values()) {
            // The Integer argument is unboxed for the comparison, so a null code throws
            // NullPointerException.
            if (type.code == code)
                return type;
        }
        // Unlike AgeCategory, an unmatched code such as 0 or 13 yields null rather than a fallback
        // constant, so callers must check the result.
        return null;
    }
}
