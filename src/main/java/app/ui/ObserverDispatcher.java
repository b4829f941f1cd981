/*
 * Routes the scenario dialog's view-model updates to its views: kind 0 handles the scenario list,
 * kind 1 the loading flag, and any other kind the error text. ChangeGameScenarioFragment registers
 * kinds 0, 1 and 2 on scenarioInfo, loading and errorMessage.
 */
package app.ui;

import java.util.ArrayList;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.binding.ScenarioChangeBinding;

/** Observes the scenario screen's view-model values; {@code kind} selects which value is handled. */
public final class ObserverDispatcher implements Observer {

    public final int kind;
    public final ChangeGameScenarioFragment fragment;

    public ObserverDispatcher(ChangeGameScenarioFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0 -> {
                ArrayList models = (ArrayList) value;
                // A null list changes nothing. An empty list shows the button row in place of the
                // list, and a non-empty one shows the list and hands it to the adapter.
                if (models != null) {
                    if (models.size() == 0) {
                        ((ScenarioChangeBinding) fragment.binding).buttonRow.setVisibility(View.VISIBLE);
                        ((ScenarioChangeBinding) fragment.binding).scenarioList.setVisibility(View.GONE);
                    } else {
                        ((ScenarioChangeBinding) fragment.binding).buttonRow.setVisibility(View.GONE);
                        ((ScenarioChangeBinding) fragment.binding).scenarioList.setVisibility(View.VISIBLE);
                        fragment.adapter.submitList(models);
                    }
                }
            }
            case 1 -> {
                // true plays the second animation and false cancels it.
                boolean shouldShow = (Boolean) value;
                if (shouldShow)
                    ((ScenarioChangeBinding) fragment.binding).secondAnimation.playAnimation();
                else
                    ((ScenarioChangeBinding) fragment.binding).secondAnimation.cancelAnimation();
            }
            default -> {
                String errorMessage = (String) value;
                // An empty message stops the first animation, and any other text starts it.
                if (errorMessage.equals(""))
                    ((ScenarioChangeBinding) fragment.binding).firstAnimation.cancelAnimation();
                else {
                    ((ScenarioChangeBinding) fragment.binding).firstAnimation.playAnimation();
                }
            }
        }
    }
}
