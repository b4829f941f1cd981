/*
 * Shows a blurred, cancelable dialog that displays a selected colour name. setupViews reads a
 * ChooseColorEditorModel from the shared ArgumentStore under "ChooseColorEditorFrg", so the caller
 * must store it before views are set up. The model's selected text fills the colorName view, and
 * the view model's color LiveData is then observed for later updates. On attach the host context
 * is wrapped for Hilt and two providers are resolved once. onClick does nothing.
 */
package app.ui;

import studio.raltevio.mafiakiller.R;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.ChooseColorEditorModel;

import ViewModel.ChooseColorEditorViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.host.ChooseColorEditorDialog;
import store.ArgumentStore;
import app.ui.binding.ChooseColorEditorBinding;
import app.viewmodel2.BaseBlurDialog;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class ChooseColorEditorFragment extends BaseBlurDialog implements ChooseColorEditorDialog {

    public static final int DEFAULT_VALUE = 0;
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Set on the first injectIfNeeded call, so later attach callbacks skip the provider lookups.
     */
    public boolean injectionDone = false;

    @Override
    public void injectIfNeeded() {
        if (!injectionDone) {
            injectionDone = true;
            AppComponent2 appComponent = ((AppComponent) generatedComponent()).appComponent;
            // resolved for their side effects, the instances are not kept
            appComponent.fragmentHelperProvider.get();
            appComponent.appUtilsProvider.get();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.choose_color_editor_frg;
    }

    @Override
    public Class<ChooseColorEditorViewModel> getViewModelClass() {
        return ChooseColorEditorViewModel.class;
    }

    @Override
    public boolean isBlurEnabled() {
        return true;
    }

    @Override
    public boolean allowsCancel() {
        return true;
    }

    @Override
    public void setupViews() {
        ChooseColorEditorViewModel model = (ChooseColorEditorViewModel) viewModel;
        model.colorEditorModel = (ChooseColorEditorModel) ArgumentStore.getInstance().get("ChooseColorEditorFrg");
        TextView colorName = ((ChooseColorEditorBinding) binding).colorName;
        // If the store holds no entry, colorEditorModel is null and the view shows an empty string
        // instead of failing.
        colorName.setText(model.colorEditorModel == null ? "" : model.colorEditorModel.getSelectedText());
        // Registered after the initial text is set, with this fragment as lifecycle owner.
        model.color.observe(this, new ViewUpdateObserver(this, 15));
    }

    public void initializeComponentContext() {
        if (componentContext == null) {
            // Built from the base context only once; later calls leave the first wrapper in place.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while there is no host context unless the flag is set; the flag is false
        // until the wrapper is first built.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    /**
     * Clicks routed here have no effect.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone receive the fragment's wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws with this message when an existing wrapper points at a different activity; the
        // first attach always passes.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
