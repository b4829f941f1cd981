/*
 * Shows a list of app role items, each row a round badge and a title. onCreateViewHolder inflates
 * the row once through data binding and wraps it in an AppRoleViewHolder. onBindViewHolder then
 * reads the item's number, requirement type and content. It writes the number into the badge,
 * tints the badge circle by the requirement, and puts the content in the title.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;
import listing.ItemListController;

import Models.AppRoles.AppRolesModel;

import app.ui.binding.TextBadgeBinding;
import game.model.RoleRequirement;

import android.graphics.Color;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.text.NumberFormat;

public final class AppRolesAdapter extends ItemListController {
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(6);

    public AppRolesAdapter(DiffUtil.ItemCallback config) {
        super(config);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // app role row layout
        TextBadgeBinding binding = DataBindingUtil.inflate(inflater,2131558609,parent,false);
        return new AppRoleViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppRoleViewHolder viewHolder = (AppRoleViewHolder) holder;
        AppRolesModel item = (AppRolesModel) getItem(position);
        double number = item.getNumber();
        TextBadgeBinding binding = viewHolder.binding;
        // A number of exactly zero shows a fixed placeholder instead of "0". Any other value uses
        // the default locale's number format, so 1234.5 shows as "1,234.5" in a US locale.
        binding.badgeText.setText(number == 0 ? "**" : NumberFormat.getInstance().format(number));
        RoleRequirement playingType = item.getPlayingType();
        // Each of the three requirement values maps to one fixed ARGB color. Any other value takes
        // the default branch, which sets no color, so a recycled row keeps the circle color of
        // whatever it showed before.
        switch (playingType) {
            case MANDATORY:
                binding.badgeText.setCircleColor(Color.parseColor("#CCE31534"));
                break;
            case OPTIONAL:
                binding.badgeText.setCircleColor(Color.parseColor("#994CAF50"));
                break;
            case NONE:
                binding.badgeText.setCircleColor(Color.parseColor("#1B766F"));
                break;
            default:
                break;
        }

        String content = item.getContent();
        binding.titleText.setText(content);
    }


}
