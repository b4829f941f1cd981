/*
 * Defines the ten roles of scenario four, each tied to an integer code from 1 to 10. Static
 * lookups turn a role into a card image name and into display text fetched through App.stringOf,
 * and getType turns a stored code back into its role. The card and name switches list nine roles
 * explicitly and send SIMPLE_CITIZEN through their default branch.
 */
package game.model;

import java.io.Serializable;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public enum ScenarioFourRole implements Serializable {

    /**
     * Codes start at 1, so getType(0) returns null for this enum.
     */
    GOD_FATHER(1), TRADER(2), MATADOR(3), DOCTOR(4), SNIPER(5), CITIZEN_KANE(6), CONSTANTINE(7), SHERLOCK(8), SIMPLE_CITIZEN(9), SIMPLE_MAFIA(10);

    private int code;

    ScenarioFourRole(Integer value) {
        this.code = value;
    }

    /**
     * Returns a String, typed as Object, naming the card image for the role; a null role makes the
     * switch throw NullPointerException.
     */
    public static Object getRoleCardAvatar(ScenarioFourRole scenarioFourRole) {
        switch (scenarioFourRole) {
            case TRADER:
                return "senario_4_trader_card";
            case MATADOR:
                return "senario_4_matador_card";
            case SIMPLE_MAFIA:
                return "senario_4_simple_mafia_card";
            case GOD_FATHER:
                return "senario_4_god_father_card";
            case DOCTOR:
                return "senario_4_doctor_card";
            case SNIPER:
                return "senario_4_sniper_card";
            case CONSTANTINE:
                return "senario_4_constantine_card";
            case CITIZEN_KANE:
                return "senario_4_citizen_kane_card";
            case SHERLOCK:
                return "senario_4_sherlock_card";
            // Only SIMPLE_CITIZEN reaches this branch.
            default:
                return "senario_4_simple_citizen_card";
        }
    }

    /**
     * Text comes from App.stringOf with the role's R.string id rather than a hard-coded name.
     */
    public static String getRoleName(ScenarioFourRole scenarioFourRole) {
        switch (scenarioFourRole) {
            case TRADER:
                return App.stringOf(R.string.trader);
            case MATADOR:
                return App.stringOf(R.string.matador);
            case SIMPLE_MAFIA:
                return App.stringOf(R.string.simple_mafia);
            case GOD_FATHER:
                return App.stringOf(R.string.god_father);
            case DOCTOR:
                return App.stringOf(R.string.doctor);
            case SNIPER:
                return App.stringOf(R.string.sniper);
            case CONSTANTINE:
                return App.stringOf(R.string.constantine);
            case CITIZEN_KANE:
                return App.stringOf(R.string.citizen_kane);
            case SHERLOCK:
                return App.stringOf(R.string.sherlock);
            default:
                return App.stringOf(R.string.simple_citizen);
        }
    }

    /**
     * Example: getType(3) checks codes 1, 2 and 3 in declaration order and returns MATADOR.
     */
    public static ScenarioFourRole getType(Integer value) {
        for (ScenarioFourRole scenarioFourRole : ScenarioFourRole.values())
            if (scenarioFourRole.getCode().intValue() == value)
                return scenarioFourRole;
        return null;
    }

    public Integer getCode() {
        return code;
    }

}
