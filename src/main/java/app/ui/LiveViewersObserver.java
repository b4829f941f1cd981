/*
 * Handles two LiveData streams for LiveViewersFragment, chosen by switching_field. With 0, the
 * Integer value is written into the adapter's page. Any other value treats the update as a viewer
 * list: null stops the second animation, an empty list hides the list and shows the empty
 * container, and a non-empty list is submitted, shown, and scrolled to the top and then to the
 * bottom.
 */
package app.ui;

import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public final class LiveViewersObserver implements Observer
{
    /**
     * 0 selects the page handler; every other value selects the list handler.
     */
    public final int switching_field;
    public final LiveViewersFragment fragment;

    @Override
    public final void onChanged(Object argument)
    {
        switch(switching_field) {
            case 0:
                Integer total = (Integer) argument;
            fragment.adapter.page = total;
            return;
            default:
                ArrayList list = (ArrayList) argument;
                if (list == null)
                    fragment.binding.secondAnimation.cancelAnimation();
                else
                {
                fragment.binding.secondAnimation.playAnimation();
                // An empty list also stops the first animation; the second animation keeps playing
                // because any non-null list starts it above.
                if (list.size() == 0)
                {
                    fragment.binding.viewersList.setVisibility(View.GONE);
                    fragment.binding.viewersContainer.setVisibility(View.VISIBLE);
                    fragment.binding.firstAnimation.cancelAnimation();
                } else
                {
                    fragment.binding.firstAnimation.playAnimation();
                    fragment.binding.viewersContainer.setVisibility(View.GONE);
                    fragment.binding.viewersList.setVisibility(View.VISIBLE);
                    fragment.binding.firstAnimation.playAnimation();
                    fragment.adapter.submitList(list);
                    // 150 ms after submitting, the list jumps to position 0, and 150 ms after that
                    // to the last index; for 20 viewers that is position 19.
                    new Handler().postDelayed(() ->
                    {
                        fragment.binding.viewersList.scrollToPosition(0);
                        new Handler().postDelayed(() -> fragment.binding.viewersList.scrollToPosition(list.size() - 1), 150);
                    }, 150L);
                }}return;
        }
    }

    public LiveViewersObserver(final LiveViewersFragment this_father, int switching_field)
    {
        this.switching_field = switching_field;
        fragment = this_father;
    }
}
