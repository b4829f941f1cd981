/*
 * Handles a click on one role entry by writing that entry's RoleInfo into the fragment's
 * GameRolesViewModel selectedInfo LiveData, where any observer of the selection receives it.
 */
package app.ui;

import Models.GameRolesModel;

import ViewModel.GameRolesViewModel;

import android.view.View;

public final class GameRoleClickListener implements View.OnClickListener {

  public final GameRolesFragment fragment;
  public final GameRolesModel.RoleInfo roleInfo;
  public GameRoleClickListener(GameRolesFragment fragment, GameRolesModel.RoleInfo roleInfo) {
    this.fragment = fragment;
    this.roleInfo = roleInfo;
  }

  @Override
  public final void onClick(View view) {
    ((GameRolesViewModel) fragment.viewModel).selectedInfo.setValue(roleInfo);
  }
}
