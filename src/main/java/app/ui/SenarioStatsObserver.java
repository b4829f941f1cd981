/*
 * Renders scenario statistics into a SenarioStatsInfoFragment's binding whenever the observed
 * value changes. A non-null SenarioStatsModel first fills the header from the view model's user
 * account, if one is loaded. It then chooses between two layouts. An empty stats list shows
 * leftLayout and plays winAnimation. A non-empty list shows rightLayout with the last played time
 * and scenario and submits the stats to the fragment's adapter.
 */
package app.ui;

import Models.AuthInfo.UserAccountResModel;
import Models.SenarioAndRoleStats.SenarioStatsModel;

import ViewModel.SenarioStatsInfoViewModel;

import android.view.View;

import app.ui.binding.ScenarioStatsBinding;
import game.model.Scenario;

import utils.GlideImageLoader;

public final class SenarioStatsObserver implements androidx.lifecycle.Observer {
    public final SenarioStatsInfoFragment owner;

    public SenarioStatsObserver(SenarioStatsInfoFragment senarioStatsInfoFragment) {
        this.owner = senarioStatsInfoFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SenarioStatsModel it = (SenarioStatsModel) obj;
        // A null value changes nothing on screen.
        if (it != null) {
            SenarioStatsInfoFragment senarioStatsInfoFragment = this.owner;
            UserAccountResModel userAccountResModel = ((SenarioStatsInfoViewModel) senarioStatsInfoFragment.viewModel).userAccount;
            // The header is skipped when no account is loaded, but the stats below are still
            // rendered.
            if (userAccountResModel != null) {
                GlideImageLoader glideImageLoader = senarioStatsInfoFragment.userSession;
                String name = userAccountResModel.getAvatar().getName();
                glideImageLoader.loadName(((ScenarioStatsBinding) senarioStatsInfoFragment.binding).opponentAvatar, name);
                com.bumptech.glide.d_2.d(((ScenarioStatsBinding) senarioStatsInfoFragment.binding).valueText, userAccountResModel.getDisplayName());
                ((ScenarioStatsBinding) senarioStatsInfoFragment.binding).footerText.setText(userAccountResModel.getPoints() + " \u0627\u0645\u062a\u06cc\u0627\u0632  ");
            }
            // In this branch emptyLayout is hidden and leftLayout shown; neither rightLayout nor
            // the adapter is touched.
            if (it.getStats().size() == 0) {
                int defaultValue = SenarioStatsInfoFragment.DEFAULT_VALUE;
                ((ScenarioStatsBinding) senarioStatsInfoFragment.binding).leftLayout.setVisibility(View.VISIBLE);
                ((ScenarioStatsBinding) senarioStatsInfoFragment.binding).emptyLayout.setVisibility(View.GONE);
                ((ScenarioStatsBinding) senarioStatsInfoFragment.binding).winAnimation.playAnimation();
            } else {
                ((ScenarioStatsBinding) senarioStatsInfoFragment.binding).rightLayout.setVisibility(View.VISIBLE);
                ((ScenarioStatsBinding) senarioStatsInfoFragment.binding).titleText.setText(it.getLastPlayedAt());
                Scenario type = Scenario.getType(it.getLastSenarioPlayed());
                // A scenario that getType cannot resolve leaves the subtitle and icon as they
                // were, while the stats list is still submitted.
                if (type != null) {
                    ((ScenarioStatsBinding) senarioStatsInfoFragment.binding).subtitleText.setText(Scenario.getSenarioName(type));
                    senarioStatsInfoFragment.userSession.loadResource(Scenario.getSenarioIcon(type), ((ScenarioStatsBinding) senarioStatsInfoFragment.binding).avatarImage);
                }
                senarioStatsInfoFragment.adapter.submitList(it.getStats());
            }
        }
    }
}
