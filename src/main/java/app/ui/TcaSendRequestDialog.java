/*
 * Shows a dialog, neither blurred nor cancelable, with a colored message for a
 * SendReqForTCAOfDefendedPlayerModel read from ArgumentStore under
 * "TCASendReqForDefendedPlayerFrg". setupViews stores the model on
 * TCASendReqForDefendedPlayerViewModel and builds a string whose prefix depends on the model's TCA
 * type. That prefix may carry a [c=...]…[/c] color tag. The string goes to
 * ColorSpannableEditText.buildSpannedText with white as the base color, and the result is shown in
 * messageText. Any click routed to onClick dismisses the dialog. Attach callbacks build the Hilt
 * context wrapper once and then call injectIfNeeded once.
 */
package app.ui;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import Custom.ColorableEdiText.ColorSpannableEditText;

import Models.SendReqForTCAOfDefendedPlayerModel;


import ViewModel.TCASendReqForDefendedPlayerViewModel;

import app.contracts.DismissDialogContract;

import store.ArgumentStore;

import app.ui.binding.DefendedPlayerBaseBinding;

import app.viewmodel2.BaseBlurDialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;



import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public class TcaSendRequestDialog extends BaseBlurDialog implements DismissDialogContract {

    @Override
    public final void injectIfNeeded() {
        // The flag is set first, so repeat attach calls skip the component lookup.
        if (!injected) {
            injected = true;

            Object entryPoint =
                    generatedComponent();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.tca_send_req_for_defended_player_frg;
    }

    @Override
    public final Class getViewModelClass() {
        return TCASendReqForDefendedPlayerViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled(){
        return false;
    }

    @Override
    public final boolean allowsCancel(){
        return false;
    }

    @Override
    public final void setupViews() {

        ((TCASendReqForDefendedPlayerViewModel) viewModel)
                .sendReqModel =
                (SendReqForTCAOfDefendedPlayerModel) ArgumentStore.getInstance().get("TCASendReqForDefendedPlayerFrg");

        TextView messageText = ((DefendedPlayerBaseBinding) binding).messageText;
        Context appContext = App.appContext;
        // Read back from the view model, so this is the same object assigned just above.
        SendReqForTCAOfDefendedPlayerModel sendReqModel =
                ((TCASendReqForDefendedPlayerViewModel) viewModel).sendReqModel;

        // question text with the colored request type, empty when no request was passed
        String message;
        // Checked first because the switch below calls getTcaType on the model.
        if (sendReqModel == null) {
            message = "";
        } else {
            String prefix;
            // getTcaType must not return null, since a switch on a null enum throws
            // NullPointerException. ABOUT, TARGET and COVER each wrap their word in a tag with its
            // own hex color.
            switch (sendReqModel.getTcaType()) {
                case ABOUT:
                    prefix = "\u0622\u06cc\u0627 [c=#00cc99]\u062f\u0631\u0628\u0627\u0631\u0647[/c]";
                    break;
                case TARGET:
                    prefix = "\u0622\u06cc\u0627 [c=#D9192C]\u062a\u0627\u0631\u06af\u062a[/c]";
                    break;
                case COVER:
                    prefix = "\u0622\u06cc\u0627 [c=#99CC00]\u06a9\u0627\u0648\u0631[/c]";
                    break;
                default:
                    // Any other type gets the leading word alone, with no color tag.
                    prefix = "\u0622\u06cc\u0627 ";
                    break;
            }
            // Every branch shares this suffix; concat returns a new string and leaves the prefix
            // as it was.
            message = prefix.concat(" \u0627\u06cc\u0646 \u0628\u0627\u0632\u06cc\u06a9\u0646 \u0631\u0627 \u0645\u06cc\u062e\u0648\u0627\u0647\u06cc \u061f ");
        }

        // White is passed as the first argument, and the app-wide context is used instead of this
        // dialog's context.
        messageText
                .setText(ColorSpannableEditText
                        .buildSpannedText(Color.WHITE
                                , appContext
                                , message));
    }


    @Override
    public final void onClick(View view) {

        // Every click routed here closes the dialog, whichever view was tapped.
        dismiss();

    }

    public ContextWrapper componentManager;
    /**
     * Holds the get-context-fix flag recorded when the wrapper was built, which getContext
     * consults.
     */
    public boolean contextReady;
    /**
     * Starts false and guards injectIfNeeded, so each instance runs it at most once.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and the recorded flag is false.
        // Otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    public final void initComponentManager() {
        // Created once. contextReady records the get-context-fix flag of the base context at creation.
        if (componentManager == null) {
            Context parentContext = super.getContext();
            componentManager =
                    FragmentComponentManager.createContextWrapper(parentContext, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both attach overloads build the wrapper and then inject. The null check and the injected
        // flag make the second call a no-op.
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflation context gets a new ContextWrapper around the parent inflater.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initComponentManager runs, so the first attach sees null and passes.
        ContextWrapper componentManager = this.componentManager;
        // True on first attach or when FragmentComponentManager.findActivity(componentManager) is this same activity.
        Preconditions.checkState(
                componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // Attaching to a different activity throws IllegalStateException in the check above,
        // before injection runs.
        initComponentManager();
        injectIfNeeded();
    }
}
