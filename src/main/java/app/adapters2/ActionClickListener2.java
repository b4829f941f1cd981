/*
 * Routes a tap on a role-action row to the owning adapter's listener. It picks dismiss or click
 * from the selection state captured when the row was bound.
 */
package app.adapters2;

import android.view.View;

import listeners.OnItemClickListener;

public final class ActionClickListener2 implements View.OnClickListener {
    public final RoleActionViewHolder adapter;
    public final boolean selected;
    public final int action;
    
    public ActionClickListener2(RoleActionViewHolder adapter, boolean selected, int action) {
        this.adapter = adapter;
        this.selected = selected;
        this.action = action;
    }
    
    @Override
    public final void onClick(View view) {
        // The listener is read at tap time, so one set after binding is still used; when none is
        // set the tap does nothing.
        OnItemClickListener onItemClickListener = this.adapter.adapter.listener;
        if (onItemClickListener != null) {
            if (this.selected) {
                onItemClickListener.onItemDismiss(this.action);
            } else {
                onItemClickListener.onItemClick(this.action);
            }
        }
    }
}
