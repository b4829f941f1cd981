/*
 * Routes taps from a custom role user row to the adapter's itemListener. Mode 0 sends the model
 * through onItemClick and any other mode through onItemAction.
 */
package app.adapters2;

import Repository.Remote.User.AllCustomRoleUserResModel;

import android.view.View;

public final class RoleUserClickListener implements View.OnClickListener {
    public final CustomRoleUserViewHolder holder;
    public final AllCustomRoleUserResModel roleUser;
    public final int mode;// icon=1 , name=0

    public RoleUserClickListener(CustomRoleUserViewHolder holder , AllCustomRoleUserResModel roleUser, int mode) {
        this.holder = holder;
        this.roleUser = roleUser;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        // The listener is read from the adapter at tap time, so it can be set or replaced after
        // binding. A null listener makes the tap do nothing.
        switch (mode) {
            case 0:// name
                listeners.OnItemClickListener listener1 = holder.adapter.itemListener;
                if (listener1 != null) {
                    listener1.onItemClick(roleUser);
                }
                break;
            default:// icon
                listeners.OnItemClickListener listener2 = holder.adapter.itemListener;
                if (listener2 != null) {
                    listener2.onItemAction(roleUser);
                }
                break;
        }
    }
}
