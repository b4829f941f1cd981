package ViewModel;

import androidx.lifecycle.F_2;

import Models.GameRolesModel;

import game.model.Scenario;

import app.viewmodel2.BaseViewModel;
import listeners.OnItemClickListener;

import java.util.ArrayList;

public class GameRolesViewModel extends BaseViewModel implements OnItemClickListener {

    public final F_2<ArrayList<Object>> rolesData = new F_2<>(null);
    public final F_2<GameRolesModel.RoleInfo> selectedInfo = new F_2<>(null);

    public Scenario selectedRole;

    @Override
    public void onSelect(Object item) {
        // Null selections are ignored; any other item must be a RoleInfo or the cast fails.
        if (item != null) {
            GameRolesModel.RoleInfo info = (GameRolesModel.RoleInfo) item;
            selectedInfo.l(info);
        }
    }

    @Override
    public void onItemClick(Object item) { }
}
