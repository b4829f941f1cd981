/*
 * Delivers a loaded list to TopRankingTabViewModel when run. It turns loadingData off and then
 * sets the list on one of three LiveData chosen by caseIndex: 0 for rankingData, 1 for groupsData
 * and any other value for friendsData.
 */
package ViewModel;

import java.util.ArrayList;

public final class TopRankingRunnable implements Runnable {
    public final ArrayList items;
    public final TopRankingTabViewModel topRankingViewModel;
    public final int caseIndex;

    public TopRankingRunnable(TopRankingTabViewModel topRankingViewModel, ArrayList items, int caseIndex) {
        this.caseIndex = caseIndex;
        this.topRankingViewModel = topRankingViewModel;
        this.items = items;
    }

    @Override
    public final void run() {
        Object list;
        TopRankingTabViewModel viewModel;
        switch(this.caseIndex) {
        case 0: {
            list = this.items;
            viewModel = this.topRankingViewModel;
            // Loading is cleared before the list is set, so loadingData already reads false when
            // the list's observers run.
            viewModel.loadingData.setValue(false);
            viewModel.rankingData.setValue(list);
            break;
        }
        case 1: {
            list = this.items;
            viewModel = this.topRankingViewModel;
            viewModel.loadingData.setValue(false);
            viewModel.groupsData.setValue(list);
            break;
        }
        // Any index other than 0 or 1, such as 2 or -1, lands here.
        default: {
            list = this.items;
            viewModel = this.topRankingViewModel;
            viewModel.loadingData.setValue(false);
            viewModel.friendsData.setValue(list);
        }
        }
    }
}
