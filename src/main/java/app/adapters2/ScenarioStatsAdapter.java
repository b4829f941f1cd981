/*
 * Lists per-scenario statistics from SenarioStatsItemModel. Each row shows a 1-based rank, the
 * game count through a string resource format, total points with a fixed label, and the scenario's
 * name and icon. The scenario is resolved by Scenario.getType, and an unknown value clears both
 * the subtitle and the icon. Taps on the container go to an ItemClickListener with code 22.
 * imageLoader must be set before binding known scenarios.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;
import listing.ItemListController;

import Models.SenarioAndRoleStats.SenarioStatsItemModel;

import app.ui.binding.UserCardBinding;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import game.model.Scenario;
import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;
import listeners.OnItemClickListener;
import utils.GlideImageLoader;

public final class ScenarioStatsAdapter extends ItemListController {
        public static final DiffCallback itemCallback = new DiffCallback(14);
    public OnItemClickListener listener;
    public GlideImageLoader imageLoader;

    public ScenarioStatsAdapter(DiffUtil.ItemCallback listConfig) {
        super(listConfig);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final RecyclerView parent) {
        return new ScenarioStatsHolder(
                this,
                (UserCardBinding) androidx.databinding.ViewDataBinding.i(
                        LayoutInflater.from(parent.getContext()), 2131558759, parent, false, null)
        );
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ScenarioStatsHolder vh = (ScenarioStatsHolder) holder;
        final SenarioStatsItemModel item = (SenarioStatsItemModel) getItem(position);


        final UserCardBinding b = vh.binding;

        // The rank is position plus one, so the top row shows "1".
        b.badge.setText((position + 1) + "");

        // Although it is named wins, this holds the games count from getGamesCount.
        int wins = item.getGamesCount();

        App app = App.instance;
        int resId = R.string.game_count_format;
        Object[] args = new Object[]{wins};

        app.getClass();
        // The count is the only format argument to game_count_format, through App.formatString.
        String str2 = App.formatString(resId, args);

        b.nameText.setText(str2);

        // The points are followed by a fixed label, so 250 becomes "250" plus that suffix.
        String rates = item.getTotalPoints() + " امتیاز ";

        b.levelText.setText(rates);

        // An unknown scenario value clears the subtitle.
        Scenario senario = Scenario.getType(item.getSenario());
        if (senario != null)
            b.subtitleText.setText(Scenario.getSenarioName(senario));
        else
            b.subtitleText.setText("");

        // The icon is loaded only for known scenarios. Otherwise the avatar is cleared.
        senario = Scenario.getType(item.getSenario());
        if (senario != null)
            vh.adapter.imageLoader.loadResource(
                    Scenario.getSenarioIcon(senario), b.avatar
            );
        else
            b.avatar.setImageDrawable(null);

        // A new listener is attached on each bind, carrying this row's item and code 22.
        b.container.setOnClickListener(new ItemClickListener(vh, item, 22));
    }
}
