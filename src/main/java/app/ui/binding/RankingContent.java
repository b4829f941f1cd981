package app.ui.binding;

import ViewModel.TopRankingTabViewModel;

/**
 * The board of the ranking tab. reload() shows and loads the board of the selected tab button: the third (selected at
 * start) the players (tab 0), the second the gods (tab 1), the first the groups (tab 2), for the chosen period.
 */
public final class RankingContent {
    private final TopRankingTabBaseBinding binding;

    RankingContent(TopRankingTabBaseBinding binding) {
        this.binding = binding;
    }

    public void reload() {
        TopRankingTabViewModel model = binding.viewModel;
        if (model == null) {
            return;
        }
        int tab = binding.firstButton.isSelected() ? 2 : binding.secondButton.isSelected() ? 1 : 0;
        model.selectedTabData.setValue(tab);
        model.loadRankingData();
    }
}
