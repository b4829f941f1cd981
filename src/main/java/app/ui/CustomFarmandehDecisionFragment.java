/*
 * Shows a dialog with cancel and blur both off whose title includes the seat number that was shot.
 * setupViews reads three ints from ArgumentStore under "CustomFarmandehDecisionFrg",
 * "CustomFarmandehDecisionFrgfromSeat" and "CustomFarmandehDecisionFrgshotOn". It copies them into
 * the view model's decisionA, decisionB and decisionC. It then builds the title as colored spanned
 * text with ColorSpannableEditText.buildSpannedText. Taps routed to onClick do nothing.
 */
package app.ui;

import Custom.ColorableEdiText.ColorSpannableEditText;

import ViewModel.CustomFarmandehDecisionViewModel;

import android.view.View;

import app.adapters2.DamageRoletManAdapter;
import callbacks.DecisionActionHandler;
import dagger.hilt.android.AndroidEntryPoint;
import app.ui.binding.FarmandehDecisionBinding;
import app.viewmodel2.BaseBlurDialog;
import javax.inject.Inject;
import store.ArgumentStore;
import studio.raltevio.mafiakiller.R;
import utils.FragmentHelper;

import studio.raltevio.mafiakiller.App;

@AndroidEntryPoint
public class CustomFarmandehDecisionFragment extends BaseBlurDialog<FarmandehDecisionBinding, CustomFarmandehDecisionViewModel> implements DecisionActionHandler {
    @Inject
    public FragmentHelper eventBus;
    @Inject
    public DamageRoletManAdapter adapter;

    @Override
    public final void onClick(View v) {

    }

    @Override
    public final boolean allowsCancel() {
        return false;
    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.custom_farmandeh_decision_frg;
    }

    @Override
    public final void setupViews() {
        // Casting the stored Object to int unboxes it. A null value throws NullPointerException,
        // and a value that isn't an Integer throws ClassCastException. The same holds for the next
        // two reads.
        int decision = (int) ArgumentStore.getInstance().get("CustomFarmandehDecisionFrg");
        int fromSeat =  (int) ArgumentStore.getInstance().get("CustomFarmandehDecisionFrgfromSeat");
        int shotOn =  (int) ArgumentStore.getInstance().get("CustomFarmandehDecisionFrgshotOn");
        viewModel.decisionA = decision;
        viewModel.decisionB = fromSeat;
        // These fields must be set before the title is built, because the title reads
        // viewModel.decisionC (the shot seat) inside a [c=#5daa0f]...[/c] tag for buildSpannedText.
        viewModel.decisionC = shotOn;
        ((FarmandehDecisionBinding) binding).titleText.setText(ColorSpannableEditText.buildSpannedText(-1, App.appContext, "\u0634\u0644\u06cc\u06a9 \u0628\u0647 \u0628\u0627\u0632\u06cc\u06a9\u0646   [c=#5daa0f]" + viewModel.decisionC + "[/c]" + " \u0627\u062a\u0641\u0627\u0642 \u0627\u0641\u062a\u0627\u062f\u0647 \u060c \u0622\u06cc\u0627 \u062a\u0627\u06cc\u06cc\u062f \u0645\u06cc\u06a9\u0646\u06cc \u061f "));
    }

    @Override
    public final Class<CustomFarmandehDecisionViewModel> getViewModelClass() {
        return CustomFarmandehDecisionViewModel.class;
    }
}
