package app.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.ui.binding.RoomCategoriesBinding2;

/**
 * Observes the room categories screen's view model. Mode 0 takes the category list: null shows the
 * loading animation, an empty list the empty animation, and a list goes to the adapter. Any other
 * mode takes the error message: an empty one hides the error animation, any other shows it.
 */
public final class RoomCategoriesObserver implements Observer {
    public final int mode;
    public final RoomCategoriesFragment fragment;

    public RoomCategoriesObserver(RoomCategoriesFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RoomCategoriesBinding2 binding = (RoomCategoriesBinding2) fragment.binding;
        if (mode == 0) {
            ArrayList models = (ArrayList) obj;
            if (models == null) {
                binding.loadingAnimation.setVisibility(View.VISIBLE);
                binding.loadingAnimation.playAnimation();
                return;
            }
            binding.loadingAnimation.cancelAnimation();
            binding.loadingAnimation.setVisibility(View.GONE);
            if (models.size() == 0) {
                binding.emptyAnimation.setVisibility(View.VISIBLE);
                binding.emptyAnimation.playAnimation();
            } else {
                binding.emptyAnimation.cancelAnimation();
                binding.emptyAnimation.setVisibility(View.GONE);
                fragment.adapter.submitList(models);
            }
            return;
        }
        String message = (String) obj;
        if (message == null || message.equals("")) {
            binding.errorAnimation.cancelAnimation();
            binding.errorAnimation.setVisibility(View.GONE);
        } else {
            binding.errorAnimation.setVisibility(View.VISIBLE);
            binding.errorAnimation.playAnimation();
        }
    }
}
