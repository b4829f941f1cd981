/*
 * Lists groups as cards showing a one-based position, a colored name and slogan, the played-games
 * count, an avatar, a banner image and the rank. Item IDs come from the group ID. A bind with a
 * non-empty payload list only refreshes the position badge; otherwise the full card is rebuilt.
 * The image loader is a public field read through the holder's adapter reference, so it must be
 * set before rows bind.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;
import listing.ItemListController;

import Custom.ColorableEdiText.ColorSpannableEditText;

import Models.Groups.GroupsResModel;

import listeners.OnItemClickListener;
import app.ui.binding.ToolbarContentBinding;
import utils.GlideImageLoader;

import android.graphics.Color;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

import ViewModel.MathUtils;

public final class GroupsAdapter extends ItemListController {
    public static final Object lock = new Object();
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(24);

    public GlideImageLoader imageLoader;
    public OnItemClickListener listener;

    @Override
    public final long getItemId(int position) {
        GroupsResModel item = (GroupsResModel) getItem(position);
        // A null item maps to -1 instead of throwing.
        if(item != null){
            return item.getGpID();
        }else{
            return -1;
        }
    }

    public GroupsAdapter(DiffUtil.ItemCallback config) {
        super(config);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // group row layout
        ToolbarContentBinding binding = DataBindingUtil.inflate(inflater,2131558436,parent,false);
        return new GroupViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder viewHolder = (GroupViewHolder) holder;
        GroupsResModel item = (GroupsResModel) getItem(position);
        ToolbarContentBinding binding = viewHolder.binding;

        binding.badgeView.setText("" + (position + 1));

        // Set the content
        String gpName = item.getGpName();
        com.bumptech.glide.d_2.d(binding.titleView, ColorSpannableEditText.buildSpannedText(Color.WHITE, App.appContext,gpName));


        String slogan = item.getSlogan();
        com.bumptech.glide.d_2.d(binding.footerView,ColorSpannableEditText.buildSpannedText(Color.WHITE, App.appContext,slogan));


        int playedCount = item.getPlayedCount();
        // formatString fills the string resource with the played count, so the wording comes from
        // resources rather than this code.
        String playText = App.instance.formatString(R.string.gp_podium_details_title,playedCount);
        binding.subtitleView.setText(playText);

        // Set the content
        String avatar = item.getAvatar();
        GroupsAdapter adapter = viewHolder.adapter;
        // The avatar must be non-null because equals is called on it. An empty string selects the
        // default avatar name gp_avatar_1; any other value is loaded as given.
        if(avatar.equals("")){
            adapter.imageLoader.loadName(binding.avatarView, "gp_avatar_1");

        }else{
            adapter.imageLoader.loadName(binding.avatarView, avatar);

        }

        String topBackScene = item.getTopBackScene();
        // The banner follows the same rule: it must be non-null, an empty string selects
        // gp_banner_1, and anything else is loaded by name.
        if(topBackScene.equals("")){
            adapter.imageLoader.loadName(binding.logoView, "gp_banner_1");

        }else{
            adapter.imageLoader.loadName(binding.logoView, topBackScene);
        }

        String rankText = MathUtils.formatWithNumber(" رتبه ",item.getRank());
        binding.descriptionView.setText(rankText);


        // The action button's handler carries the group ID rather than the model.
        ClickHandler clickListener = new ClickHandler(item.getGpID(), viewHolder, 4);
        binding.actionButton.setOnClickListener(clickListener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        GroupViewHolder viewHolder = (GroupViewHolder) holder;
        // Any non-empty payload list only rewrites the badge number, skipping text styling and
        // image loads. A null or empty list falls back to the full bind.
        if (payloads != null && !payloads.isEmpty()) {
            ToolbarContentBinding binding = viewHolder.binding;
            binding.badgeView.setText("" + (position + 1));
        } else {
            onBindViewHolder(holder, position);
        }
    }


}
