/*
 * Hilt wiring shared by dialog fragments. Attaching creates a context wrapper tied to this
 * fragment and forces one-time component creation, and getContext and the layout inflater hand out
 * that wrapper, so views resolve through the fragment's component. The component manager is built
 * lazily, at most once. The view model factory combines the framework default with keys and a
 * builder from the fragment entry point. Both onAttach overloads run the same steps, and the
 * injected flag stops the second one from repeating them.
 */
package app.viewmodel2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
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

public abstract class BaseHiltDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    public boolean contextReady;
    public boolean injected = false;
    /** Set by each dialog's injectIfNeeded from the application component. */
    public FragmentHelper fragmentHelper;

    public final void ensureComponentManager() {
        // The wrapper is built once from the fragment's real context, and contextReady is fixed at
        // that moment; it later decides whether getContext may return the wrapper without a host.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** The name some dialogs inject by; they override it and call it from onAttach. */
    public void inject() {
    }

    public void injectIfNeeded() {
        // androidx Fragment's onAttach(Context) also calls onAttach(Activity) when a host activity
        // exists, so this flag keeps one attach from running the component step twice.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Only forces the component to be built; getClass() throws NullPointerException if it came
        // back null.
        generatedComponent().getClass();
    }

    @Override
    public Context getContext() {
        // Without a host and with contextReady false this returns null; once the wrapper exists
        // and contextReady is true, the old wrapper is returned even after detaching.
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
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // An inflater cloned with the fragment wrapper lets views created through it reach this
        // fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation as in BaseHiltActivity, on the separate componentLock.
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
        // On a first attach the wrapper is still null and the check passes; a later attach of this
        // instance to a different activity throws IllegalStateException with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    /**
     * volatile, so a thread that sees a non-null component also sees it fully built.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
}
