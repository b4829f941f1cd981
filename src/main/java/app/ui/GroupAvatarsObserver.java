/*
 * Applies GroupAvatarsFragment's LiveData updates by kind. Kind 0 sets the adapter's page. Any
 * other kind treats the value as the avatar list and switches between the empty views and the
 * list.
 */
package app.ui;

import androidx.lifecycle.Observer;

import app.ui.binding.GroupAvatarsBinding2;
import java.util.ArrayList;

public final class GroupAvatarsObserver
        implements Observer {
    public final int type;
    public final GroupAvatarsFragment owner;

    public GroupAvatarsObserver(GroupAvatarsFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object p1) {
        switch (this.type) {
            case 0: {
                Integer value = (Integer) p1;
                owner.adapter.page = value;
                return;
            }
            default: {
                ArrayList list = (ArrayList) p1;
                // A null list only plays emptyAnimation and leaves the list views as they were.
                if (list == null) {
                    ((GroupAvatarsBinding2) owner.binding).emptyAnimation.playAnimation();
                } else {
                    ((GroupAvatarsBinding2) owner.binding).emptyAnimation.cancelAnimation();
                    // An empty list hides avatarList (8 is View.GONE), shows emptyLayout (0 is
                    // View.VISIBLE) and plays loadingAnimation. A list of 3 items does the reverse
                    // and submits those 3 items to the adapter.
                    if (list.size() == 0) {
                        ((GroupAvatarsBinding2) owner.binding).avatarList.setVisibility(8);
                        ((GroupAvatarsBinding2) owner.binding).emptyLayout.setVisibility(0);
                        ((GroupAvatarsBinding2) owner.binding).loadingAnimation.playAnimation();
                    } else {
                        ((GroupAvatarsBinding2) owner.binding).emptyLayout.setVisibility(8);
                        ((GroupAvatarsBinding2) owner.binding).avatarList.setVisibility(0);
                        ((GroupAvatarsBinding2) owner.binding).loadingAnimation.cancelAnimation();
                        owner.adapter.submitList(list);
                    }
                }
                return;
            }
        }
    }
}
