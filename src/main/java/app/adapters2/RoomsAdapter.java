/*
 * Binds room list rows from RoomsResModel. Each row shows a one-based number, the room id after a
 * hash sign, an optional level badge, the creator's name in a formatted string and a spanned
 * title. It also shows the player count, the scenario's name and icon, one footer tag chosen by
 * precedence, and the coin prize when nonzero. Visibilities are set in both directions because
 * rows are recycled. Clicks on the top container produce an ItemClickListener with code 14
 * carrying the room model.
 */
package app.adapters2;

import androidx.core.content.ContextCompat;

import androidx.recyclerview.widget.DiffUtil;
import listing.ItemListController;

import Models.Rooms.RoomsResModel;

import Custom.ColorableEdiText.ColorSpannableEditText;

import app.ui.binding.HomeHeaderBinding;


import game.model.BadgeType;
import game.model.Scenario;

import listeners.OnItemClickListener;



import studio.raltevio.mafiakiller.App;

import utils.GlideImageLoader;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RoomsAdapter extends ItemListController {

    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(0);
    public OnItemClickListener listener;
    public GlideImageLoader imageLoader;

    public RoomsAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        HomeHeaderBinding binding = (HomeHeaderBinding) ViewDataBinding.inflateInternal(
                inflater, 2131558627, parent, false, null);
        return new ItemViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        RoomsResModel model = (RoomsResModel) getItem(position);

        // Evaluated left to right, so position + 1 is added before the empty string is appended;
        // position 0 shows 1, not 01.
        viewHolder.binding.initialsText.setText(position + 1 +"");
        int roomID = model.getRoomID();
        viewHolder.binding.subtitleText.setText("#" + roomID);

        // A null level hides the badge; otherwise the icon name from BadgeType is loaded into it.
        BadgeType badgeType = model.getLevelOfRoom();
        if (badgeType == null) {
            viewHolder.binding.badgeImage.setVisibility(View.GONE);
        } else {
            viewHolder.binding.badgeImage.setVisibility(View.VISIBLE);
            viewHolder.adapter.imageLoader.loadName(viewHolder.binding.badgeImage, BadgeType.getIcon(badgeType));
        }

        // The creator must be non-null, since its display name is read directly. The name is then
        // placed into a resource format string before display.
        String flairName = model.getRoomCreator().getDisplayName();
        viewHolder.binding.nameText.setText(
                com.bumptech.glide.d_2.E(App.formatString(2131821275, flairName)));

        String roomTitle = model.getRoomName();
        // The title is passed through ColorSpannableEditText.buildSpannedText, so it is shown as
        // spanned text rather than the raw room name.
        com.bumptech.glide.d_2.d(viewHolder.binding.titleText,
                ColorSpannableEditText.buildSpannedText(-1, App.appContext, roomTitle));

        int playerCount = model.getPlayersCount();
        viewHolder.binding.primaryLabel.setText(App.formatString(2131821298, playerCount));

        String senarioName = Scenario.getSenarioName(model.getRoomSenario());
        viewHolder.binding.descriptionText.setText(senarioName);

        int senarioIcon = Scenario.getSenarioIcon(model.getRoomSenario());
        viewHolder.adapter.imageLoader.loadResource(senarioIcon, viewHolder.binding.avatarImage);

        // Only one footer tag shows, checked in this order: the user's own room, then priority
        // rooms, then rooms for the user's group. A room that is both the user's and priority
        // shows only the first tag. Each branch sets text and background together.
        if (model.isInRoom()) {
            viewHolder.binding.footerText.setVisibility(View.VISIBLE);
            viewHolder.binding.footerText.setText("بازی من");
            viewHolder.binding.footerText.setBackground(
                    ContextCompat.getDrawable(App.appContext, 2131230840));
        } else if (model.isPriority()) {
            viewHolder.binding.footerText.setVisibility(View.VISIBLE);
            viewHolder.binding.footerText.setText("بازی رسمی");
            viewHolder.binding.footerText.setBackground(
                    ContextCompat.getDrawable(App.appContext, 2131230849));
        } else if (model.isForMyGroup()) {
            viewHolder.binding.footerText.setVisibility(View.VISIBLE);
            viewHolder.binding.footerText.setText("گروه من");
            viewHolder.binding.footerText.setBackground(
                    ContextCompat.getDrawable(App.appContext, 2131230851));
        } else {
            viewHolder.binding.footerText.setVisibility(View.GONE);
        }

        // Coin prize
        int roomPrize = model.getPrize();
        // Only zero hides the prize. Any other value, negative included, is shown as the amount
        // followed by a fixed coin suffix.
        if (roomPrize == 0) {
            viewHolder.binding.bottomContainer.setVisibility(View.GONE);
        } else {
            viewHolder.binding.bottomContainer.setVisibility(View.VISIBLE);
            viewHolder.binding.secondaryLabel.setText(roomPrize + " سکه ");
        }

        // Only the top container receives the click, not the whole row.
        View.OnClickListener clickListener = new ItemClickListener(viewHolder, model, 14);
        viewHolder.binding.topContainer.setOnClickListener(clickListener);
    }

}
