/*
 * Shows role actions as toggle-like text items. Each background reflects whether the action is
 * selected, and a tap reports the action code to the listener as a dismiss when selected or a
 * click when not.
 */
package app.adapters2;

import androidx.core.content.ContextCompat;

import androidx.recyclerview.widget.DiffUtil;
import listing.ItemListController;

import Models.CustomRoleActionModel;

import app.ui.binding.FontFitBinding;
import listeners.OnItemClickListener;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import studio.raltevio.mafiakiller.App;

public final class RoleActionAdapter extends ItemListController {
    
    /**
     * Optional; ActionClickListener2 reads it at tap time and ignores taps while it is null.
     */
    public OnItemClickListener listener;
    
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(14);
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RoleActionViewHolder roleActionViewHolder = (RoleActionViewHolder) holder;
        final CustomRoleActionModel actionModel = (CustomRoleActionModel) getItem(position);
        roleActionViewHolder.binding.fontText.setText(actionModel.getDesc());
        int action = actionModel.getAction();
        boolean selected = actionModel.isSelected();
        // The drawable is loaded through the application context rather than the view's own
        // context.
        roleActionViewHolder.binding.fontText.setBackgroundDrawable(ContextCompat.getDrawable(App.appContext , selected ? 2131230850 : 2131230846));
        boolean selected2 = actionModel.isSelected();
        // Selection is captured at bind time, so after a toggle the item must be rebound, for
        // example by a diff update, before the next tap reports the opposite event.
        roleActionViewHolder.binding.fontText.setOnClickListener(new ActionClickListener2(roleActionViewHolder , selected2 , action));
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        FontFitBinding inflate = (FontFitBinding) androidx.databinding.ViewDataBinding.i(from , 2131558613 , parent , false , null);
        return new RoleActionViewHolder(this , inflate);
    }
    
    public RoleActionAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
