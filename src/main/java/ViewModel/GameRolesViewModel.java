/*
 * Role list state. rolesData holds the rows, and selecting a non-null item, which must be a
 * GameRolesModel.RoleInfo, publishes it to selectedInfo. Null selections and onItemClick are
 * ignored, and selectedRole is a plain field for callers.
 */
package ViewModel;

import androidx.lifecycle.MutableLiveData;

import Models.GameRolesModel;

import game.model.Scenario;

import app.viewmodel2.BaseViewModel;
import listeners.OnItemClickListener;

import java.util.ArrayList;

public class GameRolesViewModel extends BaseViewModel implements OnItemClickListener {

    public final MutableLiveData<ArrayList<Object>> rolesData = new MutableLiveData<>(null);
    public final MutableLiveData<GameRolesModel.RoleInfo> selectedInfo = new MutableLiveData<>(null);

    public Scenario selectedRole;

    @Override
    public void onSelect(Object item) {
        if (item != null) {
            GameRolesModel.RoleInfo info = (GameRolesModel.RoleInfo) item;
            selectedInfo.setValue(info);
        }
    }

    @Override
    public void onItemClick(Object item) { }
}
