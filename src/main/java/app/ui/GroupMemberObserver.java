/*
 * Turns LiveData values into GroupMemberEventsFragment view changes, with kind choosing the
 * source. Kind 0 takes the event list and switches between an empty-state panel, which carries a
 * message for the view model's current action, and the adapter-backed list. Kind 1 plays or stops
 * one animation from a Boolean. Any other kind reads a string, where an empty string stops another
 * animation and any other text plays it.
 */
package app.ui;

import ViewModel.GroupMemberEventsViewModel;

import androidx.lifecycle.Observer;

import app.ui.binding.GroupMemberEventsBinding;

import java.util.ArrayList;

public final class GroupMemberObserver implements Observer {
    /**
     * Set once; it decides which cast onChanged applies, so the observed LiveData must carry the
     * matching type.
     */
    public final int kind;
    public final GroupMemberEventsFragment owner;

    public GroupMemberObserver(GroupMemberEventsFragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        GroupMemberEventsFragment fragment = this.owner;
        switch (i) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                // A null list, meaning no result yet, changes nothing.
                if (arrayList == null) {
                    return;
                }
                if (arrayList.size() == 0) {
                    ((GroupMemberEventsBinding) fragment.binding).rootLayout.setVisibility(8);
                    ((GroupMemberEventsBinding) fragment.binding).controlsLayout.setVisibility(0);
                    ((GroupMemberEventsBinding) fragment.binding).firstAnimation.playAnimation();
                    // Only JOIN, LEAVE and KICK have a message; any other action leaves titleText
                    // unchanged.
                    switch (((GroupMemberEventsViewModel) fragment.viewModel).action) {
                        case JOIN:
                            ((GroupMemberEventsBinding) fragment.binding).titleText.setText("رویداد جدیدی برای عضویت در گروه وجود ندارد");
                            return;
                        case LEAVE:
                            ((GroupMemberEventsBinding) fragment.binding).titleText.setText("رویداد جدیدی برای ترک گروه وجود ندارد");
                            return;
                        case KICK:
                            ((GroupMemberEventsBinding) fragment.binding).titleText.setText("رویداد جدیدی برای حذف از گروه وجود ندارد");
                            return;
                        default:
                            return;
                    }
                }
                ((GroupMemberEventsBinding) fragment.binding).controlsLayout.setVisibility(8);
                ((GroupMemberEventsBinding) fragment.binding).secondAnimation.cancelAnimation();
                // A new ArrayList copy is submitted, so later changes to the observed list do not
                // change what the adapter was given.
                fragment.adapter.submitList(new ArrayList(arrayList));
                ((GroupMemberEventsBinding) fragment.binding).rootLayout.setVisibility(0);
                return;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (booleanValue) {
                    ((GroupMemberEventsBinding) fragment.binding).thirdAnimation.playAnimation();
                    return;
                } else {
                    ((GroupMemberEventsBinding) fragment.binding).thirdAnimation.cancelAnimation();
                    return;
                }
            default:
                // A null string throws NullPointerException here.
                if (((String) obj).equals("")) {
                    ((GroupMemberEventsBinding) fragment.binding).secondAnimation.cancelAnimation();
                    return;
                }
                ((GroupMemberEventsBinding) fragment.binding).secondAnimation.playAnimation();
                return;
        }
    }
}
