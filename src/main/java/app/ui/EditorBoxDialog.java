/*
 * Shows a dialog fragment for editing a piece of text, driven by an EditorBoxViewModel. On attach
 * it builds a Hilt context wrapper and injects AppUtils once; getContext and the layout inflater
 * hand out that wrapper instead of the host context. setupViews reads an EditorBoxModel placed in
 * ArgumentStore by the caller, copies its settings into the view model's LiveData, configures the
 * editor and observes four of those LiveData values. showColorDialog opens a color picker whose
 * confirm action is either the given callback or a default listener.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.EditorBoxModel;

import ViewModel.EditorBoxViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.tasks.MultiCallback;
import app.ui.binding.EditorBoxBinding2;
import app.viewmodel2.BaseBlurDialog;


import com.skydoves.colorpickerview.ColorPickerDialog;

import com.skydoves.colorpickerview.ColorPickerView;

import handlers.ClickHandler;

import store.ArgumentStore;

import utils.AppUtils;
import utils.FragmentHelper;

public class EditorBoxDialog extends BaseBlurDialog implements ClickHandler {

    public static final int DEFAULT_TYPE;
    /**
     * Null until initComponentManager first runs, then kept for the rest of this instance's life
     * and returned by getContext.
     */
    public ContextWrapper componentContext;
    /**
     * When true, getContext still returns the wrapper after the host context has gone, for example
     * after detach.
     */
    public boolean retainContext;
    public AppUtils appUtils;
    /**
     * Both onAttach overloads call injectIfNeeded, and this flag limits injection to the first of
     * those calls.
     */
    public boolean injectionDone = false;

    static {
        DEFAULT_TYPE = 0;
    }

    @Override
    public final void injectIfNeeded() {
        if (!injectionDone) {
            injectionDone = true;
            // AppUtils comes from the singleton component's provider and is the only injected
            // value stored on this dialog.
            AppComponent2 singletonComponent = ((AppComponent) generatedComponent()).singletonComponent;
            FragmentHelper materialUtils = (FragmentHelper) singletonComponent.fragmentHelperProvider.get();
            appUtils = (AppUtils) singletonComponent.appUtilsProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558505;
    }

    @Override
    public final Class getViewModelClass() {
        return EditorBoxViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    @Override
    public final boolean allowsCancel() {
        return true;
    }

    @Override
    public final void setupViews() {
        EditorBoxViewModel model = (EditorBoxViewModel) viewModel;
        // The caller must store the model under the key "EditorBoxFrg" before the dialog is set
        // up; if nothing is stored, the view model keeps its own defaults.
        EditorBoxModel editorModel = (EditorBoxModel) ArgumentStore.getInstance().get("EditorBoxFrg");
        if (editorModel != null) {
            // editorModel and model are both set to the same object.
            model.editorModel = editorModel;
            model.model = editorModel;
            model.title.setValue(editorModel.getTitle());
            model.canMultipleColors.setValue(editorModel.isCanMultipleColors());
            model.maxLines.setValue(editorModel.getMaxLines());
            model.maxLength.setValue(editorModel.getMaxLength());
            model.text.setValue(editorModel.getCurrentValue());
            model.hasCost.setValue(editorModel.isHasCost());
        }
        ((EditorBoxBinding2) binding).editor.setDefaultColor(-1);
        ((EditorBoxBinding2) binding).editor.setMaxCodePoints(1000);
        ((EditorBoxBinding2) binding).editor.setOnRequestColorPicker(new MultiCallback(this, 3));
        ((EditorBoxViewModel) viewModel).text.observe(this, new InputObserver(this, 0));
        ((EditorBoxViewModel) viewModel).title.observe(this, new InputObserver(this, 1));
        ((EditorBoxViewModel) viewModel).maxLength.observe(this, new InputObserver(this, 2));
        ((EditorBoxViewModel) viewModel).maxLines.observe(this, new InputObserver(this, 3));
    }

    public final void initComponentManager() {
        // Only the first call builds the wrapper; later calls keep it.
        if (this.componentContext == null) {
            // super.getContext() gives the raw host context, because the overridden getContext
            // calls back into this method and would loop.
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.retainContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void showColorDialog(ApiCallback11 callback) {
        ColorPickerDialog.Builder builder = new ColorPickerDialog.Builder(
                (ContextWrapper) getContext());
        ColorPickerView colorPickerView = builder.getColorPickerView();
        if (colorPickerView != null) {
            colorPickerView.setPreferenceName("MyColorPickerDialog");
        }
        // A null callback falls back to a ColorPickerListener of type 0; the negative button
        // closes through a DismissClickListener of type 1.
        builder.setPositiveButton(getString(2131820753), callback == null ? new ColorPickerListener(this, 0) : callback);
        builder.setNegativeButton(getString(2131820680), new DismissClickListener(1));
        builder.attachAlphaSlideBar(true);
        builder.attachBrightnessSlideBar(true);
        builder.setBottomSpace(12);
        builder.show();
    }

    @Override
    public final Context getContext() {
        ContextWrapper context;
        // Null comes back only when the host context is gone and retainContext is false; otherwise
        // the wrapper is built if needed and returned.
        if (super.getContext() == null && !retainContext) {
            context = null;
        } else {
            initComponentManager();
            context = componentContext;
        }
        return context;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onClick(View v) {
        // Any click routed to this handler closes the dialog, whichever view sent it.
        dismiss();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inner = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper tied to this fragment, so views inflated through
        // it get the Hilt-aware context.
        return inner.cloneInContext(FragmentComponentManager.createContextWrapper(inner, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapped context must belong to the activity this fragment is attached to
        ContextWrapper wrapperContext = componentContext;
        // On the first attach the wrapper is still null and the check passes; attaching again to a
        // different activity fails with IllegalStateException.
        Preconditions.checkState(
                wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }
}
