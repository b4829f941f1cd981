package app.ui;

import app.ui.binding.RoomBinding;
import app.viewmodel2.BaseFragment;

/**
 * Re-enables action views by type: 0 enables the first and second, 1 the third and fourth, and any
 * other value the fifth.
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
                ((RoomBinding) roomFragment.binding).controls.firstActionView.setClickable(true);
                ((RoomBinding) roomFragment.binding).controls.secondActionView.setClickable(true);
                break;
            case 1:
                ((RoomBinding) roomFragment.binding).controls.thirdActionView.setClickable(true);
                ((RoomBinding) roomFragment.binding).controls.fourthActionView.setClickable(true);
                break;
            default:
                ((RoomBinding) roomFragment.binding).controls.fifthActionView.setClickable(true);
                break;
        }
    }
}
