/*
 * Shows numbered privacy policy entries. Each row sets a number badge, a title and the content
 * text from an AppPrivacyModel. Rows have no click handling, and the holder keeps no reference
 * back to the adapter.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;
import listing.ItemListController;

import Models.AppRoles.AppPrivacyModel;

import app.ui.binding.CircularTextBindingBase;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

public final class PrivacyAdapter extends ItemListController {
        public static final ItemDiffCallback factory = new ItemDiffCallback(5);

    public PrivacyAdapter(DiffUtil.ItemCallback listConfig) {
        super(listConfig);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final RecyclerView parent) {
        return new PrivacyHolder(
                (CircularTextBindingBase) androidx.databinding.ViewDataBinding.i(
                        LayoutInflater.from(parent.getContext()), 2131558608, parent, false, null
                )
        );
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final PrivacyHolder vh = (PrivacyHolder) holder;
        final AppPrivacyModel item = (AppPrivacyModel) getItem(position);
        final CircularTextBindingBase b = vh.binding;

        // Appending an empty string makes the number text, so it is shown as digits rather than
        // going to an int overload of setText, which Android reads as a resource id.
        b.badgeText.setText(item.getNumber() + "");
        b.titleText.setText(item.getTitle());
        b.subtitleText.setText(item.getContent());
    }
}
