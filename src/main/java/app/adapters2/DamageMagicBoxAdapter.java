/*
 * Binds DamageMagicSetBoxesModel rows showing a box name, with an optional priority subtitle and a
 * title color that depends on whether a priority is present. Each row container gets an
 * ItemClickListener built from the holder, the item and the value 6. The listener field is public
 * and set from outside; onBindViewHolder does not read it itself.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;

import Models.Damage.DamageMagicSetBoxesModel;

import app.ui.binding.ProfileCardBinding4;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import listeners.OnItemClickListener;

import listing.ItemListController;


public final class DamageMagicBoxAdapter extends ItemListController {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(16);
    public OnItemClickListener listener;

    public DamageMagicBoxAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DamageMagicBoxHolder viewHolder = (DamageMagicBoxHolder) holder;
        DamageMagicSetBoxesModel item = (DamageMagicSetBoxesModel) getItem(position);

        final int priority = item.getPriority();

        final ProfileCardBinding4 binding = viewHolder.binding;

        // -1 is the only value treated as "no priority": the subtitle is hidden and the title gets
        // a different color. Any other value, including 0 or negatives, is shown as text, e.g.
        // priority 3 shows "3".
        if (priority == -1) {
            binding.subtitleView.setVisibility(View.GONE);
            binding.titleView.setTextColor(-7829368);
        } else {
            // Both branches set visibility and color explicitly because recycled rows keep
            // whatever state the previous item left on them.
            binding.subtitleView.setVisibility(View.VISIBLE);
            binding.subtitleView.setText(String.valueOf(priority));
            binding.titleView.setTextColor(-1);
        }

        final String boxName = item.getBoxName();
        binding.titleView.setText(boxName);

        binding.container.setOnClickListener(new ItemClickListener(viewHolder, item, 6)
        );
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int bindingId = ProfileCardBinding4.VERSION;
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.a;
        ProfileCardBinding4 binding = (ProfileCardBinding4) androidx.databinding.ViewDataBinding
                .i(inflater, 2131558617, parent, false, null);
        return new DamageMagicBoxHolder(this, binding);
    }
}
