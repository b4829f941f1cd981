/*
 * Lists selectable images, each with an overlay marker while the item is still locked. The image
 * loader is a public field set after construction. Binding reads it through the holder's adapter
 * reference, so imageLoader must be assigned before the first row binds.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;
import listing.ItemListController;

import items.ImageInfo;
import listeners.OnItemClickListener;
import app.ui.binding.BaseOverlayBinding;
import utils.GlideImageLoader;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

public final class ChoiceAdapter extends ItemListController {
    public static final DiffCallback diffCallback = new DiffCallback(17);

    public OnItemClickListener requestManager;
    public GlideImageLoader imageLoader;

    public ChoiceAdapter(DiffUtil.ItemCallback config) {
        super(config);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // choice row layout
        BaseOverlayBinding binding = DataBindingUtil.inflate(inflater, 2131558776, parent, false);
        return new ChoiceViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChoiceViewHolder viewHolder = (ChoiceViewHolder) holder;
        ImageInfo item = (ImageInfo) getItem(position);
        BaseOverlayBinding binding = viewHolder.binding;
        // The row's own binding loads its placeholder first, so the item's image replaces it.
        binding.executePendingBindings();
        // The image is loaded by name from item.imageUrl into the first overlay image. The load
        // happens after the pending bindings run, so the item's image is the last one written.
        viewHolder.adapter.imageLoader.loadName(binding.overlayImageOne, item.imageUrl);

        boolean unlocked = item.isUnlocked();
        // Locked items show the second overlay image and fade the main image to alpha 0.8.
        // Unlocked items hide the overlay and restore full opacity. Setting both cases also clears
        // state left on a recycled row.
        binding.overlayImageTwo.setVisibility(unlocked ? View.GONE : View.VISIBLE);
        binding.overlayImageOne.setAlpha(unlocked ? 1f : 0.8f);

        // Each bind attaches a new listener that captures this holder and the current item.
        ItemClickListener clickListener = new ItemClickListener(viewHolder, item, 25);
        binding.layoutContainer.setOnClickListener(clickListener);
    }

}
