/*
 * Lists custom role users as coloured name chips. The name text is painted with the model's
 * background colour. Two tap targets send the model to itemListener through RoleUserClickListener:
 * the name calls onItemClick and the icon calls onItemAction.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;

import Repository.Remote.User.AllCustomRoleUserResModel;

import app.ui.binding.FontFitBinding;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CustomRoleUserAdapter extends listing.ItemListController<AllCustomRoleUserResModel,RecyclerView.ViewHolder>  {
    public static final ItemDiffCallback itemCallback = new ItemDiffCallback(2);
    /**
     * When true, each bind makes the icon beside the name visible.
     */
    public boolean highlightEnabled;
    public listeners.OnItemClickListener itemListener;

    public CustomRoleUserAdapter(DiffUtil.ItemCallback callback) {
        super(callback);
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomRoleUserViewHolder viewHolder = (CustomRoleUserViewHolder) holder;
        AllCustomRoleUserResModel model = getItem(position);
        FontFitBinding binding = viewHolder.binding;
        // The text view's background must be a GradientDrawable, and getBackgroundColor must
        // return a string that Color.parseColor accepts, such as "#FF5722". Anything else makes
        // the bind throw.
        binding.fontText.setText(model.getName());

        ((GradientDrawable) binding.fontText.getBackground())
                .setColor(Color.parseColor(model.getBackgroundColor()));

        if (viewHolder.adapter.highlightEnabled) {
            binding.fontIcon.setVisibility(View.VISIBLE);
        }

        // Mode 1 routes icon taps to onItemAction, and mode 0 routes name taps to onItemClick.
        binding.fontIcon.setOnClickListener(new RoleUserClickListener(viewHolder,model,1));
        binding.fontText.setOnClickListener(new RoleUserClickListener(viewHolder , model , 0));
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        FontFitBinding binding =
                FontFitBinding.inflate(inflater, parent, false);
        return new CustomRoleUserViewHolder(this, binding);
    }
}
