/*
 * Shows purchasable avatars with their gem price, a check icon on the one whose name matches
 * selectedName, and a price area hidden once the avatar is bought. Each bind reads selectedName
 * and imageLoader from the adapter, so both must be set before rows bind. Row taps go through
 * ItemClickListener with the tapped model.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;

import Models.Avatars.AvatarResModel;

import app.ui.binding.CoordinatorBinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import studio.raltevio.mafiakiller.R;

public final class AvatarAdapter extends listing.ItemListController<AvatarResModel,RecyclerView.ViewHolder>  {
    public static final ItemDiffCallback itemCallback = new ItemDiffCallback(1);
    public listeners.OnItemClickListener listener;
    /**
     * Compared against each model's name with equals, so null leaves every avatar unselected.
     */
    public String selectedName;
    public utils.GlideImageLoader imageLoader;

    public AvatarAdapter(DiffUtil.ItemCallback callback) {
        super(callback);
    }

    @Override
    public final int getItemCount() {
        java.util.List<AvatarResModel> currentList = getCurrentList();
        return currentList.size() == 0? Integer.MAX_VALUE : super.getItemCount();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AvatarViewHolder avatarHolder = (AvatarViewHolder) holder;
        java.util.List<AvatarResModel> currentList = getCurrentList();
        CoordinatorBinding2 binding = avatarHolder.binding;

        // Same emptiness test as getItemCount, so positions past the real list never reach
        // getItem.
        if (currentList.size() == 0) {
            // empty list: keep the item hidden
            binding.rootLayout.setVisibility(View.INVISIBLE);
        } else {
            binding.rootLayout.setVisibility(View.VISIBLE);
            AvatarResModel model = getItem(position);

            String avatar = model.getName();
            avatarHolder.adapter.imageLoader.loadName(binding.avatarImage,avatar);

            // The gem price that follows is shown as plain digits, e.g. a price of 150 becomes
            // "150".
            binding.rootLayout.setVisibility(View.VISIBLE);
            // Binding gems price
            binding.titleText.setText( ""+ model.getNeededGemsToBuy() );


            // Binding icon data
            if (model.getName().equals(selectedName)) {
                // The check icon is reloaded on every bind, so a recycled row always shows the
                // current selection.
                binding.iconView.setVisibility(View.VISIBLE);
                // select icon
                avatarHolder.adapter.imageLoader.loadResource(R.drawable.ic_selectd,binding.iconView);
            } else {
                // GONE rather than INVISIBLE, so the icon takes no space on rows that are not
                // selected.
                binding.iconView.setVisibility(View.GONE);
            }
            // Content Visibility
            if (model.isBought()) {
                // Bought avatars hide the whole price area.
                binding.contentLayout.setVisibility(View.GONE);
            } else {
                // Binding sub content data
                binding.contentLayout.setVisibility(View.VISIBLE);
            }
            // The click is sent with the model and mode 1, so the listener receives the avatar
            // itself.
            binding.rootLayout.setOnClickListener(new ItemClickListener(avatarHolder,model, 1));
        }
    }




    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        // Inflates the row through the data binding helper with the given parent, not attached,
        // and casts the result to CoordinatorBinding2.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CoordinatorBinding2 binding =
                (CoordinatorBinding2) androidx.databinding.ViewDataBinding.i(inflater, 2131558606, parent, false, null);
        return new AvatarViewHolder(this , binding);
    }
}
