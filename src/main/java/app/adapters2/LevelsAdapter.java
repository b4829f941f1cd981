/*
 * Shows group levels in order. Each row has a 1-based rank badge, the level image, title,
 * description and required play count, plus a success icon on levels already passed. imageLoader
 * must be set before binding. No click handling is attached to these rows.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;

import Models.Groups.GroupLevelsModel;

import app.ui.binding.CircularTextItemBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import studio.raltevio.mafiakiller.R;

public final class LevelsAdapter extends listing.ItemListController<GroupLevelsModel, RecyclerView.ViewHolder>  {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(21);
    public utils.GlideImageLoader imageLoader;

    public LevelsAdapter(DiffUtil.ItemCallback callback) {
        super(callback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LevelViewHolder2 viewHolder = (LevelViewHolder2) holder;
        GroupLevelsModel model = getItem(position);
        // The badge uses position plus one, so the first row reads "1". It follows the adapter
        // position, not any field of the model.
        CircularTextItemBinding binding = viewHolder.binding;

        // binding badge data
        binding.badgeView.setText(""+ (position + 1));

        // binding leftIcon data
        viewHolder .adapter.imageLoader.loadName(binding.leftIcon,model.getImg());

        // binding middle data
        binding.valueText.setText(model.getTitle());
        binding.primaryText.setText(model.getDescription());
        // A fixed word is appended after the count, e.g. 5 becomes "5 بازی ".
        binding.secondaryText.setText(model.getNeededPlayCounts() + " بازی ");

        // When the level is not passed the icon is set GONE, so a recycled row does not keep an
        // earlier success mark.
        if (model.hasPassed()) {
            binding.rightIcon.setVisibility(View.VISIBLE);
        viewHolder .adapter.imageLoader.loadResource(R.drawable.ic_success,binding.rightIcon);
        } else {
            binding.rightIcon.setVisibility(View.GONE);
        }
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CircularTextItemBinding binding =
                (CircularTextItemBinding) androidx.databinding.ViewDataBinding.i(inflater, 2131558622, parent, false, null);
        return new LevelViewHolder2(this, binding);
    }
}
