/*
 * Shows a list of GameSenarioModel entries, each as a card with its name and icon. Checked entries
 * are drawn at full opacity with the close icon shown, and unchecked ones are dimmed. Only entries
 * that can be chosen get a click listener, which is an ItemClickListener with code 21. listener
 * and imageLoader are public fields set from outside, and imageLoader must be assigned before the
 * first bind.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;
import listing.ItemListController;

import Models.GameSenarioModel;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProfileCardBinding3;
import listeners.OnItemClickListener;
import utils.GlideImageLoader;

public final class GameScenarioAdapter extends ItemListController {
    public static final DiffCallback viewHolderFactory = new DiffCallback(13);
    public OnItemClickListener listener;
    public GlideImageLoader imageLoader;

    public GameScenarioAdapter(DiffUtil.ItemCallback listConfig) {
        super(listConfig);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final RecyclerView parent) {
        return new GameScenarioHolder(this, (ProfileCardBinding3) androidx.databinding.ViewDataBinding.i(
                LayoutInflater.from(parent.getContext()), 2131558637, parent, false, null));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final var vh = (GameScenarioHolder) holder;
        final var item = (GameSenarioModel) getItem(position);

        final ProfileCardBinding3 binding = vh.binding;
        boolean obj;
        String str = item.getName();
        binding.levelView.setText(str);
        int i2 = item.getIcon();


        // If imageLoader has not been assigned this throws a NullPointerException, because the
        // loader is reached through vh.adapter with no null check.
        vh.adapter.imageLoader.loadResource(i2, binding.avatarView);

        // Both branches set alpha and the close icon. A recycled row therefore never keeps the
        // look of the item it showed before: checked gives 1.0 with the icon visible, unchecked
        // gives 0.7 with it gone.
        if (item.isChecked()) {
            obj = true;
            binding.avatarView.setAlpha(1f);
        } else {
            obj = false;
            binding.avatarView.setAlpha(0.7f);
        }
        binding.closeIcon.setVisibility(obj ? View.VISIBLE : View.GONE);
        // nameView shows exactly when the entry cannot be chosen, the inverse of the click wiring
        // below.
        binding.nameView.setVisibility(!item.isCanChoose() ? View.VISIBLE : View.GONE);

        // The listener is cleared for entries that cannot be chosen, so a recycled row does not
        // keep the previous item's click handler.
        if (item.isCanChoose())
            binding.rootLayout.setOnClickListener(new ItemClickListener(vh, item, 21));
        else
            binding.rootLayout.setOnClickListener(null);
    }
}
