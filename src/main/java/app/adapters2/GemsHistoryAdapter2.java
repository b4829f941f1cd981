/*
 * Shows a ranked list of received gem transfers, one row per RecieverGemsHistoryResModel returned
 * by getItem. Each created holder keeps a back-reference to this adapter, which the bind step uses
 * to reach the shared image loader. Each bind attaches a new ItemClickListener carrying the
 * holder, the item and the code 12 to the row container.
 */
package app.adapters2;

import listing.ItemListController;

import Models.UserProfile.RecieverGemsHistoryResModel;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.UserBadgeBinding;

import listeners.OnItemClickListener;

import utils.GlideImageLoader;


public final class GemsHistoryAdapter2 extends ItemListController {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(27);
    public OnItemClickListener listener;
    public GlideImageLoader imageLoader;

    public GemsHistoryAdapter2(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView viewGroup) {
        final UserBadgeBinding binding = (UserBadgeBinding) androidx.databinding.ViewDataBinding.i(LayoutInflater.from(viewGroup.getContext()), 2131558623, viewGroup, false, null);
        return new GemsHistoryViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GemsHistoryViewHolder vh = (GemsHistoryViewHolder) holder;
        final RecieverGemsHistoryResModel item = (RecieverGemsHistoryResModel) getItem(position);
        UserBadgeBinding binding = vh.binding;
        // The rank is the 1-based position, so the first row shows 1; it follows list order, not
        // any field of the item.
        binding.badge.setText(position + 1 + "");
        binding.levelText.setText(com.bumptech.glide.d_2.E(item.getSenderDisplayName()));
        // imageLoader must be assigned before the first bind, since it is dereferenced here
        // without a null check.
        vh.adapter.imageLoader.loadName(binding.avatar, item.getSenderAvatar());
        binding.subtitleText.setText(item.getGemsCount() + " سکه ");
        binding.nameText.setText(item.getTransferedAt());

        final ItemClickListener listener = new ItemClickListener(vh, item,  12);
        binding.container.setOnClickListener(listener);
    }

}
