/*
 * Shows the set-new-password screen and passes the request stored in the shared ArgumentStore to
 * its view model. Each onAttach overload wraps the context once and injects once, calling prepare
 * on the fragment component before reading singleton providers. initViews hands the
 * UserSetNewPasswordModel to the view model and observes confirmLiveData through ViewUpdater 17.
 * onResume starts a translate animation on the icon and onStop clears it.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.AuthInfo.UserSetNewPasswordModel;

import ViewModel.SetNewPasswordViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;
import app.viewmodel2.BaseFragment;
import callbacks.SetNewPasswordCallback;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.ui.binding.SetNewPasswordBinding;
import store.ArgumentStore;
import utils.AppUtils;
import utils.FragmentHelper;

public class SetNewPasswordFragment extends BaseFragment implements SetNewPasswordCallback {

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Both onAttach overloads call inject for one attach; this flag keeps the second call from
     * repeating it.
     */
    public boolean injected = false;

    @Override
    public final void inject() {
        if (injected) return;
        injected = true;
        AppComponent fragmentComponent = (AppComponent) generatedComponent();
        fragmentComponent.prepare();
        AppComponent2 singletonComponent = fragmentComponent.singletonComponent;
        fragmentHelper = (FragmentHelper) singletonComponent.fragmentHelperProvider.get();
        AppUtils appUtils = (AppUtils) singletonComponent.appUtilsProvider.get();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.frg_set_new_password;
    }

    @Override
    public final Class getViewModelClass() {
        return SetNewPasswordViewModel.class;
    }

    /**
     * confirmLiveData is observed with this fragment as lifecycle owner, so LiveData drops
     * ViewUpdater 17 once the fragment is destroyed.
     */
    @Override
    public final void initViews() {
        // A missing entry gives null, since casting null does not throw, and the view model then
        // holds a null request.
        UserSetNewPasswordModel request = (UserSetNewPasswordModel) ArgumentStore.getInstance()
                .get("SetNewPasswordFrg");

        ((SetNewPasswordViewModel) viewModel).request = request;
        ((SetNewPasswordViewModel) viewModel).confirmLiveData.observe(this, new ViewUpdater(this, 17));
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper from super.getContext(), so it needs an attached
        // fragment.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null once detached unless the fix is disabled; otherwise the wrapped context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped for this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();

        SetNewPasswordBinding b = ((SetNewPasswordBinding) this.binding);
        // A fresh animation is loaded from the application context on every resume. onStop clears
        // it, so each return to the screen starts it from the beginning.
        b.iconView.startAnimation(
                AnimationUtils.loadAnimation(App.appContext, R.anim.my_translate_animation));
    }

    @Override
    public final void onStop() {
        super.onStop();
        ((SetNewPasswordBinding) this.binding).iconView.clearAnimation();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching to another activity than the wrapper's throws IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
