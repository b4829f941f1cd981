/*
 * Click handler for a role row. On a tap it reads the current itemListener of the holder's adapter
 * and, when one is set, passes the row's RoleInfo to onSelect rather than onItemClick.
 */
package app.adapters2;

import Models.GameRolesModel;

import listeners.OnItemClickListener;

import android.view.View;

public final class RoleInfoClickListener implements View.OnClickListener {
    public final RoleViewHolder adapter;
    public final GameRolesModel.RoleInfo roleInfo;
    public RoleInfoClickListener(RoleViewHolder holder, GameRolesModel.RoleInfo roleInfo) {
        this.adapter = holder;
        this.roleInfo = roleInfo;
    }
    @Override
    public void onClick(View v) {
        OnItemClickListener listener = this.adapter.adapter.itemListener;
        if (listener!=null) listener.onSelect(roleInfo);
    }
}
