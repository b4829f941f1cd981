/*
 * Every lookup goes through one switch in lookUp. The static getRoleName and getRoleImage differ
 * only in the image flag they pass, and the five instance methods forward to those two. lookUp
 * picks a role enum from the scenario and turns the code into a constant with that enum's getType.
 * It then asks the same enum for either the card avatar or the name. The class keeps no fields, so
 * a call's result depends only on its arguments.
 */
package utils;

import game.model.CardRole;
import game.model.Role;
import game.model.Role2;
import game.model.RoleType;
import game.model.Scenario;
import game.model.Scenario13Role;
import game.model.Scenario17Role;
import game.model.Scenario3Role;
import game.model.Scenario4Role;
import game.model.Scenario4Role2;
import game.model.Scenario5Role;
import game.model.Scenario7Role;
import game.model.ScenarioEightRole;
import game.model.ScenarioFifteenRole;
import game.model.ScenarioFourRole;
import game.model.ScenarioOneRole;
import game.model.ScenarioSixRole;
import game.model.ScenarioTenRole;
import game.model.ScenarioTwelveRole;
import game.model.Team;

/**
 * Turns a scenario and a role code into the role's name and card image, through the role enum of
 * that scenario (the same sets as GameRolesModel; a scenario without its own set uses the God
 * Father roles). An unknown role code gives null.
 */
public class RoleEventHelper {

    /**
     * The cast is applied to whatever lookUp returns with the flag false: the chosen enum's
     * getRoleName result, or null, which casts without error.
     */
    public static String getRoleName(Scenario scenario, int roleId) {
        return (String) lookUp(scenario, roleId, false);
    }

    /**
     * The avatar is passed on as the Object lookUp returns, without a cast, so its type is
     * whatever the chosen enum's getRoleCardAvatar gives.
     */
    public static Object getRoleImage(Scenario scenario, int roleId) {
        return lookUp(scenario, roleId, true);
    }

    /**
     * These instance forms add nothing to the static calls and read no state, so any instance
     * gives the same result as calling getRoleImage or getRoleName directly.
     */
    public final Object imageFor(Scenario scenario, int roleId) {
        return getRoleImage(scenario, roleId);
    }

    public final String textFor(Scenario scenario, int roleId) {
        return getRoleName(scenario, roleId);
    }

    /**
     * Same result as imageFor and getCardImage: all three end in getRoleImage.
     */
    public final Object getRoleIcon(Scenario scenario, int roleId) {
        return getRoleImage(scenario, roleId);
    }

    /**
     * Same result as textFor: both end in getRoleName.
     */
    public final String getCardTitle(Scenario scenario, int roleId) {
        return getRoleName(scenario, roleId);
    }

    public final Object getCardImage(Scenario scenario, int roleId) {
        return getRoleImage(scenario, roleId);
    }

    /**
     * One switch serves both names and images, so a new scenario needs a single case, not one per
     * result type. A null scenario is replaced by GOD_FATHER before the switch, because switching
     * on a null enum throws NullPointerException. GOD_FATHER has no case below, so it reaches the
     * default.
     */
    private static Object lookUp(Scenario scenario, int roleId, boolean image) {
        switch (scenario == null ? Scenario.GOD_FATHER : scenario) {
            case FACT: {
                Team role = Team.getType(roleId);
                // Every case follows the same steps. For example, getRoleName(FACT, code) calls
                // Team.getType(code). If that gives null, the method returns null without calling
                // Team.getRoleName. Otherwise the flag picks getRoleCardAvatar or getRoleName of
                // the same enum.
                return role == null ? null : image ? Team.getRoleCardAvatar(role) : Team.getRoleName(role);
            }
            // Scenarios listed together share one enum, so a code names the same role under
            // RIFLEMAN and TARGET_RIFLEMAN.
            case RIFLEMAN:
            case TARGET_RIFLEMAN: {
                Scenario3Role role = Scenario3Role.getType(roleId);
                return role == null ? null : image ? Scenario3Role.getRoleCardAvatar(role) : Scenario3Role.getRoleName(role);
            }
            case SHERLOCK: {
                ScenarioFourRole role = ScenarioFourRole.getType(roleId);
                return role == null ? null : image ? ScenarioFourRole.getRoleCardAvatar(role) : ScenarioFourRole.getRoleName(role);
            }
            // All five Bazpors variants read Scenario4Role. COVER and COVER_V3 below look the same
            // code up in the separate Scenario4Role2.
            case BAZPORS:
            case BAZPORS_V2:
            case TARGET_BAZPORS:
            case BAZPORS_V3:
            case TARGET_BAZPORS_V3: {
                Scenario4Role role = Scenario4Role.getType(roleId);
                return role == null ? null : image ? Scenario4Role.getRoleCardAvatar(role) : Scenario4Role.getRoleName(role);
            }
            case COVER:
            case COVER_V3: {
                Scenario4Role2 role = Scenario4Role2.getType(roleId);
                return role == null ? null : image ? Scenario4Role2.getRoleCardAvatar(role) : Scenario4Role2.getRoleName(role);
            }
            // Plain and TARGET forms of both Capo versions share Scenario5Role.
            case CAPO:
            case CAPO_V2:
            case TARGET_CAPO:
            case TARGET_CAPO_V2: {
                Scenario5Role role = Scenario5Role.getType(roleId);
                return role == null ? null : image ? Scenario5Role.getRoleCardAvatar(role) : Scenario5Role.getRoleName(role);
            }
            case ELCLASICO: {
                ScenarioSixRole role = ScenarioSixRole.getType(roleId);
                return role == null ? null : image ? ScenarioSixRole.getRoleCardAvatar(role) : ScenarioSixRole.getRoleName(role);
            }
            case NEGOTIATOR:
            case TARGET_NEGOTIATOR: {
                Scenario7Role role = Scenario7Role.getType(roleId);
                return role == null ? null : image ? Scenario7Role.getRoleCardAvatar(role) : Scenario7Role.getRoleName(role);
            }
            case TRIPLE: {
                ScenarioEightRole role = ScenarioEightRole.getType(roleId);
                return role == null ? null : image ? ScenarioEightRole.getRoleCardAvatar(role) : ScenarioEightRole.getRoleName(role);
            }
            // Both TARGET_UNKNOWN versions share ScenarioTenRole.
            case TARGET_UNKNOWN:
            case TARGET_UNKNOWN_V2: {
                ScenarioTenRole role = ScenarioTenRole.getType(roleId);
                return role == null ? null : image ? ScenarioTenRole.getRoleCardAvatar(role) : ScenarioTenRole.getRoleName(role);
            }
            // HONIBAL reads Role2, while SHAHNAMEH below reads Role; the two are different enums.
            case HONIBAL: {
                Role2 role = Role2.getType(roleId);
                return role == null ? null : image ? Role2.getRoleCardAvatar(role) : Role2.getRoleName(role);
            }
            case SIMPLE_CLASSIC: {
                ScenarioTwelveRole role = ScenarioTwelveRole.getType(roleId);
                return role == null ? null : image ? ScenarioTwelveRole.getRoleCardAvatar(role) : ScenarioTwelveRole.getRoleName(role);
            }
            case AGENT:
            case TARGET_AGENT: {
                Scenario13Role role = Scenario13Role.getType(roleId);
                return role == null ? null : image ? Scenario13Role.getRoleCardAvatar(role) : Scenario13Role.getRoleName(role);
            }
            case ZODIAC: {
                CardRole role = CardRole.getType(roleId);
                return role == null ? null : image ? CardRole.getRoleCardAvatar(role) : CardRole.getRoleName(role);
            }
            case DAMAGE: {
                ScenarioFifteenRole role = ScenarioFifteenRole.getType(roleId);
                return role == null ? null : image ? ScenarioFifteenRole.getRoleCardAvatar(role) : ScenarioFifteenRole.getRoleName(role);
            }
            case SHAHNAMEH: {
                Role role = Role.getType(roleId);
                return role == null ? null : image ? Role.getRoleCardAvatar(role) : Role.getRoleName(role);
            }
            case MYTHIC: {
                Scenario17Role role = Scenario17Role.getType(roleId);
                return role == null ? null : image ? Scenario17Role.getRoleCardAvatar(role) : Scenario17Role.getRoleName(role);
            }
            // CUSTOM reads RoleType, the only set here not named after a scenario.
            case CUSTOM: {
                RoleType role = RoleType.getType(roleId);
                return role == null ? null : image ? RoleType.getRoleCardAvatar(role) : RoleType.getRoleName(role);
            }
            // This branch handles every scenario value not named above, GOD_FATHER included.
            default: {
                ScenarioOneRole role = ScenarioOneRole.getType(roleId);
                return role == null ? null : image ? ScenarioOneRole.getRoleCardAvatar(role) : ScenarioOneRole.getRoleName(role);
            }
        }
    }
}
