/*
 * Shows game roles as cards with a role name and card image. A tap on a card goes to
 * RoleInfoClickListener with the tapped RoleInfo.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;

import Models.GameRolesModel;

import app.ui.binding.AbstractCoordinatorBinding;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

public final class RoleAdapter extends listing.ItemListController<Models.GameRolesModel.RoleInfo, RecyclerView.ViewHolder>  {
    /**
     * Shared RoleInfoDiffCallback instance for passing to the constructor.
     */
    public static final RoleInfoDiffCallback itemCallback = new RoleInfoDiffCallback();
    public listeners.OnItemClickListener itemListener;
    /**
     * Must be set before any row binds.
     */
    public utils.GlideImageLoader imageLoader;

    public RoleAdapter(DiffUtil.ItemCallback callback) {
        super(callback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RoleViewHolder roleHolder = (RoleViewHolder) holder;
        GameRolesModel.RoleInfo roleInfo = getItem(position);

        // Binding title and card image
        roleHolder.binding.title.setText(roleInfo.getRoleName());
        // The card resource is kept as an Object and handed unchanged to imageLoader.load, so
        // which types work depends on that loader.
        Object cardRes = roleInfo.getRoleCardRes();
        roleHolder.adapter.imageLoader.load(cardRes, roleHolder.binding.avatar);

        // Binding Handler
        roleHolder.binding.coordinator.setOnClickListener(new RoleInfoClickListener(roleHolder, roleInfo));

    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AbstractCoordinatorBinding binding =
                AbstractCoordinatorBinding.inflate(inflater, parent, false);
        return new RoleViewHolder(this,binding);
    }
}
