/*
 * Lists group players, each row with a 1-based number, an avatar loaded by name, the display name
 * and three click targets. Each target gets a new GroupMemberActionListener holding the player's
 * id and a code of 0, 1 or 2, which that listener maps to accept, delete or open profile.
 * viewModel and imageLoader are set from outside, and imageLoader must be non-null before binding.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;
import listing.ItemListController;

import Models.Groups.GroupPlayersInfoModel;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProfileBadgeBinding;
import ViewModel.PendingMemberOfGPViewModel;
import utils.GlideImageLoader;

public final class GroupPlayersAdapter extends ItemListController {
        public static final ItemDiffCallback itemCallback = new ItemDiffCallback(22);

    public PendingMemberOfGPViewModel viewModel;
    public GlideImageLoader imageLoader;

    public GroupPlayersAdapter(DiffUtil.ItemCallback listConfig) {
        super(listConfig);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final RecyclerView parent) {
        return new GroupPlayerHolder(
                this,
                (ProfileBadgeBinding) androidx.databinding.ViewDataBinding.i(
                        LayoutInflater.from(parent.getContext()), 2131558719, parent, false, null
                )
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        GroupPlayerHolder groupPlayerHolder = (GroupPlayerHolder) holder;

        GroupPlayersInfoModel groupPlayersInfoModel = (GroupPlayersInfoModel) getItem(position);

        final ProfileBadgeBinding Bind_g = groupPlayerHolder.binding;

        // The shown number is the adapter position plus one, so the first row (position 0) reads
        // "1".
        Bind_g.countText.setText((position + 1) + "");

        String imageName = groupPlayersInfoModel.getUserAvatar();
        // The avatar is looked up by name through the adapter's loader. A null imageLoader throws
        // here.
        groupPlayerHolder.adapter.imageLoader.loadName(Bind_g.avatarImage, imageName);

        com.bumptech.glide.d_2.d(Bind_g.descriptionText, groupPlayersInfoModel.getPlayerDisplayName());

        // badgeIcon gets code 0 (accept), iconView gets 1 (delete) and containerLayout gets 2
        // (profile). All three are rebuilt on every bind, so a recycled row always acts on its
        // current player's id.
        Bind_g.badgeIcon.setOnClickListener(new GroupMemberActionListener(
                groupPlayerHolder, groupPlayersInfoModel.getPlayerID(), 0
        ));
        Bind_g.iconView.setOnClickListener(new GroupMemberActionListener(
                groupPlayerHolder, groupPlayersInfoModel.getPlayerID(), 1
        ));
        Bind_g.containerLayout.setOnClickListener(new GroupMemberActionListener(
                groupPlayerHolder, groupPlayersInfoModel.getPlayerID(), 2
        ));


    }
}
