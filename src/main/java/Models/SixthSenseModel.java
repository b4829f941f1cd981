/*
 * Builds the list of roles offered for a seat-to-seat ability action, chosen by the room's
 * scenario and, in some scenarios, by the action itself. The constructor fixes the room, the
 * acting and target seats and the action. getRolesToChoose then calls getRoles, which switches on
 * the room's scenario to build one SixthSenseRolesModel per offered role. Every call creates new
 * entries and marks as checked the one whose code matches the selected type, so calling again with
 * a chosen entry returns the same list with that choice ticked.
 */
package Models;

import Models.Room.RoomResModel;

import game.model.ScenarioOneRole;
import game.model.ScenarioEightRole;
import game.model.Role2;
import game.model.AbilityAction;
import game.model.Scenario13Role;
import game.model.Scenario4Role;
import game.model.Scenario3Role;
import game.model.Scenario5Role;
import game.model.ScenarioSixRole;
import game.model.ScenarioFourRole;

import java.util.ArrayList;

public class SixthSenseModel {
    private static final String TAG = "SixthSenseModel";

    /**
     * Room state read by getRoles. Its scenario picks the role set, and for the cover group its
     * player count decides whether SNIPER is offered. It may be null, which makes every role list
     * empty.
     */
    private RoomResModel roomData;
    /**
     * Both seats are stored as given and exposed only through getters; none of the role lists here
     * depend on them.
     */
    private int fromSeat;
    private int targetSeat;
    /**
     * Action that narrows the SHERLOCK set and picks one of three sets for ELCLASICO; the other
     * scenarios ignore it.
     */
    private AbilityAction actionGame;


    /**
     * Stores the references without copying or checking them; a null roomData is accepted and
     * later yields empty lists.
     */
    public SixthSenseModel(RoomResModel roomData, int fromSeat, int targetSeat, AbilityAction actionGame) {
        this.roomData = roomData;
        this.fromSeat = fromSeat;
        this.targetSeat = targetSeat;
        this.actionGame = actionGame;
    }

    /**
     * Nine-entry set for CHURCHILL_SIXTH_SENSE. It has the same four leading roles as the Martinez
     * set followed by the first five roles of getPabloScobarRolesForSixthSense, so CHURCHILL is
     * the only ELCLASICO role here that it leaves out.
     */
    private ArrayList<SixthSenseRolesModel> getChurchillRolesForSixthSense(int selectedType) {
        ArrayList<SixthSenseRolesModel> localRegiLists = new ArrayList();
        localRegiLists.add(new SixthSenseRolesModel(ScenarioSixRole.MAFIA_BOSS.getCode(), ScenarioSixRole.getRoleName(ScenarioSixRole.MAFIA_BOSS), selectedType == ScenarioSixRole.MAFIA_BOSS.getCode()));
        localRegiLists.add(new SixthSenseRolesModel(ScenarioSixRole.KHOAN.getCode(), ScenarioSixRole.getRoleName(ScenarioSixRole.KHOAN), selectedType == ScenarioSixRole.KHOAN.getCode()));
        localRegiLists.add(new SixthSenseRolesModel(ScenarioSixRole.BLANKO.getCode(), ScenarioSixRole.getRoleName(ScenarioSixRole.BLANKO), selectedType == ScenarioSixRole.BLANKO.getCode()));
        localRegiLists.add(new SixthSenseRolesModel(ScenarioSixRole.SIMPLE_MAFIA.getCode(), ScenarioSixRole.getRoleName(ScenarioSixRole.SIMPLE_MAFIA), selectedType == ScenarioSixRole.SIMPLE_MAFIA.getCode()));
        localRegiLists.add(new SixthSenseRolesModel(ScenarioSixRole.MARTINEZ.getCode(), ScenarioSixRole.getRoleName(ScenarioSixRole.MARTINEZ), selectedType == ScenarioSixRole.MARTINEZ.getCode()));
        localRegiLists.add(new SixthSenseRolesModel(ScenarioSixRole.DOCTOR.getCode(), ScenarioSixRole.getRoleName(ScenarioSixRole.DOCTOR), selectedType == ScenarioSixRole.DOCTOR.getCode()));
        localRegiLists.add(new SixthSenseRolesModel(ScenarioSixRole.MORENO.getCode(), ScenarioSixRole.getRoleName(ScenarioSixRole.MORENO), selectedType == ScenarioSixRole.MORENO.getCode()));
        localRegiLists.add(new SixthSenseRolesModel(ScenarioSixRole.BONAPARTE.getCode(), ScenarioSixRole.getRoleName(ScenarioSixRole.BONAPARTE), selectedType == ScenarioSixRole.BONAPARTE.getCode()));
        localRegiLists.add(new SixthSenseRolesModel(ScenarioSixRole.CHAPLIN.getCode(), ScenarioSixRole.getRoleName(ScenarioSixRole.CHAPLIN), selectedType == ScenarioSixRole.CHAPLIN.getCode()));
        return localRegiLists;
    }

    /**
     * Five-entry set for MARTINEZ_SIXTH_SENSE: MAFIA_BOSS, KHOAN, BLANKO and SIMPLE_MAFIA plus
     * CHURCHILL. MARTINEZ itself is not offered.
     */
    private ArrayList<SixthSenseRolesModel> getMartinezRolesForSixthSense(int selectedType) {
        ArrayList<SixthSenseRolesModel> localRegiLists = new ArrayList();
        localRegiLists.add(new SixthSenseRolesModel(ScenarioSixRole.MAFIA_BOSS.getCode(), ScenarioSixRole.getRoleName(ScenarioSixRole.MAFIA_BOSS), selectedType == ScenarioSixRole.MAFIA_BOSS.getCode()));
        localRegiLists.add(new SixthSenseRolesModel(ScenarioSixRole.KHOAN.getCode(), ScenarioSixRole.getRoleName(ScenarioSixRole.KHOAN), selectedType == ScenarioSixRole.KHOAN.getCode()));
        localRegiLists.add(new SixthSenseRolesModel(ScenarioSixRole.BLANKO.getCode(), ScenarioSixRole.getRoleName(ScenarioSixRole.BLANKO), selectedType == ScenarioSixRole.BLANKO.getCode()));
        localRegiLists.add(new SixthSenseRolesModel(ScenarioSixRole.SIMPLE_MAFIA.getCode(), ScenarioSixRole.getRoleName(ScenarioSixRole.SIMPLE_MAFIA), selectedType == ScenarioSixRole.SIMPLE_MAFIA.getCode()));
        localRegiLists.add(new SixthSenseRolesModel(ScenarioSixRole.CHURCHILL.getCode(), ScenarioSixRole.getRoleName(ScenarioSixRole.CHURCHILL), selectedType == ScenarioSixRole.CHURCHILL.getCode()));
        return localRegiLists;
    }

    /**
     * Six-entry set for the plain SIXTH_SENSE action in ELCLASICO. It contains none of the four
     * roles that open the other two sets, and it checks the entry whose code equals selectedType.
     */
    private ArrayList<SixthSenseRolesModel> getPabloScobarRolesForSixthSense(int selectedType) {
        ArrayList<SixthSenseRolesModel> localRegiLists = new ArrayList();
        localRegiLists.add(new SixthSenseRolesModel(ScenarioSixRole.MARTINEZ.getCode(), ScenarioSixRole.getRoleName(ScenarioSixRole.MARTINEZ), selectedType == ScenarioSixRole.MARTINEZ.getCode()));
        localRegiLists.add(new SixthSenseRolesModel(ScenarioSixRole.DOCTOR.getCode(), ScenarioSixRole.getRoleName(ScenarioSixRole.DOCTOR), selectedType == ScenarioSixRole.DOCTOR.getCode()));
        localRegiLists.add(new SixthSenseRolesModel(ScenarioSixRole.MORENO.getCode(), ScenarioSixRole.getRoleName(ScenarioSixRole.MORENO), selectedType == ScenarioSixRole.MORENO.getCode()));
        localRegiLists.add(new SixthSenseRolesModel(ScenarioSixRole.BONAPARTE.getCode(), ScenarioSixRole.getRoleName(ScenarioSixRole.BONAPARTE), selectedType == ScenarioSixRole.BONAPARTE.getCode()));
        localRegiLists.add(new SixthSenseRolesModel(ScenarioSixRole.CHAPLIN.getCode(), ScenarioSixRole.getRoleName(ScenarioSixRole.CHAPLIN), selectedType == ScenarioSixRole.CHAPLIN.getCode()));
        localRegiLists.add(new SixthSenseRolesModel(ScenarioSixRole.CHURCHILL.getCode(), ScenarioSixRole.getRoleName(ScenarioSixRole.CHURCHILL), selectedType == ScenarioSixRole.CHURCHILL.getCode()));
        return localRegiLists;
    }

    /**
     * Core builder behind both getRolesToChoose overloads. It starts from an empty list and
     * returns it unchanged when roomData is null or the scenario has no case. Otherwise it appends
     * entries in a fixed order, each checked exactly when its code equals selectedType, so a code
     * that is not in the set leaves every entry unchecked.
     */
    private ArrayList<SixthSenseRolesModel> getRoles(int selectedType){
        ArrayList<SixthSenseRolesModel> localRegiLists = new ArrayList<>();
        if (roomData == null)
            return localRegiLists;
        // Labels grouped together share one role set. A null scenario would make this switch throw
        // NullPointerException, so roomData must report a non-null scenario.
        switch (roomData.getRoomSenario()) {
            // Five fixed entries, the same for every action.
            case GOD_FATHER:
                localRegiLists.add(new SixthSenseRolesModel(ScenarioOneRole.DOCTOR.getCode(), ScenarioOneRole.getRoleName(ScenarioOneRole.DOCTOR), selectedType == ScenarioOneRole.DOCTOR.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(ScenarioOneRole.SNIPER.getCode(), ScenarioOneRole.getRoleName(ScenarioOneRole.SNIPER), selectedType == ScenarioOneRole.SNIPER.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(ScenarioOneRole.CITIZEN_KANE.getCode(), ScenarioOneRole.getRoleName(ScenarioOneRole.CITIZEN_KANE), selectedType == ScenarioOneRole.CITIZEN_KANE.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(ScenarioOneRole.CONSTANTINE.getCode(), ScenarioOneRole.getRoleName(ScenarioOneRole.CONSTANTINE), selectedType == ScenarioOneRole.CONSTANTINE.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(ScenarioOneRole.NOSTRADAMUS.getCode(), ScenarioOneRole.getRoleName(ScenarioOneRole.NOSTRADAMUS), selectedType == ScenarioOneRole.NOSTRADAMUS.getCode()));
                break;
            case SHERLOCK:
                // mafia roles are only offered for the sherlock sense action
                if (getActionGame() == AbilityAction.SHERLOCK_SENSE) {
                    localRegiLists.add(new SixthSenseRolesModel(ScenarioFourRole.GOD_FATHER.getCode(), ScenarioFourRole.getRoleName(ScenarioFourRole.GOD_FATHER), selectedType == ScenarioFourRole.GOD_FATHER.getCode()));
                    localRegiLists.add(new SixthSenseRolesModel(ScenarioFourRole.TRADER.getCode(), ScenarioFourRole.getRoleName(ScenarioFourRole.TRADER), selectedType == ScenarioFourRole.TRADER.getCode()));
                    localRegiLists.add(new SixthSenseRolesModel(ScenarioFourRole.MATADOR.getCode(), ScenarioFourRole.getRoleName(ScenarioFourRole.MATADOR), selectedType == ScenarioFourRole.MATADOR.getCode()));
                    localRegiLists.add(new SixthSenseRolesModel(ScenarioFourRole.SIMPLE_MAFIA.getCode(), ScenarioFourRole.getRoleName(ScenarioFourRole.SIMPLE_MAFIA), selectedType == ScenarioFourRole.SIMPLE_MAFIA.getCode()));
                }
                // Shared middle part of both SHERLOCK variants.
                localRegiLists.add(new SixthSenseRolesModel(ScenarioFourRole.DOCTOR.getCode(), ScenarioFourRole.getRoleName(ScenarioFourRole.DOCTOR), selectedType == ScenarioFourRole.DOCTOR.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(ScenarioFourRole.SNIPER.getCode(), ScenarioFourRole.getRoleName(ScenarioFourRole.SNIPER), selectedType == ScenarioFourRole.SNIPER.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(ScenarioFourRole.CITIZEN_KANE.getCode(), ScenarioFourRole.getRoleName(ScenarioFourRole.CITIZEN_KANE), selectedType == ScenarioFourRole.CITIZEN_KANE.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(ScenarioFourRole.CONSTANTINE.getCode(), ScenarioFourRole.getRoleName(ScenarioFourRole.CONSTANTINE), selectedType == ScenarioFourRole.CONSTANTINE.getCode()));
                // With SHERLOCK_SENSE the branch ends after SIMPLE_CITIZEN, giving 9 entries (4
                // from the first block, these 4, then SIMPLE_CITIZEN) and no SHERLOCK. With any
                // other action, control skips ahead to SHERLOCK, giving 5 entries.
                if (getActionGame() == AbilityAction.SHERLOCK_SENSE) {
                    localRegiLists.add(new SixthSenseRolesModel(ScenarioFourRole.SIMPLE_CITIZEN.getCode(), ScenarioFourRole.getRoleName(ScenarioFourRole.SIMPLE_CITIZEN), selectedType == ScenarioOneRole.SIMPLE_CITIZEN.getCode()));
                    break;
                }
                localRegiLists.add(new SixthSenseRolesModel(ScenarioFourRole.SHERLOCK.getCode(), ScenarioFourRole.getRoleName(ScenarioFourRole.SHERLOCK), selectedType == ScenarioFourRole.SHERLOCK.getCode()));
                break;
            // CAPO and CAPO_V2 have no statements and fall through, so all four capo labels share
            // this five-entry set.
            case CAPO:
            case CAPO_V2:

            case TARGET_CAPO:
            case TARGET_CAPO_V2:
                localRegiLists.add(new SixthSenseRolesModel(Scenario5Role.DOCTOR.getCode(), Scenario5Role.getRoleName(Scenario5Role.DOCTOR), selectedType == Scenario5Role.DOCTOR.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(Scenario5Role.DETECTIVE.getCode(), Scenario5Role.getRoleName(Scenario5Role.DETECTIVE), selectedType == Scenario5Role.DETECTIVE.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(Scenario5Role.MAZNOON.getCode(), Scenario5Role.getRoleName(Scenario5Role.MAZNOON), selectedType == Scenario5Role.MAZNOON.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(Scenario5Role.ATTAR.getCode(), Scenario5Role.getRoleName(Scenario5Role.ATTAR), selectedType == Scenario5Role.ATTAR.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(Scenario5Role.VARES.getCode(), Scenario5Role.getRoleName(Scenario5Role.VARES), selectedType == Scenario5Role.VARES.getCode()));
                break;
            // Both labels share one five-entry set.
            case RIFLEMAN:
            case TARGET_RIFLEMAN:
                localRegiLists.add(new SixthSenseRolesModel(Scenario3Role.DOCTOR.getCode(), Scenario3Role.getRoleName(Scenario3Role.DOCTOR), selectedType == Scenario3Role.DOCTOR.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(Scenario3Role.SNIPER.getCode(), Scenario3Role.getRoleName(Scenario3Role.SNIPER), selectedType == Scenario3Role.SNIPER.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(Scenario3Role.DETECTIVE.getCode(), Scenario3Role.getRoleName(Scenario3Role.DETECTIVE), selectedType == Scenario3Role.DETECTIVE.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(Scenario3Role.GUARD.getCode(), Scenario3Role.getRoleName(Scenario3Role.GUARD), selectedType == Scenario3Role.GUARD.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(Scenario3Role.RIFLEMAN.getCode(), Scenario3Role.getRoleName(Scenario3Role.RIFLEMAN), selectedType == Scenario3Role.RIFLEMAN.getCode()));
                break;
            // All seven labels share this set, and its size depends on the room's player count.
            case COVER:
            case COVER_V3:
            case TARGET_BAZPORS:
            case BAZPORS:
            case BAZPORS_V2:
            case TARGET_BAZPORS_V3:
            case BAZPORS_V3:
                localRegiLists.add(new SixthSenseRolesModel(Scenario4Role.DOCTOR.getCode(), Scenario4Role.getRoleName(Scenario4Role.DOCTOR), selectedType == Scenario4Role.DOCTOR.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(Scenario4Role.DETECTIVE.getCode(), Scenario4Role.getRoleName(Scenario4Role.DETECTIVE), selectedType == Scenario4Role.DETECTIVE.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(Scenario4Role.ROOEIN_TAN.getCode(), Scenario4Role.getRoleName(Scenario4Role.ROOEIN_TAN), selectedType == Scenario4Role.ROOEIN_TAN.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(Scenario4Role.BAZPORS.getCode(), Scenario4Role.getRoleName(Scenario4Role.BAZPORS), selectedType == Scenario4Role.BAZPORS.getCode()));
                // SNIPER is inserted before RESEARCHER only when the player list exists and has at
                // least 12 entries: 11 players give 5 entries and 12 give 6. A null list counts as
                // too few rather than throwing.
                if (roomData.getPlayers() != null && roomData.getPlayers().size() >= 12)
                    localRegiLists.add(new SixthSenseRolesModel(Scenario4Role.SNIPER.getCode(), Scenario4Role.getRoleName(Scenario4Role.SNIPER), selectedType == Scenario4Role.SNIPER.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(Scenario4Role.RESEARCHER.getCode(), Scenario4Role.getRoleName(Scenario4Role.RESEARCHER), selectedType == Scenario4Role.RESEARCHER.getCode()));
                break;
            // Here the set depends on the action alone, and the helper's new list replaces the
            // empty one created above.
            case ELCLASICO:
                // actionGame must be non-null here, since switching on a null enum throws
                // NullPointerException. An action other than the three listed leaves the empty
                // list, so no roles are returned.
                switch (getActionGame()) {
                    case SIXTH_SENSE:
                        localRegiLists = getPabloScobarRolesForSixthSense(selectedType);
                        break;
                    case CHURCHILL_SIXTH_SENSE:
                        localRegiLists = getChurchillRolesForSixthSense(selectedType);
                        break;

                    case MARTINEZ_SIXTH_SENSE:
                        localRegiLists = getMartinezRolesForSixthSense(selectedType);
                        break;
                }
                break;
            // Eight fixed entries, the same for every action.
            case TRIPLE:
                localRegiLists.add(new SixthSenseRolesModel(ScenarioEightRole.BAZPORS.getCode() ,ScenarioEightRole.getRoleName(ScenarioEightRole.BAZPORS),selectedType == ScenarioEightRole.BAZPORS.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(ScenarioEightRole.JANATAN.getCode() ,ScenarioEightRole.getRoleName(ScenarioEightRole.JANATAN),selectedType == ScenarioEightRole.JANATAN.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(ScenarioEightRole.AHANGAR.getCode() ,ScenarioEightRole.getRoleName(ScenarioEightRole.AHANGAR),selectedType == ScenarioEightRole.AHANGAR.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(ScenarioEightRole.DOCTOR.getCode(),ScenarioEightRole.getRoleName(ScenarioEightRole.DOCTOR),selectedType == ScenarioEightRole.DOCTOR.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(ScenarioEightRole.GHAZI.getCode()  ,ScenarioEightRole.getRoleName(ScenarioEightRole.GHAZI)  ,selectedType == ScenarioEightRole.GHAZI.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(ScenarioEightRole.MONIKA.getCode()  ,ScenarioEightRole.getRoleName(ScenarioEightRole.MONIKA)  ,selectedType == ScenarioEightRole.MONIKA.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(ScenarioEightRole.CAROLIN.getCode()  ,ScenarioEightRole.getRoleName(ScenarioEightRole.CAROLIN)  ,selectedType == ScenarioEightRole.CAROLIN.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(ScenarioEightRole.TRIPLE.getCode()  ,ScenarioEightRole.getRoleName(ScenarioEightRole.TRIPLE)  ,selectedType == ScenarioEightRole.TRIPLE.getCode()));
                break;
            // Six fixed entries built from the Role2 codes.
            case HONIBAL:
                localRegiLists.add(new SixthSenseRolesModel(Role2.DETECTIVE.getCode(), Role2.getRoleName(Role2.DETECTIVE), selectedType == Role2.DETECTIVE.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(Role2.HERO.getCode(), Role2.getRoleName(Role2.HERO), selectedType == Role2.HERO.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(Role2.DOCTOR.getCode(), Role2.getRoleName(Role2.DOCTOR), selectedType == Role2.DOCTOR.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(Role2.ARCHITECT.getCode(), Role2.getRoleName(Role2.ARCHITECT), selectedType == Role2.ARCHITECT.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(Role2.AVENGER.getCode(), Role2.getRoleName(Role2.AVENGER), selectedType == Role2.AVENGER.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(Role2.SNIPER.getCode(), Role2.getRoleName(Role2.SNIPER), selectedType == Role2.SNIPER.getCode()));
                break;

            // Both labels share a six-entry set.
            case AGENT:
            case TARGET_AGENT:
                localRegiLists.add(new SixthSenseRolesModel(Scenario13Role.DOCTOR.getCode() , Scenario13Role.getRoleName(Scenario13Role.DOCTOR)  , selectedType == Scenario13Role.DOCTOR.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(Scenario13Role.LAWYER.getCode()  , Scenario13Role.getRoleName(Scenario13Role.LAWYER)   , selectedType == Scenario13Role.LAWYER.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(Scenario13Role.ADVISER.getCode() , Scenario13Role.getRoleName(Scenario13Role.ADVISER)  , selectedType == Scenario13Role.ADVISER.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(Scenario13Role.MINESWEEPER.getCode() , Scenario13Role.getRoleName(Scenario13Role.MINESWEEPER)  , selectedType == Scenario13Role.MINESWEEPER.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(Scenario13Role.PROTECTOR.getCode()  , Scenario13Role.getRoleName(Scenario13Role.PROTECTOR)  , selectedType == Scenario13Role.PROTECTOR.getCode()));
                localRegiLists.add(new SixthSenseRolesModel(Scenario13Role.SOLDIER.getCode()  , Scenario13Role.getRoleName(Scenario13Role.SOLDIER)   , selectedType == Scenario13Role.SOLDIER.getCode()));
                break;

        }
        return localRegiLists;
    }

    public AbilityAction getActionGame() {
        return actionGame;
    }

    public int getFromSeat() {
        return fromSeat;
    }

    /**
     * Initial list: passing 0 as the selected type means an entry is checked only if its own code
     * is 0.
     */
    public ArrayList<SixthSenseRolesModel> getRolesToChoose() {
        return getRoles(0);
    }

    public RoomResModel getRoomData() {
        return roomData;
    }

    public int getTargetSeat() {
        return targetSeat;
    }

    /**
     * Rebuilds the same list with the chosen role checked, matched by roleType alone;
     * selectedModel must be non-null. Example: choosing an entry with code c returns new entries
     * in which every entry with code c is checked and the rest are not. The passed object itself
     * is not reused.
     */
    public ArrayList<SixthSenseRolesModel> getRolesToChoose(SixthSenseRolesModel selectedModel) {
        return getRoles(selectedModel.getRoleType());
    }
}
