/*
 * Binds custom role cards, each showing the role's display name, an avatar chosen from its role
 * name, and a border and title background picked by side. Taps on the card pass the underlying
 * role model on through ItemClickListener2.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;
import listing.ItemListController;

import Models.CustomSenario.CustomRoleCardModel;
import Models.CustomSenario.CustomRoleCardUiModel;

import app.ui.binding.CardItemBinding2;
import game.model.RoleType;
import listeners.OnItemClickListener;
import utils.GlideImageLoader;

import android.graphics.Color;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

public final class CustomRoleAdapter extends ItemListController {
    public OnItemClickListener listener;
    public static final DiffCallback diffCallback = new DiffCallback(2);
    /**
     * Must be set before binding, because each bind loads the avatar through it.
     */
    public GlideImageLoader imageLoader;
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder2 itemViewHolder2 = (ItemViewHolder2) holder;
        final CustomRoleCardUiModel cardUiModel = (CustomRoleCardUiModel) getItem(position);
        final RoleType type = RoleType.getType(cardUiModel.role.getRoleName());
        final CardItemBinding2 binding = itemViewHolder2.binding;
        binding.mTitle.setText(cardUiModel.role.roleDisplayName);
        // Independent is checked before mafia, so a role flagged as both gets the independent
        // look. Boolean.TRUE.equals treats a null flag as false, so a role with neither flag set
        // falls to the last branch.
        if (Boolean.TRUE.equals(cardUiModel.role.isIndependent)) {
            // The colours are ARGB strings whose leading B3 makes the border partly transparent.
            binding.mImage.setBorderColor(Color.parseColor("#B3FFC107"));
            binding.mTitle.setBackgroundResource(2131230952);
        } else if (Boolean.TRUE.equals(cardUiModel.role.isMafia)) {
            binding.mImage.setBorderColor(Color.parseColor("#B3E01212"));
            binding.mTitle.setBackgroundResource(2131230953);
        } else {
            binding.mImage.setBorderColor(Color.parseColor("#B3227625"));
            binding.mTitle.setBackgroundResource(2131230951);
        }
        itemViewHolder2.adapter.imageLoader.load(RoleType.getRoleCardAvatar(type), binding.mImage);
        CustomRoleCardModel role = cardUiModel.getRole();
        // The listener gets the plain role model rather than the UI wrapper, together with
        // selector 3.
        final ItemClickListener2 listener = new ItemClickListener2(itemViewHolder2, role, 3);
        binding.mCardView.setOnClickListener(listener);
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        CardItemBinding2 inflate = (CardItemBinding2) androidx.databinding.ViewDataBinding.i(from, 2131558693, parent, false, null);
        return new ItemViewHolder2(this , inflate);
    }
    
    public CustomRoleAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
