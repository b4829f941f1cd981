/*
 * Updates a ReactionsFragment's two reaction lists each time an observed LiveData emits an
 * ArrayList. Kind 0 drives the first list and any other kind drives the second. onChanged sends
 * every value to render, which shows or hides the list, the empty-state container and its
 * animation. It then submits the data to the matching adapter.
 */
package app.ui;

import ViewModel.ReactionsViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.ui.binding.ReactionsBinding;

import studio.raltevio.mafiakiller.App;

public final class ReactionsObserver implements Observer {

    // 0 fills the first reactions list, any other value the second one
    public final int kind;

    /**
     * The fragment whose binding, view model and adapters are read at each change. Its binding
     * must be set before a value arrives, or the field access throws NullPointerException.
     */
    public final ReactionsFragment owner;

    public ReactionsObserver(ReactionsFragment reactionsFragment, int i) {
        this.kind = i;
        this.owner = reactionsFragment;
    }

    public final void render(ArrayList data) {
        switch (kind) {
            case 0 -> {
                // A null first list only hides its RecyclerView and leaves the container and
                // animation as they were.
                if (data == null) {
                    ((ReactionsBinding) owner.binding).recyclerView.setVisibility(View.GONE);
                } else {
                    int index = ReactionsFragment.INITIAL_INDEX;
                    ((ReactionsBinding) owner.binding).container.setVisibility(View.GONE);
                    ((ReactionsBinding) owner.binding).lottieView.cancelAnimation();
                    ((ReactionsBinding) owner.binding).recyclerView.setVisibility(View.VISIBLE);
                    owner.adapter.submitList(data);
                }

            }
            default -> {
                // For the second list, null only hides it. An empty list also hides it, but shows
                // the container with its animation and a title.
                if (data == null) {
                    ((ReactionsBinding) owner.binding).secondRecyclerView.setVisibility(View.GONE);
                } else if (data.size() == 0) {
                    ((ReactionsBinding) owner.binding).secondRecyclerView.setVisibility(View.GONE);
                    boolean enabled = ((ReactionsViewModel) owner.viewModel).enabled;
                    int index = ReactionsFragment.INITIAL_INDEX;
                    ((ReactionsBinding) owner.binding).container.setVisibility(View.VISIBLE);
                    ((ReactionsBinding) owner.binding).lottieView.playAnimation();
                    TextView textView;
                    textView = ((ReactionsBinding) owner.binding).titleText;
                    App instance = App.instance;
                    // The view model's enabled flag picks one of two string resources, given here
                    // as raw ids, and the text is looked up through App.instance.stringOf.
                    int textRes = enabled ? 2131821177 : 2131821173;
                    textView.setText(instance.stringOf(textRes));
                } else {
                    int index = ReactionsFragment.INITIAL_INDEX;
                    ((ReactionsBinding) owner.binding).container.setVisibility(View.GONE);
                    ((ReactionsBinding) owner.binding).lottieView.cancelAnimation();
                    ((ReactionsBinding) owner.binding).secondRecyclerView.setVisibility(View.VISIBLE);
                    owner.secondAdapter.submitList(data);

                }

            }
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            // Both branches call render, which itself picks the list by kind. A value that isn't
            // an ArrayList throws ClassCastException at this cast.
            case 0 -> render((ArrayList) obj);
            default -> render((ArrayList) obj);

        }
    }
}
