/*
 * Keeps the views of a ranking tab layout: three tab buttons in a toggle group, two animations, a
 * scroll view, a spinner and three leaderboards, plus the view model and a RankingContent built
 * around this binding. Each leaderboard is stored under three final field names that all hold the
 * same reference, so a change made through any of the names affects the one view. The constructor
 * only stores and aliases the views; drawing and reaction to model data come from a subclass.
 */
package app.ui.binding;

import Custom.Players.TopGodsLeaderboardView;
import Custom.Players.TopGroupsLeaderboardView;
import Custom.Players.TopPlayersLeaderboardView;
import Custom.ToggleButton.ThemedButton;
import Custom.ToggleButton.ThemedToggleButtonGroup;

import ViewModel.TopRankingTabViewModel;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.skydoves.powerspinner.PowerSpinnerView;

public abstract class TopRankingTabBaseBinding extends ViewDataBinding {
    public final ThemedButton firstButton;
    public final ThemedButton secondButton;
    public final ThemedButton thirdButton;
    public final ThemedToggleButtonGroup toggleGroup;
    public final LottieAnimationView firstAnimation;
    public final LottieAnimationView secondAnimation;
    public final NestedScrollView scrollView;
    public final PowerSpinnerView spinnerView;
    public final TopGodsLeaderboardView godsLeaderboard;
    public final TopGroupsLeaderboardView groupsLeaderboard;
    public final TopPlayersLeaderboardView playersLeaderboard;
    /**
     * Nothing here assigns it; TopRankingTabBinding.s() sets it and that class's c() and
     * onPosition() read it.
     */
    public TopRankingTabViewModel viewModel;

    public TopRankingTabBaseBinding(Object bindingComponent, View root, ThemedButton firstButton, ThemedButton secondButton,
                                    ThemedButton thirdButton, ThemedToggleButtonGroup toggleGroup, LottieAnimationView firstAnimation,
                                    LottieAnimationView secondAnimation, NestedScrollView scrollView, PowerSpinnerView spinnerView,
                                    TopGodsLeaderboardView godsLeaderboard, TopGroupsLeaderboardView groupsLeaderboard,
                                    TopPlayersLeaderboardView playersLeaderboard) {
        // The 3 reserves three observable local fields; TopRankingTabBinding uses indices 0, 1 and
        // 2 for the tab, loading and error data.
        super(bindingComponent, root, 3);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.toggleGroup = toggleGroup;
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
        this.scrollView = scrollView;
        this.spinnerView = spinnerView;
        this.godsLeaderboard = godsLeaderboard;
        // godsBoard and topGodsView now hold the same reference as godsLeaderboard; the groups and
        // players boards get the same pair of aliases below.
        this.topGodsView = this.godsLeaderboard;
        this.godsBoard = this.godsLeaderboard;
        this.groupsLeaderboard = groupsLeaderboard;
        this.topGroupsView = this.groupsLeaderboard;
        this.groupsBoard = this.groupsLeaderboard;
        this.playersLeaderboard = playersLeaderboard;
        this.content = new RankingContent(this);
        this.topPlayersView = this.playersLeaderboard;
        this.playersBoard = this.playersLeaderboard;
    }

    /** The board shown: the tab buttons reload it. */
    public final RankingContent content;

    /** The same views under the names the screens use. */
    public final TopPlayersLeaderboardView playersBoard;
    public final TopGodsLeaderboardView godsBoard;
    public final TopGroupsLeaderboardView groupsBoard;
    public final TopPlayersLeaderboardView topPlayersView;
    public final TopGodsLeaderboardView topGodsView;
    public final TopGroupsLeaderboardView topGroupsView;
}
