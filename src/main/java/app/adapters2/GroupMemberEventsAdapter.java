/*
 * Binds group member event records to PlayerInfoBinding3 rows. Each row shows a 1-based position
 * badge, the display name passed through a Glide helper, the avatar loaded by name, a background
 * and status icon chosen from the event type's ordinal, and the creation time as the title.
 * onCreateViewHolder pairs each binding with this adapter in a ListItemHolder, and
 * onBindViewHolder reaches imageLoader through the adapter stored in that holder, so imageLoader
 * must be set before the first bind. Taps go through ItemClickListener kind 9 to listener, and
 * nothing is reported while that listener is null.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;
import listing.ItemListController;

import Models.Groups.GPMemberEventsResModel;

import app.ui.binding.PlayerInfoBinding3;
import listeners.OnItemClickListener;
import studio.raltevio.mafiakiller.R;
import game.model.MemberAction;
import utils.GlideImageLoader;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

public final class GroupMemberEventsAdapter extends ItemListController {

    /**
     * Kind 20 of ItemDiffCallback compares GPMemberEventsResModel with equals both for identity
     * and for content.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(20);
    public OnItemClickListener listener;
    public GlideImageLoader imageLoader;

    public GroupMemberEventsAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        var listItemHolder = (ListItemHolder) holder;
        GPMemberEventsResModel item = (GPMemberEventsResModel) getItem(position);
        var binding = listItemHolder.binding;
        // Shows 1-based order, so position 0 reads 1.
        binding.badgeText.setText(String.valueOf(position + 1));

        String displayName = item.getUserDisplayName();
        binding.subtitleText.setText(com.bumptech.glide.d_2.E(displayName));

        String userAvatar = item.getUserAvatar();
        var adapter = listItemHolder.adapter;
        // Goes through the adapter kept in the holder; a null imageLoader throws here.
        adapter.imageLoader.loadName(binding.avatarImage, userAvatar);

        // background and icon by event type
        MemberAction type = MemberAction.getType(item.getType());
        // getType may return null. Then, and for ordinals other than 0 to 2, this bind leaves
        // background and icon cleared.
        binding.rootLayout.setBackgroundResource(0);
        // Clearing first matters because holders are recycled: a row whose type is null or
        // unmatched would otherwise keep the background and icon of the row previously bound to
        // this holder.
        binding.statusIcon.setImageDrawable(null);
        if (type != null) {
            int idDrawable;
            int idColor;
            // Each known ordinal sets a background resource and loads its drawable into statusIcon
            // through the imageLoader; the drawable id is passed first and the target view second.
            switch (type.ordinal()) {
                case 0: {
                    idDrawable = R.drawable.ic_arrow_enter;
                    idColor = 2131230865;
                    binding.rootLayout.setBackgroundResource(idColor);
                    adapter.imageLoader.loadResource(idDrawable, binding.statusIcon);
                    break;
                }
                case 1: {
                    idDrawable = R.drawable.ic_user_pause;
                    idColor = 2131230855;
                    binding.rootLayout.setBackgroundResource(idColor);
                    adapter.imageLoader.loadResource(idDrawable, binding.statusIcon);
                    break;
                }
                case 2: {
                    idDrawable = R.drawable.ic_arrow_exit;
                    idColor = 2131230866;
                    binding.rootLayout.setBackgroundResource(idColor);
                    adapter.imageLoader.loadResource(idDrawable, binding.statusIcon);
                    break;
                }
                default: {
                    break;
                }
            }
        }
        String state = item.getCreatedAt();
        binding.titleText.setText(state);

        // Creates a new listener on every bind so that it captures this row's item; kind 9 makes
        // it cast the holder to ListItemHolder and pass the item to listener, if one is set.
        binding.contentLayout.setOnClickListener(new ItemClickListener(listItemHolder , item , 9));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        var inflater = LayoutInflater.from(parent.getContext());
        var binding = (PlayerInfoBinding3) androidx.databinding.ViewDataBinding.i(inflater, 2131558620, parent, false, null);

        return new ListItemHolder(this, binding);
    }

}
