/*
 * Shows the members of a group. Each row has an avatar, a one-based position number, a verified or
 * badge icon, an online marker, the name, the custom role name, and a background tint that marks
 * the signed-in account's own row. Item IDs come from player IDs. A partial bind with any payload
 * only refreshes the position number, so re-numbering rows does not reload images. The image
 * loader, badge type and user session are public fields that must be set before rows bind.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;
import listing.ItemListController;

import Models.Groups.GroupPlayersInfoModel;

import app.data.UserRepository;
import listeners.OnItemClickListener;
import app.ui.binding.CoordinatorContentBinding2;

import game.model.BadgeType;
import game.model.GroupRole;

import studio.raltevio.mafiakiller.R;

import utils.GlideImageLoader;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class GroupPlayersAdapter2 extends ItemListController {
    public BadgeType iconProvider;
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(23);
    public UserRepository userSession;

    public GlideImageLoader imageLoader;
    public OnItemClickListener listener;

    @Override
    public final long getItemId(int position) {
        GroupPlayersInfoModel item = (GroupPlayersInfoModel) getItem(position);
        // A null item maps to -1 instead of throwing.
        if(item != null){
            return item.getPlayerID();
        }else{
            return -1;
        }
    }

    public GroupPlayersAdapter2(DiffUtil.ItemCallback config) {
        super(config);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // group player row layout
        CoordinatorContentBinding2 binding =
                DataBindingUtil.inflate(inflater, 2131558595, parent, false);
        return new SenarioHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SenarioHolder viewHolder = (SenarioHolder) holder;
        GroupPlayersInfoModel item = (GroupPlayersInfoModel) getItem(position);
        CoordinatorContentBinding2 binding = viewHolder.binding;

        binding.subtitleText.setText("" + (position + 1));

        // Set the content
        String userAvatar = item.getUserAvatar();
        GroupPlayersAdapter2 adapter = viewHolder.adapter;
        adapter.imageLoader.loadName(binding.avatarImage, userAvatar);


        GroupRole playerRole = item.getPlayerRole();
        boolean hasGotVerifiedLobbyName = item.isHasGotVerifiedLobbyName();
        // The verified mark shows for a player with a verified lobby name or with the leader,
        // co-leader or official-god role. The else branch hides it again on recycled rows.
        if (hasGotVerifiedLobbyName || GroupRole.LEADER == playerRole || GroupRole.CO_LEADER == playerRole || GroupRole.OFFICIAL_GOD == playerRole) {
            binding.secondaryImage.setVisibility(View.VISIBLE);
            adapter.imageLoader.loadResource(R.drawable.special_verified, binding.secondaryImage);
            binding.secondaryImage.setOnClickListener(new ChoiceClickListener(viewHolder, 0));
        }else{
            binding.secondaryImage.setVisibility(View.GONE);
        }



        GroupRole playerRole1 = item.getPlayerRole();
        boolean hasGotBadgeLevel = item.isHasGotBadgeLevel();
        // Those three roles also pass this check, so for them the badge takes the verified mark's
        // place: secondaryImage is hidden again and only the badge shows. The badge icon comes
        // from the adapter-wide iconProvider, so every qualifying row gets the same icon.
        if (hasGotBadgeLevel || GroupRole.LEADER == playerRole1 || GroupRole.CO_LEADER == playerRole1 || GroupRole.OFFICIAL_GOD == playerRole1) {
            binding.secondaryImage.setVisibility(View.GONE);

            binding.primaryImage.setVisibility(View.VISIBLE);
            adapter.imageLoader.loadName(binding.primaryImage, BadgeType.getIcon(adapter.iconProvider));
            binding.primaryImage.setOnClickListener(new ChoiceClickListener(viewHolder, 1));


        }else{
            binding.primaryImage.setVisibility(View.GONE);
        }

        // dividerView serves as the online marker and is visible only while the player is online.
        binding.dividerView.setVisibility(item.isOnline() ? View.VISIBLE : View.GONE);

        String playerDisplayName = item.getPlayerDisplayName();
        com.bumptech.glide.d_2.d(binding.titleText,playerDisplayName);

        String translatedPlayerCustomRoleName = item.getTranslatedPlayerCustomRoleName();
        com.bumptech.glide.d_2.d(binding.footerText,translatedPlayerCustomRoleName);

        // Both branches set a color, so a recycled row never keeps the other row's tint. The cast
        // requires the layout's background to be a GradientDrawable.
        if(item.getPlayerID() == adapter.userSession.getAccountId()) {
            ((GradientDrawable) binding.coordinatorLayout.getBackground()).setColor(Color.parseColor("#80CFA65C"));
        }else{
            ((GradientDrawable) binding.coordinatorLayout.getBackground()).setColor(Color.parseColor("#80756445"));

        }

        // The click listener is rebuilt on each bind with the current item.
        ItemClickListener itemClickListener = new ItemClickListener(viewHolder, item, 10);
        binding.linearLayout.setOnClickListener(itemClickListener);

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        SenarioHolder viewHolder = (SenarioHolder) holder;
        // Any non-empty payload list is taken as a position-only change. Only the number is
        // rewritten, with no image loads or new listeners. A null or empty list does a full bind.
        // Example: a row moved from index 4 to index 2 and notified with a payload changes its
        // label from 5 to 3.
        if (payloads != null && !payloads.isEmpty()) {
            viewHolder.binding.subtitleText.setText("" + (position + 1));
        } else {
            onBindViewHolder(holder, position);
        }
    }

}
