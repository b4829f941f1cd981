/*
 * Routes three LiveData streams of AllMyCustomScenariosFragment into view changes, choosing the
 * branch by the eventType fixed at construction.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.ui.binding.AllMyCustomScenariosBinding;
import utils.FragmentHelper;

public final class ScenarioStateObserver implements Observer {
    public final int eventType; // 0 = scenario list, 1 = loading state, other = error message
    public final AllMyCustomScenariosFragment host;

    public ScenarioStateObserver(AllMyCustomScenariosFragment host, int eventType) {
        this.eventType = eventType;
        this.host = host;
    }

    @Override
    public final void onChanged(Object content) {
        int type = eventType;
        AllMyCustomScenariosFragment host = this.host;

        switch (type) {
            case 0: { // Scenario list changed
                ArrayList<Object> scenarios = (ArrayList<Object>) content;
                if (scenarios != null) {
                    // An empty list shows the empty-state container and plays firstAnimation
                    // without submitting anything, so the adapter keeps its old items behind it. A
                    // null value is ignored.
                    if (scenarios.size() == 0) {
                        ((AllMyCustomScenariosBinding) host.binding).container.setVisibility(View.VISIBLE);
                        ((AllMyCustomScenariosBinding) host.binding).rootLayout.setVisibility(View.GONE);
                        ((AllMyCustomScenariosBinding) host.binding).firstAnimation.playAnimation();
                    } else {
                        ((AllMyCustomScenariosBinding) host.binding).container.setVisibility(View.GONE);
                        ((AllMyCustomScenariosBinding) host.binding).rootLayout.setVisibility(View.VISIBLE);
                        ((AllMyCustomScenariosBinding) host.binding).firstAnimation.cancelAnimation();

                        host.adapter.submitList(scenarios);
                    }
                }
                break;
            }

            case 1: { // Loading state changed
                // Unboxing throws NullPointerException on a null value. Loading hides rootLayout
                // and plays secondAnimation; finishing only stops the animation, so rootLayout
                // stays hidden until case 0 receives a non-empty list.
                boolean isLoading = (Boolean) content;
                if (isLoading) {
                    ((AllMyCustomScenariosBinding) host.binding).rootLayout.setVisibility(View.GONE);
                    ((AllMyCustomScenariosBinding) host.binding).secondAnimation.playAnimation();
                } else {
                    ((AllMyCustomScenariosBinding) host.binding).secondAnimation.cancelAnimation();
                }
                break;
            }

            default: { // Error message
                String errorMessage = (String) content;
                // Blank text is skipped; a value such as "  " trims to empty, so no sheet appears.
                // Otherwise rootLayout is hidden and an ErrorSheetFragment with a fixed title
                // shows the message.
                if (errorMessage != null && !errorMessage.trim().equals("")) {
                    ((AllMyCustomScenariosBinding) host.binding).rootLayout.setVisibility(View.GONE);

                    FragmentHelper helper = host.fragmentHelper;
                    ErrorSheetFragment dialog = ErrorSheetFragment.newInstance("گزارش خطا", errorMessage);
                    // Throws NullPointerException if the host's fragmentHelper is null.
                    helper.getClass();
                    FragmentHelper.showDialog(dialog);
                }
                break;
            }
        }
    }
}
