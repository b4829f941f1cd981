/*
 * Carries a guess made from one seat about the role of another seat in a room, and builds the list
 * of roles that can be guessed. The room data and both seat numbers are fixed at construction.
 * Each call to getRolesToChoose creates new SixthSenseRolesModel objects, so items returned by one
 * call are never shared with the next.
 */
package Models;

import Models.Room.RoomResModel;

import game.model.ScenarioSixRole;

import java.util.ArrayList;

public class GuessRoleModel {

    private static final String TAG = "GuessRoleModel";
    private RoomResModel roomData;
    private int fromSeat, targetSeat;

    public GuessRoleModel(RoomResModel roomData, int fromSeat, int targetSeat) {
        this.roomData = roomData;
        this.fromSeat = fromSeat;
        this.targetSeat = targetSeat;
    }

    /**
     * Builds nine entries, one for each ScenarioSixRole listed, each holding the role's code and
     * name, and marks an entry selected when its code equals predeterminedRole.
     */
    private ArrayList<SixthSenseRolesModel> getRoles(int predeterminedRole) {
        ArrayList<SixthSenseRolesModel> roles = new ArrayList<>();
        roles.add(new SixthSenseRolesModel(ScenarioSixRole.MAFIA_BOSS.getCode(), ScenarioSixRole.getRoleName(ScenarioSixRole.MAFIA_BOSS), predeterminedRole == ScenarioSixRole.MAFIA_BOSS.getCode()));
        roles.add(new SixthSenseRolesModel(ScenarioSixRole.KHOAN.getCode(), ScenarioSixRole.getRoleName(ScenarioSixRole.KHOAN), predeterminedRole == ScenarioSixRole.KHOAN.getCode()));
        roles.add(new SixthSenseRolesModel(ScenarioSixRole.BLANKO.getCode(), ScenarioSixRole.getRoleName(ScenarioSixRole.BLANKO), predeterminedRole == ScenarioSixRole.BLANKO.getCode()));
        roles.add(new SixthSenseRolesModel(ScenarioSixRole.MARTINEZ.getCode(), ScenarioSixRole.getRoleName(ScenarioSixRole.MARTINEZ), predeterminedRole == ScenarioSixRole.MARTINEZ.getCode()));
        roles.add(new SixthSenseRolesModel(ScenarioSixRole.DOCTOR.getCode(), ScenarioSixRole.getRoleName(ScenarioSixRole.DOCTOR), predeterminedRole == ScenarioSixRole.DOCTOR.getCode()));
        roles.add(new SixthSenseRolesModel(ScenarioSixRole.MORENO.getCode(), ScenarioSixRole.getRoleName(ScenarioSixRole.MORENO), predeterminedRole == ScenarioSixRole.MORENO.getCode()));
        roles.add(new SixthSenseRolesModel(ScenarioSixRole.BONAPARTE.getCode(), ScenarioSixRole.getRoleName(ScenarioSixRole.BONAPARTE), predeterminedRole == ScenarioSixRole.BONAPARTE.getCode()));
        roles.add(new SixthSenseRolesModel(ScenarioSixRole.CHAPLIN.getCode(), ScenarioSixRole.getRoleName(ScenarioSixRole.CHAPLIN), predeterminedRole == ScenarioSixRole.CHAPLIN.getCode()));
        roles.add(new SixthSenseRolesModel(ScenarioSixRole.CHURCHILL.getCode(), ScenarioSixRole.getRoleName(ScenarioSixRole.CHURCHILL), predeterminedRole == ScenarioSixRole.CHURCHILL.getCode()));
        return roles;
    }

    public int getFromSeat() {
        return fromSeat;
    }

    /**
     * Passes 0 as the marker, so no entry is selected unless one of the nine role codes is 0.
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
     * Marks the entry whose code equals selectedRole's type; for example, a selectedRole holding
     * DOCTOR's code gives a list whose fifth entry, DOCTOR, is selected. selectedRole must not be
     * null.
     */
    public ArrayList<SixthSenseRolesModel> getRolesToChoose(SixthSenseRolesModel selectedRole) {
        return getRoles(selectedRole.getRoleType());
    }
}
