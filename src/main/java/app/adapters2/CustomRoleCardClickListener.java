/*
 * Routes a click on a custom role card to the adapter's CustomRoleCardListener, choosing which
 * callback by the kind code fixed at construction. The callbacks field is read from the holder's
 * adapter at click time, not when the listener is created. So callbacks assigned or replaced after
 * binding still take effect, and a null callbacks field turns the click into a no-op.
 */
package app.adapters2;

import Models.CustomSenario.CustomRoleCardUiModel;

import android.view.View;

/** Forwards a role card click to the adapter's listener; kind 0 is the first action, any other the second. */
public final class CustomRoleCardClickListener implements View.OnClickListener {
    public final int kind;
    public final RoleCardViewHolder owner;
    public final CustomRoleCardUiModel model;

    public CustomRoleCardClickListener(RoleCardViewHolder owner, CustomRoleCardUiModel model, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                CustomRoleCardListener clickListener = owner.adapter.callbacks;
                if (clickListener != null) {
                    clickListener.onRoleClicked(model);
                }
                return;
            default:
                CustomRoleCardListener longListener = owner.adapter.callbacks;
                if (longListener != null) {
                    longListener.onRoleLongClicked(model);
                }
                return;
        }
    }
}
