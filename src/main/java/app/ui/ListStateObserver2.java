/*
 * Updates RoomCategoriesFragment's views from LiveData. Kind 0 handles the category list, and
 * every other kind takes an error string that starts or stops an error animation. A non-empty list
 * is handed on 150 ms later through a ViewUpdateTask posted on a new Handler.
 */
package app.ui;

import android.os.Handler;

import androidx.lifecycle.Observer;

import app.tasks.ViewUpdateTask;

import app.ui.binding.RoomCategoriesBinding2;

import java.util.ArrayList;

public final class ListStateObserver2 implements Observer {
    public final int kind;
    public final RoomCategoriesFragment owner;

    public ListStateObserver2(RoomCategoriesFragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Handler handler;
        switch (kind) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                // Null means no data yet: only emptyAnimation plays, and the layouts stay as they
                // are.
                if (arrayList == null) {
                    ((RoomCategoriesBinding2) owner.binding).emptyAnimation.playAnimation();
                    return;
                }
                ((RoomCategoriesBinding2) owner.binding).emptyAnimation.cancelAnimation();
                // An empty list shows headerLayout with loadingAnimation running in place of the
                // list.
                if (arrayList.size() == 0) {
                    ((RoomCategoriesBinding2) owner.binding).listLayout.setVisibility(8);
                    ((RoomCategoriesBinding2) owner.binding).headerLayout.setVisibility(0);
                    ((RoomCategoriesBinding2) owner.binding).loadingAnimation.playAnimation();
                    return;
                }
                ((RoomCategoriesBinding2) owner.binding).loadingAnimation.cancelAnimation();
                ((RoomCategoriesBinding2) owner.binding).headerLayout.setVisibility(8);
                ((RoomCategoriesBinding2) owner.binding).listLayout.setVisibility(0);
                ((RoomCategoriesBinding2) owner.binding).loadingAnimation.cancelAnimation();
                // The no-argument Handler binds to the calling thread's Looper, so this needs a
                // thread that has one, such as the main thread where LiveData observers run.
                handler = new Handler();
                handler.postDelayed(new ViewUpdateTask(this, 6, arrayList), 150L);
                return;
            default:
                // A null string throws NullPointerException here, and "" stops the animation.
                if (((String) obj).equals("")) {
                    ((RoomCategoriesBinding2) owner.binding).errorAnimation.cancelAnimation();
                    return;
                } else {
                    ((RoomCategoriesBinding2) owner.binding).errorAnimation.playAnimation();
                    return;
                }
        }
    }
}
