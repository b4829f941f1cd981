/*
 * Routes LiveData values into MyCustomScenarioFragment's binding, with kind choosing what each
 * instance handles. Kind 0 writes a saved scenario's title, kind 1 toggles edit mode and kind 2
 * drives the loading animation. Any other kind treats the value as error text and opens an
 * ErrorSheetFragment.
 */
package app.ui;

import Models.CustomSenario.SavedCustomScenarioModel;

import androidx.lifecycle.Observer;

import app.ui.binding.MyCustomScenarioBaseBinding;

import utils.FragmentHelper;

public final class CustomScenarioObserver implements Observer {
    /**
     * Fixed at construction. Both onChanged and applyEditState switch on it, so an instance must
     * only observe values of the type its kind expects.
     */
    public final int kind;
    public final MyCustomScenarioFragment owner;

    public CustomScenarioObserver(MyCustomScenarioFragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    /**
     * True shows rootLayout and hides contentLayout, and false does the reverse; the button text
     * is switched to match. For any kind other than 1, the switch falls through to
     * loadingAnimation. A null value throws NullPointerException when unboxed.
     */
    public final void applyEditState(Boolean bool) {
        switch (kind) {
            case 1:
                if (bool.booleanValue()) {
                    ((MyCustomScenarioBaseBinding) owner.binding).actionButton.setText("ذخیره تغییرات");
                    ((MyCustomScenarioBaseBinding) owner.binding).rootLayout.setVisibility(0);
                    ((MyCustomScenarioBaseBinding) owner.binding).contentLayout.setVisibility(8);
                    return;
                } else {
                    ((MyCustomScenarioBaseBinding) owner.binding).actionButton.setText("ویرایش سناریو");
                    ((MyCustomScenarioBaseBinding) owner.binding).rootLayout.setVisibility(8);
                    ((MyCustomScenarioBaseBinding) owner.binding).contentLayout.setVisibility(0);
                    return;
                }
            default:
                if (bool.booleanValue()) {
                    ((MyCustomScenarioBaseBinding) owner.binding).loadingAnimation.playAnimation();
                    return;
                } else {
                    ((MyCustomScenarioBaseBinding) owner.binding).loadingAnimation.cancelAnimation();
                    return;
                }
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 1:
                applyEditState((Boolean) obj);
                return;
            case 2:
                // Kind 2 lands in applyEditState's default branch, so it only plays or cancels the
                // loading animation.
                applyEditState((Boolean) obj);
                return;
            case 0:
                SavedCustomScenarioModel savedCustomScenarioModel = (SavedCustomScenarioModel) obj;
                // A null scenario leaves the title as it was.
                if (savedCustomScenarioModel != null) {
                    ((MyCustomScenarioBaseBinding) owner.binding).labelNine.setText(savedCustomScenarioModel.getTitle());
                    return;
                }
                return;
            default:
                String str = (String) obj;
                // Null, empty or blank text such as "  " opens no sheet.
                if (str == null || str.trim().equals("")) {
                    return;
                }
                MyCustomScenarioFragment fragment = owner;
                ErrorSheetFragment errorSheet = ErrorSheetFragment.newInstance("گزارش خطا", str);
                fragment.fragmentHelper.getClass();
                FragmentHelper.showDialog(errorSheet);
                return;
        }
    }
}
