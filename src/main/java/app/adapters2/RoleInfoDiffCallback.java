/*
 * DiffUtil callback for GameRolesModel.RoleInfo lists in which both identity and content use
 * RoleInfo.equals, so a pair that fails equals is handled as a removal plus an insertion.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;

import Models.GameRolesModel;


public final class RoleInfoDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object oldItem,
                                   Object newItem) {
        return ((GameRolesModel.RoleInfo)oldItem).equals((GameRolesModel.RoleInfo)newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem,
                                      Object newItem) {
        return ((GameRolesModel.RoleInfo)oldItem).equals((GameRolesModel.RoleInfo)newItem);
    }
}
