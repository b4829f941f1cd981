/*
 * Sets up the ranking tab of TopRankingTabFragment in two posted steps. Step 0 fills the spinner
 * with four period choices (daily, weekly, monthly, overall), hooks ApiCallback kind 2 to item
 * selection and posts step 1 onto the toggle group. Step 1 selects the third toggle button and
 * attaches the toggle and scroll listeners and five LiveData observers. Only after those observers
 * are registered does it ask the view model to load ranking data.
 */
package app.ui;

import ViewModel.TopRankingTabViewModel;

import java.util.ArrayList;

import app.callbacks.ApiCallback;
import app.spinner.SpinnerAdapter;
import app.spinner.SpinnerItem;
import app.tasks.MultiCallback;
import app.ui.binding.TopRankingTabBaseBinding;

/**
 * Holds the fragment and the step number; the toggle listener made in step 1 receives this
 * runnable rather than the fragment.
 */
public final class TopRankingSetupRunnable implements Runnable {
    public final int step;
    public final TopRankingTabFragment owner;

    public TopRankingSetupRunnable(TopRankingTabFragment owner, int step) {
        this.step = step;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.step) {
            case 0: {
                int tabIndex = TopRankingTabFragment.TAB_INDEX;
                // The spinner adapter is built on the spinner view itself, and the spinner is
                // bound to the fragment's lifecycle before any items are set.
                SpinnerAdapter adapter = new SpinnerAdapter(
                        ((TopRankingTabBaseBinding) owner.binding).spinnerView, true);
                ((TopRankingTabBaseBinding) owner.binding).spinnerView.setSpinnerAdapter(adapter);
                ((TopRankingTabBaseBinding) owner.binding).spinnerView.setLifecycleOwner(owner);

                ArrayList<SpinnerItem> items = new ArrayList<>();
                items.add(new SpinnerItem("روزانه"));
                items.add(new SpinnerItem("هفتگی"));
                items.add(new SpinnerItem("ماهانه"));
                items.add(new SpinnerItem("کلی"));

                ((TopRankingTabBaseBinding) owner.binding).spinnerView.setItems(items, true);
                ((TopRankingTabBaseBinding) owner.binding).spinnerView.refresh();
                ((TopRankingTabBaseBinding) owner.binding).spinnerView
                        .setOnSpinnerItemSelectedListener(new ApiCallback(owner, 2));
                ((TopRankingTabBaseBinding) owner.binding).toggleGroup
                        .post(new TopRankingSetupRunnable(owner, 1));
                return;
            }
            // Any step other than 0 lands here; this class itself only posts step 1.
            default: {
                TopRankingTabBaseBinding tabBinding = (TopRankingTabBaseBinding) owner.binding;
                // The third button is selected before the select listener below is attached.
                tabBinding.toggleGroup.select(tabBinding.thirdButton.getId());
                ((TopRankingTabBaseBinding) owner.binding).toggleGroup
                        .setOnSelectListener(new ButtonClickHandler(this, 6));

                int tabIndex = TopRankingTabFragment.TAB_INDEX;
                ((TopRankingTabBaseBinding) owner.binding).scrollView
                        .setOnScrollChangeListener(new MultiCallback(owner, 5));

                ((TopRankingTabViewModel) owner.viewModel).rankingData.observe(owner,
                        new LeaderboardObserver(owner, 0));
                ((TopRankingTabViewModel) owner.viewModel).groupsData.observe(owner,
                        new LeaderboardObserver(owner, 1));
                ((TopRankingTabViewModel) owner.viewModel).friendsData.observe(owner,
                        new LeaderboardObserver(owner, 2));
                ((TopRankingTabViewModel) owner.viewModel).loadingData.observe(owner,
                        new LeaderboardObserver(owner, 3));
                ((TopRankingTabViewModel) owner.viewModel).errorData.observe(owner,
                        new LeaderboardObserver(owner, 4));

                ((TopRankingTabViewModel) owner.viewModel).loadRankingData();
                return;
            }
        }
    }
}
