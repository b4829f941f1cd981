/*
 * Lists organization levels in order, showing a 1-based rank, an icon loaded by name and the
 * points needed for that level.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;
import listing.ItemListController;

import app.ui.binding.BadgeItemBinding;

import game.model.OrganizationLevel;
import utils.GlideImageLoader;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

public final class LevelAdapter extends ItemListController {
    
    /**
     * Must be assigned before binding, because loadName is called on it for every row.
     */
    public GlideImageLoader imageLoader;
    
    public static final DiffCallback diffCallback = new DiffCallback(4);
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LevelViewHolder levelViewHolder = (LevelViewHolder) holder;
        final OrganizationLevel level = (OrganizationLevel) getItem(position);
        
        // Rank is position + 1, so the first row shows 1; it follows list position, not any field
        // of the level.
        levelViewHolder.binding.countView.setText(String.valueOf(position + 1));
        String icon = OrganizationLevel.getIcon(level);
        levelViewHolder.adapter.imageLoader.loadName(levelViewHolder.binding.iconView , icon);
        // The requirement number is followed by a fixed unit word with a space on each side.
        levelViewHolder.binding.labelView.setText(OrganizationLevel.getRequirementsForLevel(level) + " امتیاز ");
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        
        BadgeItemBinding inflate = (BadgeItemBinding) androidx.databinding.ViewDataBinding.i(from , 2131558717 , parent , false , null);
        return new LevelViewHolder(this , inflate);
    }
    
    public LevelAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
    
}
