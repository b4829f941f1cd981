package app.ui;

import ViewModel.AvatarsTabViewModel;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.binding.AvatarsTabBinding;

import java.util.ArrayList;

/**
 * One class serves three LiveData streams. kind selects the branch, so each kind must match its
 * stream's value type or the cast throws.
 */
public final class AvatarsTabObserver implements Observer {

    // kind 0: avatar list, 1: loading flag, other: search text

    public final AvatarsTabFragment owner;
    public final int kind;

    public AvatarsTabObserver(AvatarsTabFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        AvatarsTabFragment fragment = owner;
        switch (kind) {
            // show the list and hand it to the adapter
            case 0: {
                ArrayList list = (ArrayList) value;
                // A null list leaves both the visibility and the adapter contents unchanged.
                if (list != null) {
                    ((AvatarsTabBinding) fragment.binding).avatarList.setVisibility(View.VISIBLE);
                    fragment.adapter.submitList(list);
                }
                return;
            }
            // hide the list after the first page, then show or hide the loading animation
            case 1: {
                Boolean isLoading = (Boolean) value;
                if (((AvatarsTabViewModel) fragment.viewModel).pageIndex != 0) {
                    ((AvatarsTabBinding) fragment.binding).avatarList.setVisibility(View.GONE);
                }
                if (isLoading) {
                    ((AvatarsTabBinding) fragment.binding).loadingAnimation.playAnimation();
                } else {
                    ((AvatarsTabBinding) fragment.binding).loadingAnimation.cancelAnimation();
                }
                return;
            }
            // hide the list after the first page, then hide the empty animation for empty text
            default: {
                String searchText = (String) value;
                if (((AvatarsTabViewModel) fragment.viewModel).pageIndex != 0) {
                    ((AvatarsTabBinding) fragment.binding).avatarList.setVisibility(View.GONE);
                }
                // Only an exactly empty string hides the animation. Whitespace-only text counts as
                // non-empty and shows it.
                if (searchText.equals("")) {
                    ((AvatarsTabBinding) fragment.binding).emptyAnimation.cancelAnimation();
                } else {
                    ((AvatarsTabBinding) fragment.binding).emptyAnimation.playAnimation();
                }
                return;
            }
        }
    }
}
