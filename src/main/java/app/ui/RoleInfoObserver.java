/*
 * Updates the game-roles footer and subtitle whenever the observed role info changes: it loads the
 * role's card image, sets the role name and puts the description in the subtitle.
 */
package app.ui;

import Models.GameRolesModel;

import android.text.method.ScrollingMovementMethod;

import androidx.lifecycle.Observer;

import app.ui.binding.GameRolesBindingBase;

public final class RoleInfoObserver implements Observer
{
    public RoleInfoObserver(GameRolesFragment fragment)
    {
        this.fragment = fragment;
    }


    public final GameRolesFragment fragment;

    @Override
    public final void onChanged(Object o)
    {
        GameRolesModel.RoleInfo roleInfo = (GameRolesModel.RoleInfo) o;

        // A null value is ignored, leaving the role already shown in place.
        if (roleInfo != null)
        {
            GameRolesFragment frag = fragment;
            Object imageResId = roleInfo.getRoleCardRes();
            frag.imageLoader.load(imageResId, ((GameRolesBindingBase) frag.binding).includedFooter.roleImage);

            String role = roleInfo.getRoleName();
            ((GameRolesBindingBase) frag.binding).includedFooter.roleName.setText(role);

            // The subtitle then gets a ScrollingMovementMethod, so a long description can be
            // scrolled inside the view.
            String des = roleInfo.getRoleDescription();
            ((GameRolesBindingBase) frag.binding).subtitleText.setText(des);

            ((GameRolesBindingBase) frag.binding).subtitleText.setMovementMethod(new ScrollingMovementMethod());
        }
    }
}
