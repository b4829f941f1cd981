/*
 * Drives the loading and loss animations of a SenarioStatsInfoFragment from LiveData values, with
 * type choosing which kind of value and which animation it handles.
 */
package app.ui;

import app.ui.binding.ScenarioStatsBinding;

public final class VisibilityObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final SenarioStatsInfoFragment target;

    public VisibilityObserver(SenarioStatsInfoFragment senarioStatsInfoFragment, int i) {
        this.type = i;
        this.target = senarioStatsInfoFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Type 0 expects a Boolean for loadingAnimation; any other type expects a String for
        // loseAnimation.
        switch (this.type) {
            case 0:
                SenarioStatsInfoFragment senarioStatsInfoFragment = this.target;
                // A null Boolean throws NullPointerException at booleanValue.
                if (((Boolean) obj).booleanValue()) {
                    ((ScenarioStatsBinding) senarioStatsInfoFragment.binding).loadingAnimation.playAnimation();
                } else {
                    ((ScenarioStatsBinding) senarioStatsInfoFragment.binding).loadingAnimation.cancelAnimation();
                }
                break;
            default:
                SenarioStatsInfoFragment senarioStatsInfoFragment2 = this.target;
                // An empty message cancels loseAnimation; any other text plays it, and a null
                // String throws.
                if (((String) obj).equals("")) {
                    ((ScenarioStatsBinding) senarioStatsInfoFragment2.binding).loseAnimation.cancelAnimation();
                } else {
                    ((ScenarioStatsBinding) senarioStatsInfoFragment2.binding).loseAnimation.playAnimation();
                }
                break;
        }
    }
}
