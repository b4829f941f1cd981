/*
 * Shows a blurred, cancelable dialog that lists scenarios in a RecyclerView. On attach it wraps
 * the host context for Hilt. On that first attach it also builds, once only, a GameSenarioAdapter
 * that carries an injected image loader, and it stores a FragmentHelper. setupViews then gives the
 * view model the GOD_FATHER scenario info and asks it to load a page. It makes the view model the
 * adapter's click listener and observes its page items. A click routed to onClick dismisses the
 * dialog.
 */
package app.ui;

import studio.raltevio.mafiakiller.R;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.GameSenarioModel;

import ViewModel.AvailableSenariosViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.adapters2.GameSenarioAdapter;
import app.host.AvailableSenariosDialog;
import listeners.OnItemClickListener;
import app.ui.binding.AvailableSenariosBinding;
import app.viewmodel2.BaseBlurDialog;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import game.model.Scenario;
import utils.FragmentHelper;
import utils.GlideImageLoader;

public class AvailableSenariosFragment extends BaseBlurDialog implements AvailableSenariosDialog {

    /**
     * Wrapper created on the first attach or getContext call and reused afterwards; null until
     * then.
     */
    public ContextWrapper componentContext;
    /**
     * Read only when the wrapper is created. When true, getContext keeps returning the wrapper
     * after the fragment has lost its host context.
     */
    public boolean disableGetContextFix;
    /**
     * Built in injectIfNeeded, so it is null before attach; setupViews dereferences it and
     * therefore must run after attach.
     */
    public GameSenarioAdapter senarioAdapter;
    /**
     * FragmentHelper taken from the component during the single injection pass.
     */
    public FragmentHelper configStore;
    /**
     * Guards injectIfNeeded so that repeated attach callbacks build the adapter and read the
     * providers only once per instance.
     */
    public boolean injectionDone = false;

    @Override
    public int getThemeResId() {
        return R.style.AppTheme_DialogFragmentTheme;
    }

    @Override
    public void injectIfNeeded() {
        if (!injectionDone) {
            injectionDone = true;
            AppComponent2 appComponent = ((AppComponent) generatedComponent()).appComponent;
            GlideImageLoader imageLoader = (GlideImageLoader) appComponent.imageLoaderProvider.get();
            // resolved for its side effects, the instance is not kept
            appComponent.appUtilsProvider.get();
            // The adapter is constructed here rather than injected, and then gets the loader by
            // field assignment.
            GameSenarioAdapter adapter = new GameSenarioAdapter(GameSenarioAdapter.DIFF_CALLBACK);
            adapter.imageLoader = imageLoader;
            senarioAdapter = adapter;
            configStore = (FragmentHelper) appComponent.fragmentHelperProvider.get();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.available_senarios_frg;
    }

    @Override
    public Class<AvailableSenariosViewModel> getViewModelClass() {
        return AvailableSenariosViewModel.class;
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
        // The cast throws ClassCastException unless viewModel is the AvailableSenariosViewModel
        // class that getViewModelClass names.
        AvailableSenariosViewModel model = (AvailableSenariosViewModel) viewModel;
        model.scenarios = GameSenarioModel.getInfoWithNewest(Scenario.GOD_FATHER);
        model.loadPage();

        // The view model doubles as the item click listener, so it must implement
        // OnItemClickListener or this cast throws.
        senarioAdapter.listener = (OnItemClickListener) viewModel;
        ((AvailableSenariosBinding) binding).recyclerView.setAdapter(senarioAdapter);

        // Observed with this fragment as lifecycle owner, so LiveData stops delivering once the
        // fragment is destroyed.
        model.pageItems.observe(this, new ViewUpdateObserver(this, 8));
    }

    public void initializeComponentContext() {
        // Only the first call builds the wrapper. Later calls keep it even if the base context has
        // changed, and the activity check in onAttach covers that case.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before any attach the flag is still false, so a fragment with no host context returns
        // null here instead of creating a wrapper over null.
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

    @Override
    public void onClick(View v) {
        // Any click routed to this listener closes the dialog.
        dismiss();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a wrapped context, so views inflated for this fragment receive
        // the fragment's wrapped context instead of the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach always passes, because no wrapper exists yet. A later attach fails with
        // this message if the wrapper belongs to a different activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

}
