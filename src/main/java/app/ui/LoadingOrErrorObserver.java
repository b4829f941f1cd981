/*
 * Observes one of two LiveData streams for a NewCustomScenarioFragment, chosen by the mode fixed
 * at construction. Mode 0 reads a Boolean loading flag and plays or cancels the binding's
 * animation. Any other mode reads error text and may show an error sheet.
 */
package app.ui;

import androidx.lifecycle.Observer;

import app.ui.binding.NewCustomScenarioBinding;
import utils.FragmentHelper;

public final class LoadingOrErrorObserver implements Observer {
    public final int mode;
    public final NewCustomScenarioFragment target;

    public LoadingOrErrorObserver(NewCustomScenarioFragment target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.mode;
        NewCustomScenarioFragment target = this.target;
        switch (i) {
            case 0:
                Boolean b = (Boolean) value;
                boolean isLoading = b;
                if (!isLoading) {
                    ((NewCustomScenarioBinding) target.binding).animationView.cancelAnimation();
                    return;
                }
                ((NewCustomScenarioBinding) target.binding).animationView.playAnimation();
                return;
            default:
                String errorText = (String) value;
                // Null, empty or whitespace-only text such as "  " shows nothing; otherwise a new
                // ErrorSheetFragment with a fixed Persian title and this text is shown through
                // FragmentHelper.
                if (errorText != null && !errorText.trim().equals("")) {
                    ErrorSheetFragment dialog = ErrorSheetFragment.newInstance("گزارش خطا", errorText);
                    FragmentHelper.showDialog(dialog);
                }
                return;
        }
    }
}
