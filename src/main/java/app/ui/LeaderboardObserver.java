/*
 * Feeds the top ranking tab's LiveData into its binding, with caseId deciding what the value
 * means. Ids 0 to 2 carry leaderboard lists and go through bindList, which uses the same id to
 * pick the players, gods or groups view. Id 3 takes a Boolean for the second animation, and any
 * higher id takes a String for the first animation.
 */
package app.ui;

import app.tasks.MultiCallback;
import app.viewmodel2.BaseFragment;
import app.ui.binding.TopRankingTabBaseBinding;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public final class LeaderboardObserver implements Observer {
    public final int caseId;
    public final TopRankingTabFragment fragment;

    public LeaderboardObserver(TopRankingTabFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int caseId = this.caseId;
        // Read through the BaseFragment type because only the shared binding field is needed here.
        BaseFragment fragment = this.fragment;
        switch (caseId) {
            case 0:
                bindList((ArrayList) obj);
                return;
            case 1:
                bindList((ArrayList) obj);
                return;
            case 2:
                bindList((ArrayList) obj);
                return;
            case 3:
                // A null Boolean throws NullPointerException when it is unboxed.
                if ((Boolean) obj) {
                    ((TopRankingTabBaseBinding) fragment.binding).secondAnimation.playAnimation();
                } else {
                    ((TopRankingTabBaseBinding) fragment.binding).secondAnimation.cancelAnimation();
                }
                return;
            default:
                // An empty string cancels the first animation, and any other text plays it; a null
                // value throws on equals.
                if (((String) obj).equals("")) {
                    ((TopRankingTabBaseBinding) fragment.binding).firstAnimation.cancelAnimation();
                } else {
                    ((TopRankingTabBaseBinding) fragment.binding).firstAnimation.playAnimation();
                }
                return;
        }
    }

    /**
     * Ids map to leaderboards as 0 players, 1 gods and anything else groups, so case 2 from
     * onChanged lands in the default branch. A null list leaves the view untouched, and each
     * non-null emission also installs a new click callback (MultiCallback ids 6, 7 and 8).
     */
    public final void bindList(ArrayList list) {
        int caseId = this.caseId;
        BaseFragment fragment = this.fragment;
        switch (caseId) {
            case 0:
                if (list != null) {
                    ((TopRankingTabBaseBinding) fragment.binding).playersLeaderboard.setPlayers(list);
                    ((TopRankingTabBaseBinding) fragment.binding).playersLeaderboard.setOnLeaderboardPlayerClickListener(new MultiCallback(this, 6));
                }
                return;
            case 1:
                if (list != null) {
                    ((TopRankingTabBaseBinding) fragment.binding).godsLeaderboard.setGods(list);
                    ((TopRankingTabBaseBinding) fragment.binding).godsLeaderboard.setOnLeaderboardGodClickListener(new MultiCallback(this, 7));
                }
                return;
            default:
                if (list != null) {
                    ((TopRankingTabBaseBinding) fragment.binding).groupsLeaderboard.setGroups(list);
                    ((TopRankingTabBaseBinding) fragment.binding).groupsLeaderboard.setOnLeaderboardGroupClickListener(new MultiCallback(this, 8));
                }
                return;
        }
    }
}
