/*
 * Applies RoomsFragment LiveData updates, choosing the behaviour from the code given at
 * construction. Code 0 handles a room list: null plays the success animation and stops. An empty
 * list shows the members layout with the loading animation. A non-empty list shows the room info
 * and schedules a ViewUpdateTask 100 ms later. Any other code takes a String and plays the
 * empty-state animation only when the String is non-empty.
 */
package app.ui;

import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.tasks.ViewUpdateTask;
import app.ui.binding.RoomsBinding;
import app.viewmodel2.BaseFragment;

public final class ListOrEmptyObserver implements Observer {

    /**
     * A case selector, not an object hash.
     */
    public final int hashCode;

    public final RoomsFragment displayCallback;

    public ListOrEmptyObserver(RoomsFragment displayCallback, int hashCode) {
        this.hashCode = hashCode;
        this.displayCallback = displayCallback;
    }

    @Override
    public final void onChanged(Object obj) {
        int flag = hashCode;
        BaseFragment instance = displayCallback;
        switch (flag) {
            case 0:{
                ArrayList value = (ArrayList) obj;
                if (value == null) {
                    ((RoomsBinding) instance.binding).animationSuccess.playAnimation();
                    // A null list returns early, so the layouts and the loading animation stay as
                    // they were.
                    return;
                }

                ((RoomsBinding) instance.binding).animationSuccess.cancelAnimation();
                // Example: a list of size 0 takes this branch, and a list with 3 rooms takes the
                // else branch.
                if (value.size() == 0) {
                    ((RoomsBinding) instance.binding).layoutRoomInfo.setVisibility(View.GONE);
                    ((RoomsBinding) instance.binding).layoutMembers.setVisibility(View.VISIBLE);
                    ((RoomsBinding) instance.binding).animationLoading.playAnimation();
                } else {
                    ((RoomsBinding) instance.binding).animationLoading.cancelAnimation();
                    ((RoomsBinding) instance.binding).layoutMembers.setVisibility(View.GONE);
                    ((RoomsBinding) instance.binding).layoutRoomInfo.setVisibility(View.VISIBLE);

                    ((RoomsBinding) instance.binding).animationLoading.cancelAnimation();

                    // new Handler() binds to the current thread's looper. LiveData calls onChanged
                    // on the main thread, so the delayed task also runs there.
                    final Handler handler = new Handler();
                    // The task keeps a reference to this list and receives it 100 ms later, after
                    // the visibility changes above.
                    handler.postDelayed(new ViewUpdateTask(this, 8, value), 100);
                }
                break;
            }
            default:{
                // Calling equals on the value means a null String throws NullPointerException.
                if (((String) obj).equals(""))
                    ((RoomsBinding) instance.binding).animationEmpty.cancelAnimation();
                else
                    ((RoomsBinding) instance.binding).animationEmpty.playAnimation();
                break;
            }
        }
    }
}
