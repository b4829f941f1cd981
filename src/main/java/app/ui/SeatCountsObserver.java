/*
 * Observes LiveData for MyCustomScenarioFragment. Modes 0 to 4 each take a list and, 350 ms later,
 * hand it to a ListUpdateRunnable with the same mode. Any other mode takes a SelectedCountsUiModel
 * and writes its mafia, citizen and independent counts straight into three labels. Null values are
 * ignored in every mode.
 */
package app.ui;

import Models.CustomSenario.SelectedCountsUiModel;

import android.os.Handler;

import androidx.lifecycle.Observer;

import app.ui.binding.MyCustomScenarioBaseBinding;

import java.util.ArrayList;

// Observer for the custom scenario screen; mode selects which list or the counts it handles.
public final class SeatCountsObserver implements Observer {
    /**
     * Fixed per instance, so each LiveData needs its own observer with the matching mode;
     * otherwise the cast in onChanged throws.
     */
    public final int mode;
    public final MyCustomScenarioFragment fragment;

    public SeatCountsObserver(MyCustomScenarioFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        int mode = this.mode;
        MyCustomScenarioFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    ArrayList list = (ArrayList) value;
                    int screenId = MyCustomScenarioFragment.DEFAULT_TAB;
                    if (list != null) {
                        // new Handler() binds to the calling thread's looper, which is the main
                        // thread for LiveData observers. Each change posts its own delayed update,
                        // so two quick changes both run in order, 350 ms after each.
                        new Handler().postDelayed(new ListUpdateRunnable(fragment, list, 0), 350L);
                    }
                    return;
                }
            case 1:
                {
                    ArrayList list = (ArrayList) value;
                    int screenId = MyCustomScenarioFragment.DEFAULT_TAB;
                    if (list != null) {
                        new Handler().postDelayed(new ListUpdateRunnable(fragment, list, 1), 350L);
                    }
                    return;
                }
            case 2:
                {
                    ArrayList list = (ArrayList) value;
                    int screenId = MyCustomScenarioFragment.DEFAULT_TAB;
                    if (list != null) {
                        new Handler().postDelayed(new ListUpdateRunnable(fragment, list, 2), 350L);
                    }
                    return;
                }
            case 3:
                {
                    ArrayList list = (ArrayList) value;
                    int screenId = MyCustomScenarioFragment.DEFAULT_TAB;
                    if (list != null) {
                        new Handler().postDelayed(new ListUpdateRunnable(fragment, list, 3), 350L);
                    }
                    return;
                }
            case 4:
                {
                    ArrayList list = (ArrayList) value;
                    int screenId = MyCustomScenarioFragment.DEFAULT_TAB;
                    if (list != null) {
                        new Handler().postDelayed(new ListUpdateRunnable(fragment, list, 4), 350L);
                    }
                    return;
                }
            default:
                {
                    // Any mode other than 0 to 4 lands here, including negative values.
                    SelectedCountsUiModel counts = (SelectedCountsUiModel) value;
                    int screenId = MyCustomScenarioFragment.DEFAULT_TAB;
                    // Joining with an empty string turns the int counts into text. A bare int
                    // would call setText's resource-id overload instead.
                    if (counts != null) {
                        ((MyCustomScenarioBaseBinding) fragment.binding).labelSix.setText("" + counts.mafia);
                        ((MyCustomScenarioBaseBinding) fragment.binding).labelFour.setText("" + counts.citizen);
                        ((MyCustomScenarioBaseBinding) fragment.binding).labelFive.setText("" + counts.independent);
                    }
                    return;
                }
        }
    }
}
