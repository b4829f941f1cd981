/*
 * Renders a GameRolesModel into a GameRolesFragment: the mafia group goes to rolesAdapter and the
 * citizen group goes to customRolesAdapter. The title row depends on the two extra groups. With
 * neither group present, the title and info button are hidden. Otherwise the title gets a group
 * string and the role info is bound through GameRolesFragment.bindRoleInfo.
 */
package app.ui;

import Models.GameRolesModel;

import android.view.View;

import app.ui.binding.GameRolesBindingBase;

import androidx.lifecycle.Observer;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public final class GameRolesObserver implements Observer {

  public final GameRolesFragment fragment;
  public GameRolesObserver(GameRolesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    GameRolesModel gameRolesModel = (GameRolesModel) obj;
    // A null value leaves both lists and the title row unchanged.
    if (gameRolesModel != null){
      fragment.rolesAdapter.submitList(gameRolesModel.getMafiaGroup());
      fragment.customRolesAdapter.submitList(gameRolesModel.getCitizenGroup());
      // The checks run in order, so when both extra groups exist only the neutral one is titled
      // and bound.
      if (gameRolesModel.getIndependent() == null && gameRolesModel.getNeutral() == null){
        ((GameRolesBindingBase) fragment.binding).titleText.setVisibility(View.GONE);
        ((GameRolesBindingBase) fragment.binding).includedHeader.infoBtn.setVisibility(View.GONE);
      }else if (gameRolesModel.getNeutral() != null){
        ((GameRolesBindingBase) fragment.binding).titleText.setText(App.stringOf(R.string.neutrals_group));
        GameRolesFragment.bindRoleInfo(fragment, gameRolesModel.getNeutral());
      }else if (gameRolesModel.getIndependent() != null){
        ((GameRolesBindingBase) fragment.binding).titleText.setText(App.stringOf(R.string.custom_group));
        GameRolesFragment.bindRoleInfo(fragment, gameRolesModel.getIndependent());
      }
    }
  }
}
