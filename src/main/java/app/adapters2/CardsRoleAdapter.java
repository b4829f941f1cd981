/*
 * Shows role cards that all display the same drawable resource, and reports taps to an optional
 * listener through ClickDispatcher type 0.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;
import listing.ItemListController;

import Models.CardsRoleModel;

import app.ui.binding.RoundedImageBinding;
import listeners.OnItemClickListener;
import utils.GlideImageLoader;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

public final class CardsRoleAdapter extends ItemListController {
    
    public OnItemClickListener listener;
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(13);
    
    /**
     * Must be set before binding, because every row is loaded through it.
     */
    public GlideImageLoader imageLoader;
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CardsRoleViewHolder holder2 = (CardsRoleViewHolder) holder;
        final CardsRoleModel cardsRoleModel = (CardsRoleModel) getItem(position);
        holder2.adapter.imageLoader.loadResource(2131231293, holder2.binding.roundedImage);
        // Type 0 calls listener.onItemClick(null), so the receiver gets no item or position; each
        // bind attaches a new dispatcher that replaces the one from this view's previous bind.
        holder2.binding.containerLayout.setOnClickListener(new ClickDispatcher(holder2, 0));
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        final LayoutInflater from = LayoutInflater.from(parent.getContext());
        return new CardsRoleViewHolder(this, (RoundedImageBinding) androidx.databinding.ViewDataBinding.i(from, 2131558616, parent, false, null));
    }
    
    public CardsRoleAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
