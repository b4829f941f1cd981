/*
 * Lists role entries as avatar rows. Each row shows the role name, an icon resolved from the role
 * type, and a check mark on checked items. The icon mapper, the scenario and the image loader are
 * public fields the bind path reads directly, so all three must be set before the first row binds.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;
import listing.ItemListController;

import Models.SixthSenseRolesModel;

import listeners.OnItemClickListener;
import app.ui.binding.ItemAvatarBaseBinding;
import game.model.Scenario;
import utils.GlideImageLoader;
import utils.RoleEventHelper;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

public final class SixthSenseRolesAdapter extends ItemListController {
    public static final DiffCallback diffCallback = new DiffCallback(16);

    public RoleEventHelper roleIconMapper;
    public Scenario roleCatalog;
    public GlideImageLoader imageLoader;
    public OnItemClickListener listener;

    public SixthSenseRolesAdapter(DiffUtil.ItemCallback config) {
        super(config);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // sixth sense role row layout
        ItemAvatarBaseBinding binding =  DataBindingUtil.inflate(inflater, 2131558638, parent, false);
        return new SixthSenseRoleViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SixthSenseRoleViewHolder viewHolder = (SixthSenseRoleViewHolder) holder;
        SixthSenseRolesModel item = (SixthSenseRolesModel) getItem(position);
        String title = item.getRoleName();
        ItemAvatarBaseBinding binding = viewHolder.binding;
        binding.nameText.setText(title);

        Scenario gameEnumData = roleCatalog;
        int roleType = item.getRoleType();
        // The icon comes from roleIconMapper, given the adapter-wide roleCatalog and the item's
        // numeric role type. The result goes to the loader's load method as a plain Object.
        Object roleScenarioObj = roleIconMapper.getRoleIcon(gameEnumData, roleType);
        viewHolder.adapter.imageLoader.load(roleScenarioObj, binding.avatarImage);

        // The check icon is hidden for unchecked items, so a recycled row doesn't keep a stale
        // mark.
        int itemCheckedVisibility = item.isChecked() ? View.VISIBLE : View.GONE;
        binding.statusIcon.setVisibility(itemCheckedVisibility);

        // A new listener per bind captures the item now in this row.
        ItemClickListener clickListener = new ItemClickListener(viewHolder,item, 24);
        binding.containerLayout.setOnClickListener(clickListener);
    }
}
