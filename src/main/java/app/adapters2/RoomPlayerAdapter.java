/*
 * Binds one RoomResModel.RoomPlayer per row. A row shows the player's seat, a highlight when the
 * player's ID is in selectedIds, the game-card role's image and name, an optional blood value, the
 * avatar, a signed points label and an optional prize. Role lookups go through roleResolver with
 * roleMap as the scenario. selectedIds, roleResolver, valueFormatter and imageLoader are all
 * dereferenced without null checks, so they must be set before the first bind. A row click passes
 * the player's ID to a ClickHandler with the value 5.
 */
package app.adapters2;

import androidx.core.content.ContextCompat;

import androidx.recyclerview.widget.DiffUtil;

import Models.Room.RoomResModel;

import app.ui.binding.ProfileHeaderBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import listeners.OnItemClickListener;


import game.model.Scenario;

import java.util.ArrayList;

import listing.ItemListController;


import studio.raltevio.mafiakiller.App;

import utils.AppUtils;
import utils.GlideImageLoader;
import utils.RoleEventHelper;

public final class RoomPlayerAdapter extends ItemListController {
    public static final RoomPlayerDiffCallback DIFF_CALLBACK = new RoomPlayerDiffCallback();

    public Scenario roleMap;
    public OnItemClickListener listener;
    public AppUtils valueFormatter;
    public RoleEventHelper roleResolver;
    public GlideImageLoader imageLoader;
    /**
     * Must be non-null. The int ID is autoboxed to Integer, so contains matches by value.
     */
    public ArrayList<Integer> selectedIds;

    public RoomPlayerAdapter(
            DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MiscItemViewHolder miscItemViewHolder = (MiscItemViewHolder) viewHolder;
        RoomResModel.RoomPlayer roomPlayer = (RoomResModel.RoomPlayer) this.getItem(i);

        final int seat = roomPlayer.getSeat();
        miscItemViewHolder.binding.levelView.setText(seat + "");

        boolean isSelected = selectedIds.contains(roomPlayer.getId());
        // The background is chosen on every bind, so a recycled row never keeps another player's
        // highlight.
        miscItemViewHolder.binding.contentLayout.setBackgroundDrawable(ContextCompat.getDrawable(App.appContext, isSelected ? 2131230850 : 2131230853));

        String displayName = roomPlayer.getDisplayName();
        com.bumptech.glide.d_2.c(miscItemViewHolder.binding.rankView, displayName);

        // The same card role feeds both the image lookup and the name lookup, so the picture and
        // the label always describe one role.
        final int gameCardRole = roomPlayer.getGameCardRole();
        miscItemViewHolder.adapter.imageLoader.load(
                miscItemViewHolder.adapter.roleResolver
                        .getRoleImage(miscItemViewHolder.adapter
                                .roleMap, gameCardRole), miscItemViewHolder.binding.avatarImage);

        miscItemViewHolder.binding.infoView.setText(miscItemViewHolder.adapter.roleResolver
                .getRoleName(miscItemViewHolder.adapter.roleMap, gameCardRole));
        final double blood = roomPlayer.getBlood();
        // -1000 marks "no blood value": the field is hidden. Any other value is formatted and
        // banded like DamageRoletManAdapter, e.g. 60 takes the first band and 59 the second.
        if (blood == -1000) {
            miscItemViewHolder.binding.nameView.setVisibility(View.GONE);
        } else {
            miscItemViewHolder.binding.nameView.setVisibility(View.VISIBLE);
            miscItemViewHolder.binding.nameView.setText(miscItemViewHolder.adapter.valueFormatter.formatNumber(blood));
            if (blood >= 60) {
                miscItemViewHolder.binding.nameView
                        .setBackgroundResource(2131230825);
            } else if (blood < 60 && blood >= 40) {
                miscItemViewHolder.binding.nameView
                        .setBackgroundResource(2131230827);
            } else {
                miscItemViewHolder.binding.nameView
                        .setBackgroundResource(2131230826);
            }
        }

        final String avatar = roomPlayer.getAvatar();
        miscItemViewHolder.adapter.imageLoader
                .loadName(miscItemViewHolder.binding.profileImage, avatar);
        final int points = roomPlayer.getPoints();

        // Only positive points get a "+", e.g. 5 gives "+5", -3 gives "-3" and 0 gives "0", each
        // followed by a fixed Persian label.
        String pointText = (points > 0 ? "+" : "") + points + " " + "امتیاز ";

        miscItemViewHolder.binding.subtitleView.setText(pointText);
        final int wonPrize = roomPlayer.getWonPrize();
        // A prize of 0 hides the prize badge; any other value, negative included, is shown with a
        // fixed coin label.
        if (wonPrize == 0) {
            miscItemViewHolder.binding.badgeLayout
                    .setVisibility(View.GONE);
        } else {
            miscItemViewHolder.binding.badgeLayout
                    .setVisibility(View.VISIBLE);
            miscItemViewHolder.binding.footerView.setText(wonPrize + " " + "سکه" + " ");
        }

        final int id = roomPlayer.getId();
        miscItemViewHolder.binding.contentLayout
                .setOnClickListener(new ClickHandler(id, miscItemViewHolder, 5));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        LayoutInflater layoutInflater = LayoutInflater.from(recyclerView.getContext());
        int bindingId = ProfileHeaderBinding.DEFAULT_VALUE;
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.a;
        ProfileHeaderBinding placeholder = (ProfileHeaderBinding) androidx.databinding.ViewDataBinding
                .i(layoutInflater, 2131558630, recyclerView, false, null);
        return new MiscItemViewHolder(this, placeholder);
    }
}
