/*
 * Binds CustomRoleCardUiModel items into role cards. Each card shows the role's display name and
 * chosen count, a team-coloured avatar border and name background, and plus and minus icons whose
 * enabled state follows the count and the role's limit. The role name is mapped to a RoleType only
 * to pick the avatar. Clicks go to CustomRoleCardClickListener for the two icons and to
 * ItemClickListener2 for the card itself, each built with this holder.
 */
package app.adapters2;

import listing.ItemListController;

import Models.CustomSenario.CustomRoleCardModel;
import Models.CustomSenario.CustomRoleCardUiModel;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardItemBinding;

import game.model.RoleType;

import listeners.OnItemClickListener;

import studio.raltevio.mafiakiller.R;

import utils.GlideImageLoader;


public final class RoleCardAdapter extends ItemListController {

    public static final ItemDiffCallback factory  = new ItemDiffCallback(7);
    public GlideImageLoader imageLoader;
    public CustomRoleCardListener callbacks;
    public OnItemClickListener listener;

    public RoleCardAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView viewGroup) {
        final CardItemBinding binding = CardItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new RoleCardViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RoleCardViewHolder rh = (RoleCardViewHolder) holder;
        final CustomRoleCardUiModel uiModel = (CustomRoleCardUiModel) getItem(position);
        RoleType type = RoleType.getType(uiModel.role.getRoleName());
        final CardItemBinding binding = rh.binding;
        binding.subtitleText.setText(uiModel.role.roleDisplayName);
        binding.titleText.setText(String.valueOf(uiModel.count));
        // A role with at least one copy chosen is highlighted by showing the divider and enlarging
        // the card by 5 percent; the else branch resets both because rows are recycled.
        if (uiModel.count > 0) {
            binding.divider.setVisibility(View.VISIBLE);
            binding.card.setScaleX(1.05f);
            binding.card.setScaleY(1.05f);
        } else {
            binding.divider.setVisibility(View.GONE);
            binding.card.setScaleX(1f);
            binding.card.setScaleY(1f);
        }

        // Boolean.TRUE.equals treats a null flag as false, and the independent flag is tested
        // before the mafia flag, so a role flagged as both gets the yellow styling.
        if (Boolean.TRUE.equals(uiModel.role.isIndependent)) {
            binding.avatarImage.setBorderColor(Color.parseColor("#B3FFC107"));
            binding.subtitleText.setBackgroundResource(R.drawable.gradient_yellow);
        } else if (Boolean.TRUE.equals(uiModel.role.isMafia)) {
            binding.avatarImage.setBorderColor(Color.parseColor("#B3E01212"));
            binding.subtitleText.setBackgroundResource(R.drawable.gradient_red);
        } else {
            binding.avatarImage.setBorderColor(Color.parseColor("#B3227625"));
            binding.subtitleText.setBackgroundResource(R.drawable.gradient_green);
        }
        rh.adapter.imageLoader.load(RoleType.getRoleCardAvatar(type), binding.avatarImage);

        // A missing or non-positive limit means the role can be chosen without limit
        final int maxAllowed = uiModel.role.maxAllowedToChoose != null && uiModel.role.maxAllowedToChoose > 0
                ? uiModel.role.maxAllowedToChoose
                : Integer.MAX_VALUE;

        // With maxAllowedToChoose 3, counts 0 to 2 leave plus enabled, and count 3 disables it and
        // dims it to 0.3 alpha; with a null or zero limit the bound is Integer.MAX_VALUE, so plus
        // stays enabled.
        final boolean plusEnabled = uiModel.count < maxAllowed;
        binding.rightIcon.setEnabled(plusEnabled);
        binding.rightIcon.setAlpha(plusEnabled ? 1f : 0.3f);

        // Minus is disabled at count 0, and a disabled view doesn't invoke its click listener on
        // touch.
        final boolean minusEnabled = uiModel.count > 0;
        binding.leftIcon.setEnabled(minusEnabled);
        binding.leftIcon.setAlpha(minusEnabled ? 1f : 0.3f);

        // Code 0 goes with the plus icon and 1 with the minus icon, and both listeners receive the
        // whole ui model rather than only its role.
        binding.rightIcon.setOnClickListener(new CustomRoleCardClickListener(rh, uiModel,  0));
        binding.leftIcon.setOnClickListener(new CustomRoleCardClickListener(rh, uiModel,  1));

        final CustomRoleCardModel role = uiModel.getRole();
        binding.card.setOnClickListener(new ItemClickListener2(rh, role, 1));
    }

}
