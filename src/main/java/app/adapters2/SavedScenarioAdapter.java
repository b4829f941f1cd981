/*
 * Lists saved custom scenarios, each row showing the title, a count label from the number of
 * selected cards and a fixed avatar drawable. Each row has two tap targets that report the same
 * model through different listener classes.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;
import listing.ItemListController;

import Models.CustomSenario.SavedCustomScenarioModel;

import app.ui.binding.CardItemBinding3;
import listeners.OnItemClickListener;
import utils.GlideImageLoader;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

public final class SavedScenarioAdapter extends ItemListController {
    /**
     * Must be set before binding, because every row loads its avatar through it.
     */
    public GlideImageLoader imageLoader;
    
    public OnItemClickListener listener;
    
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(3);
    
    
    public SavedScenarioAdapter(DiffUtil.ItemCallback customRoleCardUiModelItemCallback) {
        super(customRoleCardUiModelItemCallback);
    }
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SavedScenarioViewHolder savedScenarioViewHolder = (SavedScenarioViewHolder) holder;
        final SavedCustomScenarioModel model = (SavedCustomScenarioModel) getItem(position);
        savedScenarioViewHolder.binding.subtitleText.setText(model.getTitle());
        // The count is the size of the selected card list followed by a fixed word, so three cards
        // show 3 followed by that word.
        savedScenarioViewHolder.binding.titleText.setText(model.getSelectedCards().size() + " نفره ");
        savedScenarioViewHolder.adapter.imageLoader.load(2131231154, savedScenarioViewHolder.binding.avatarImage);
        
        // The icon and the card body get separate listeners built with selectors 16 and 4, so the
        // two taps can be told apart.
        final ItemClickListener itemClickListener = new ItemClickListener(savedScenarioViewHolder, model, 16);
        
        savedScenarioViewHolder.binding.iconImage.setOnClickListener(itemClickListener);
        
        final ItemClickListener2 listener = new ItemClickListener2(savedScenarioViewHolder, model, 4);
        savedScenarioViewHolder.binding.cardView.setOnClickListener(listener);
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        CardItemBinding3 inflate = (CardItemBinding3) androidx.databinding.ViewDataBinding.i(from, 2131558694, parent, false, null);
        return new SavedScenarioViewHolder(this, inflate);
    }
}
