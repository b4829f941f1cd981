/*
 * Shows chosen citizens as rows with a seat label, an avatar loaded by name and a check arrow.
 * Each row's container is wired to an ActionClickListener with code 0, which hands the model to
 * this adapter's listener when clicked.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;
import listing.ItemListController;

import Models.YakuzaChoosedCitizenModel;

import app.ui.binding.AvatarLabelBinding;

import listeners.OnItemClickListener;



import utils.GlideImageLoader;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ChoosedCitizenAdapter extends ItemListController {

    public static final DiffCallback factory = new DiffCallback(23);
    public OnItemClickListener listener;
    /**
     * Must be set before the first bind, since onBindViewHolder calls it through the holder
     * without a null check.
     */
    public GlideImageLoader imageLoader;

    public ChoosedCitizenAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AvatarLabelBinding binding = (AvatarLabelBinding) ViewDataBinding.inflateInternal(
                inflater, 2131558647, parent, false, null);
        return new ChoosedCitizenViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChoosedCitizenViewHolder viewHolder = (ChoosedCitizenViewHolder) holder;
        YakuzaChoosedCitizenModel model = (YakuzaChoosedCitizenModel) getItem(position);

        // For seat 4 the label reads the fixed prefix followed by 4.
        String label = "شماره " + model.getSeat();
        viewHolder.binding.labelText.setText(label);

        String avatar = model.getAvatar();
        viewHolder.adapter.imageLoader.loadName(viewHolder.binding.iconImage, avatar);

        // GONE rather than INVISIBLE, so unchecked rows give up the arrow's space. Both cases are
        // set because rows are recycled.
        int visibility = model.isChecked() ? View.VISIBLE : View.GONE;
        viewHolder.binding.arrowIcon.setVisibility(visibility);

        View.OnClickListener clickListener = new ActionClickListener(viewHolder, 0, model);

        viewHolder.binding.containerLayout.setOnClickListener(clickListener);
    }

}
