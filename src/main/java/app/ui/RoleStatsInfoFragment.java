/*
 * A blurred, non-cancellable screen that reads a user and a scenario stats entry from
 * ArgumentStore, hands both to its view model and starts loading role stats. When the scenario is
 * present, it fills the header texts, and the subtitle and avatar as well if a user is present. It
 * then attaches the adapter and subscribes ItemListObserver instances to three LiveData streams.
 */
package app.ui;

import Models.AuthInfo.UserAccountResModel;
import Models.SenarioAndRoleStats.SenarioStatsItemModel;

import ViewModel.RoleStatsInfoViewModel;

import app.adapters2.RoleAchievementAdapter;
import app.ui.binding.RoleStatsInfoBaseBinding;
import callbacks.RoleStatsInfoCallback;
import game.model.Scenario;
import store.ArgumentStore;
import utils.AppUtils;
import utils.GlideImageLoader;

public class RoleStatsInfoFragment extends BaseInjectedFragment implements RoleStatsInfoCallback {

    public RoleAchievementAdapter adapter;
    public GlideImageLoader imageLoader;
    public AppUtils appUtils;

    public RoleStatsInfoFragment() {
        super(1);
    }

    @Override
    public final int getLayoutId() {
        return 2131558747;
    }

    @Override
    public final Class getViewModelClass() {
        return RoleStatsInfoViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled() {
        return true;
    }

    @Override
    public final boolean allowsCancel() {
        return false;
    }

    @Override
    public final void setupViews() {
        RoleStatsInfoViewModel model = (RoleStatsInfoViewModel) viewModel;
        UserAccountResModel user = (UserAccountResModel) ArgumentStore.getInstance().get("RoleStatsInfoFrgforUserInfo");
        SenarioStatsItemModel scenarioStats = (SenarioStatsItemModel) ArgumentStore.getInstance().get("RoleStatsInfoFrgsenarioStatInfo");
        model.user = user;
        model.scenario = scenarioStats;
        model.loadRoleStats();

        RoleStatsInfoBaseBinding statsBinding = (RoleStatsInfoBaseBinding) binding;
        if (model.scenario != null) {
            // The name is set only when getType returns non-null; otherwise statTextFirst keeps
            // its previous text.
            Scenario scenario = Scenario.getType(model.scenario.getSenario());
            if (scenario != null) {
                statsBinding.statTextFirst.setText(Scenario.getSenarioName(scenario));
            }
            statsBinding.titleText.setText(model.scenario.getLastGameAt());
            // The total play time in seconds is turned into display text by formatDuration.
            statsBinding.statTextSecond.setText(appUtils.formatDuration(model.scenario.getTotalPlayTimeSec()));
            // The subtitle and avatar are filled only when a user was stored.
            if(model.user!=null) {
                com.bumptech.glide.d_2.d(statsBinding.subtitleText, model.user.getDisplayName());
                imageLoader.loadName(statsBinding.avatarImage, model.user.getAvatar().getName());
            }
        }

        statsBinding.listView.setAdapter(adapter);

        // The three observers share one class and differ only in mode: 0 for stats, 1 for loading
        // and 2 for messages.
        model.statsLive.observe(this, new ItemListObserver(this, 0));
        model.loadingLive.observe(this, new ItemListObserver(this, 1));
        model.messageLive.observe(this, new ItemListObserver(this, 2));
    }
}
