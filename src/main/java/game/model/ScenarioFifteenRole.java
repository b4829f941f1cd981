/*
 * Lists the nine roles of one scenario with codes 1 to 9 and maps each role to a card image name,
 * a display name and a description. getType resolves a code by linear scan, and the three static
 * lookups are independent switches over the same constants. Each switch covers all nine roles, so
 * none of them returns null for a non-null role; passing null throws NullPointerException at the
 * switch.
 */
package game.model;

import java.io.Serializable;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public enum ScenarioFifteenRole implements Serializable {

    /**
     * Codes start at 1, so getType(0) returns null, as does any code above 9.
     */
    MAFIA_BOSS(1),
    ASHOOBGAR(2),
    SAMSAZ(3),
    HAKIM(4),
    DOCTOR(5),
    SNIPER(6),
    ROLETMAN(7),
    JADOOGAR(8),
    SIMPLE_CITIZEN(9),
    ;

    private int code;

    ScenarioFifteenRole(Integer code) {
        this.code = code;
    }

    /**
     * The Integer argument is unboxed for the comparison, so a null code throws
     * NullPointerException.
     */
    public static ScenarioFifteenRole getType(Integer code) {
        for (ScenarioFifteenRole type : ScenarioFifteenRole.values()) {
            if (type.code == code) return type;
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Returns the image name as a String typed as Object, not an R.drawable id as
     * Scenario.getSenarioIcon returns. Every name follows senario_15_<role>_card, e.g. SNIPER
     * gives senario_15_sniper_card.
     */
    public static Object getRoleCardAvatar(ScenarioFifteenRole roles) {

        String avatar = null;

        switch (roles) {
            case MAFIA_BOSS:
                avatar = "senario_15_mafia_boss_card";
                break;

            case ASHOOBGAR:
                avatar = "senario_15_ashoobgar_card";
                break;

            case SAMSAZ:
                avatar = "senario_15_samsaz_card";
                break;

            case HAKIM:
                avatar = "senario_15_hakim_card";
                break;

            case DOCTOR:
                avatar = "senario_15_doctor_card";
                break;

            case SNIPER:
                avatar = "senario_15_sniper_card";
                break;

            case ROLETMAN:
                avatar = "senario_15_roletman_card";
                break;

            case JADOOGAR:
                avatar = "senario_15_jadoogar_card";
                break;

            case SIMPLE_CITIZEN:
                avatar = "senario_15_simple_citizen_card";
                break;
        }

        // Null only if a constant is added without a matching case.
        return avatar;
    }

    /**
     * Each role reads its own R.string entry; SIMPLE_CITIZEN uses state_simple_citizen, the same
     * entry ScenarioSixRole uses for its simple citizen.
     */
    public static String getRoleName(ScenarioFifteenRole roles) {

        String roleName = null;
        switch (roles) {
            case MAFIA_BOSS:
                roleName = App.stringOf(R.string.mafia_boss);
                break;

            case ASHOOBGAR:
                roleName = App.stringOf(R.string.ashoobgar);
                break;

            case SAMSAZ:
                roleName = App.stringOf(R.string.samsaz);
                break;

            case HAKIM:
                roleName = App.stringOf(R.string.hakim);
                break;

            case DOCTOR:
                roleName = App.stringOf(R.string.doctor);
                break;

            case SNIPER:
                roleName = App.stringOf(R.string.sniper);
                break;

            case ROLETMAN:
                roleName = App.stringOf(R.string.roletman);
                break;

            case JADOOGAR:
                roleName = App.stringOf(R.string.jadoogar);
                break;

            case SIMPLE_CITIZEN:
                roleName = App.stringOf(R.string.state_simple_citizen);
                break;
        }

        // The initial null survives only for a constant without a case.
        return roleName;
    }

    /**
     * The local roleName holds the description text here; each role maps to
     * role_description_<role>, e.g. HAKIM gives role_description_hakim.
     */
    public static String getRoleDescription(ScenarioFifteenRole roles) {

        String roleName = null;
        switch (roles) {
            case MAFIA_BOSS:
                roleName = App.stringOf(R.string.role_description_mafia_boss);
                break;

            case ASHOOBGAR:
                roleName = App.stringOf(R.string.role_description_ashoobgar);
                break;

            case SAMSAZ:
                roleName = App.stringOf(R.string.role_description_samsaz);
                break;

            case HAKIM:
                roleName = App.stringOf(R.string.role_description_hakim);
                break;

            case DOCTOR:
                roleName = App.stringOf(R.string.role_description_doctor);
                break;

            case SNIPER:
                roleName = App.stringOf(R.string.role_description_sniper);
                break;

            case ROLETMAN:
                roleName = App.stringOf(R.string.role_description_roletman);
                break;

            case JADOOGAR:
                roleName = App.stringOf(R.string.role_description_jadoogar);
                break;

            case SIMPLE_CITIZEN:
                roleName = App.stringOf(R.string.role_description_simple_citizen);
                break;
        }

        return roleName;
    }
}
