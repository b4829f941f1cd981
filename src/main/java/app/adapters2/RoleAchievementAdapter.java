/*
 * Shows RoleAchievementItemModel rows as a count beside a display name, e.g. count 12 renders
 * "12". Rows are display-only: no click listener is attached, and the holder keeps no adapter
 * reference because binding needs nothing from the adapter.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;

import Models.SenarioAndRoleStats.RoleAchievementItemModel;

import app.ui.binding.TwoTextBinding;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import listing.ItemListController;


public final class RoleAchievementAdapter extends ItemListController {
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(6);

    public RoleAchievementAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RoleAchievementHolder viewHolder = (RoleAchievementHolder) holder;

        RoleAchievementItemModel data = (RoleAchievementItemModel) getItem(position);

        final int count = data.getCount();
        final String displayName = data.getDisplayName();

        final TwoTextBinding binding = viewHolder.binding;

        binding.firstText.setText(String.valueOf(count));
        binding.secondText.setText(displayName);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int bindingId = TwoTextBinding.defaultId;
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.a;
        TwoTextBinding binding = (TwoTextBinding) androidx.databinding.ViewDataBinding
                .i(inflater, 2131558748, parent, false, null);
        return new RoleAchievementHolder(binding);
    }
}
