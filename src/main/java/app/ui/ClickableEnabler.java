package app.ui;

import app.ui.binding.RoomBinding3;
import app.viewmodel2.BaseFragment;

/**
 * Re-enables the room's reaction controls by type: 0 the dislike button and icon, 1 the like
 * button and icon, and any other value the vote button.
 */
public final class ClickableEnabler implements Runnable {
    public final int type;
    public final RoomFragment fragment;

    public ClickableEnabler(RoomFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int i = this.type;
        BaseFragment roomFragment = this.fragment;
        switch (i) {
            case 0:
                ((RoomBinding3) roomFragment.binding).controls.dislikeButton.setClickable(true);
                ((RoomBinding3) roomFragment.binding).controls.dislikeIcon.setClickable(true);
                break;
            case 1:
                ((RoomBinding3) roomFragment.binding).controls.likeButton.setClickable(true);
                ((RoomBinding3) roomFragment.binding).controls.likeIcon.setClickable(true);
                break;
            default:
                ((RoomBinding3) roomFragment.binding).controls.voteButton.setClickable(true);
                break;
        }
    }
}
