/*
 * Shows an unblurred dialog for writing a letter. setupViews takes a letter index from
 * ArgumentStore under "ZodiacLetterBoxFrg" and gives it to the view model. It sets the letter
 * field's default color to white, its code-point limit to 1000 and its color-picker handler. It
 * then observes three view-model LiveData streams with InputLimitObserver under case codes 0, 1
 * and 2. Any click on the fragment's listener dismisses it. Attaching builds the Hilt wrapper once
 * and then injects once, keeping AppUtils in analytics.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import app.ui.binding.ZodiacLetterBoxBinding;

import ViewModel.ZodiacLetterBoxViewModel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.dialogs.ActionConfirmOptions;
import app.viewmodel2.BaseBlurDialog;
import navigator.ZodiacLetterBoxHost;
import store.ArgumentStore;
import studio.raltevio.mafiakiller.R;
import utils.AppUtils;
import utils.FragmentHelper;

public class ZodiacLetterBoxFragment
        extends BaseBlurDialog
        implements ZodiacLetterBoxHost {

    public static final int
            defaultCode = 0;

    private static final boolean blurEnabled = false;
    /**
     * allowsCancel returns this value, so this dialog answers true.
     */
    private static final boolean canceledOnTouchOutside = true;

    @Override
    public final int getLayoutId() {
        return R.layout.zodiac_letter_box_frg;
    }

    @Override
    public final Class<ZodiacLetterBoxViewModel> getViewModelClass() {
        return ZodiacLetterBoxViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled() {
        return blurEnabled;
    }

    @Override
    public final boolean allowsCancel() {
        return canceledOnTouchOutside;
    }

    @Override
    public final void setupViews() {

        ((ZodiacLetterBoxViewModel)this.viewModel).letterIndex = (Integer) ArgumentStore.getInstance().get("ZodiacLetterBoxFrg");

        ((ZodiacLetterBoxBinding)this.binding).letterEditText.setDefaultColor(Color.WHITE);
        ((ZodiacLetterBoxBinding)this.binding).letterEditText.setMaxCodePoints(1000);
        ((ZodiacLetterBoxBinding)this.binding).letterEditText.setOnRequestColorPicker(new ActionConfirmOptions(2));

        final ZodiacLetterBoxViewModel vm = (ZodiacLetterBoxViewModel) this.viewModel;

        // Each stream gets its own InputLimitObserver, told apart by the case code 0, 1 or 2. All
        // three are bound to this fragment's lifecycle.
        vm.firstLiveData.observe(this, new InputLimitObserver(this, 0));
        vm.secondLiveData.observe(this, new InputLimitObserver(this, 1));
        vm.thirdLiveData.observe(this, new InputLimitObserver(this, 2));
    }

    @Override
    public final void onClick(View v) {
        // Any click closes the dialog, whichever view it came from.
        this.dismiss();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the Hilt wrapper context through this cloned inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltManager = this.hiltManager;
        // An existing wrapper must belong to this activity. Attaching to another one throws
        // IllegalStateException.
        Preconditions.checkState(hiltManager == null || FragmentComponentManager.findActivity(hiltManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        this.injectIfNeeded();
    }

    public boolean injected = false;
    /**
     * Null until injectIfNeeded runs during attach.
     */
    public AppUtils analytics;

    @Override
    public final void injectIfNeeded() {
        // Both onAttach overloads call this method, and the flag limits injection to the first
        // call.
        if (injected){
            return;
        }
        injected = true;
        AppComponent2 appComponent = ((AppComponent) generatedComponent()).appComponent;

        FragmentHelper fragmentHelper = (FragmentHelper) appComponent.fragmentHelperProvider.get();

        analytics = (AppUtils) appComponent.appUtilsProvider.get();
    }

    /** Context wrapper returned by getContext() once attached. */
    public ContextWrapper hiltManager;
    // When true, getContext() keeps returning the wrapper even without a base context
    public boolean retained;

    /** Creates the context wrapper if needed. */
    public final void initHiltContext() {
        // The wrapper is built once and reused for every later getContext call.
        if (hiltManager == null) {
            Context hiltManagerContext = super.getContext();
            hiltManager = FragmentComponentManager.createContextWrapper(hiltManagerContext, this);
            retained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, and retained false, null is returned, as for a detached fragment.
        if (super.getContext() == null && !retained) {
            return null;
        }
        initHiltContext();
        return hiltManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        injectIfNeeded();
    }
}
