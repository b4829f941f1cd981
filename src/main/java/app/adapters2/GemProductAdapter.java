/*
 * Lists gem packages. Each row shows its one-based position, the gem count followed by a label, a
 * coin image taken from a drawable resource, and an action button. The button's click listener
 * carries the product ID, not the whole model. The image loader is read through the holder's
 * adapter reference, so it must be set before rows bind.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;
import listing.ItemListController;

import Custom.CustomRoundedButton;

import Models.GemProductModel;

import listeners.OnItemClickListener;
import app.ui.binding.ActionCardBinding;
import utils.AppUtils;
import utils.GlideImageLoader;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

public final class GemProductAdapter extends ItemListController {
    public static final DiffCallback diffCallback = new DiffCallback(15);

    public OnItemClickListener listener;
    public GlideImageLoader imageLoader;
    public AppUtils appUtils;

    public GemProductAdapter(DiffUtil.ItemCallback config) {
        super(config);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // gem product row layout
        ActionCardBinding binding = DataBindingUtil.inflate(inflater, 2131558631, parent, false);
        return new CustomRoleHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomRoleHolder viewHolder = (CustomRoleHolder) holder;
        GemProductModel item = (GemProductModel) getItem(position);
        ActionCardBinding binding = viewHolder.binding;

        // Set the content
        binding.badgeText.setText("" + (position + 1));
        binding.titleText.setText(item.getGemsCount() + " سکه ");

        // Load the image
        viewHolder.adapter.imageLoader.loadResource(item.getResCoinsImg(), binding.iconImage);


        item.getPrice();
        CustomRoundedButton button = binding.actionButton;
        String priceText = "خرید";
        // The button text is the same fixed label for every product.
        button.setText(priceText);

        // A new listener per bind captures the product ID of the item now in this row.
        button.setOnClickListener(new ItemClickListener(viewHolder, item.getProductID(),23));
    }

}
