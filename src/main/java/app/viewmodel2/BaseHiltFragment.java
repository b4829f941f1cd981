/*
 * Hilt wiring for plain fragments. It matches the dialog variant, except that inject() does real
 * work: on first attach it prepares the application component and pulls fragmentHelper from its
 * container. Attaching builds a context wrapper tied to this fragment, which getContext and
 * onGetLayoutInflater then return, and the component manager is created lazily, at most once. The
 * view model factory wraps the framework default with keys and a component builder from the
 * fragment entry point, and subclasses get their view models through it.
 */
package app.viewmodel2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.component.AppComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import entries.PatternEntry;

import android.content.ContextWrapper;

import java.util.Objects;
import java.util.Set;

import utils.FragmentHelper;

import viewmodel.FragmentEntryPoint;
import app.viewmodel.ViewModelFactoryWrapper;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    public boolean contextReady;
    /**
     * Null until inject() runs during the first attach.
     */
    public FragmentHelper fragmentHelper;
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            // contextReady records whether getContext may still return the wrapper when the
            // fragment has no host context.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Both onAttach overloads call this, and androidx's onAttach(Context) also calls
        // onAttach(Activity), so the flag makes one attach inject only once.
        if (this.injected) {
            return;
        }
        // The flag is set before the component is touched, so if prepare or the provider throws,
        // it stays true and a later attach will not retry.
        this.injected = true;
        ((AppComponent) generatedComponent()).prepare();
        // Supplies the fragmentHelper that BaseFragment.popBackStackSafely relies on.
        this.fragmentHelper = (FragmentHelper) ((AppComponent) generatedComponent()).container.fragmentHelperProvider.get();
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment has no context and contextReady is false; otherwise
        // it returns the wrapper, making it first if needed.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        PatternEntry params = ((AppComponent) EntryPoints.get(this, FragmentEntryPoint.class)).dataSource.createFactories();
        return new ViewModelFactoryWrapper((Set) params.keys, Objects.requireNonNull(defaultViewModelProviderFactory), (ViewModelComponentBuilder) params.factory);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the fragment wrapper, so views it inflates can be injected
        // from this fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock creates the component manager once, even when
        // threads call this together.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    /** The name some fragments read their component by. */
    public final Object getComponent() {
        return generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // Passes on a first attach, when no wrapper exists yet; reattaching this instance to
        // another activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    /**
     * Read without the lock in generatedComponent, so volatile is what makes a published manager
     * fully visible.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
}
