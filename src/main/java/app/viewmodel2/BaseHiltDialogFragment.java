package app.viewmodel2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.c0_2;

import app.component.AppComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.h_2;

import entries.PatternEntry;

import generated.GeneratedComponentOwner;

import helpers.DrawableUtils;

import java.util.Objects;
import java.util.Set;

import preconditions.TextBindingAdapter;

import providers.FactoryProvider;

import viewmodel.FragmentEntryPoint;
import app.viewmodel.ViewModelFactoryWrapper;

public abstract class BaseHiltDialogFragment extends DialogFragment implements GeneratedComponentOwner {
    public h_2 componentManager;
    public boolean contextReady;
    public boolean injected = false;

    public final void ensureComponentManager() {
        // Created only once. contextReady is recorded at that moment and never updated afterwards.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new h_2(context, this);
            this.contextReady = com.bumptech.glide.c_2.q(super.getContext());
        }
    }

    public void injectIfNeeded() {
        // Both onAttach overloads call this, and the flag limits injection to one run.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((InjectorComponent) generatedComponent()).getClass();
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and contextReady is false. Otherwise it
        // always returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final c0_2 getDefaultViewModelProviderFactory() {
        c0_2 defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        PatternEntry params = ((AppComponent) (FragmentEntryPoint) DrawableUtils.get(FragmentEntryPoint.class, this)).dataSource.createFactories();
        return new ViewModelFactoryWrapper((Set) params.keys, Objects.requireNonNull(defaultViewModelProviderFactory), (FactoryProvider) params.factory);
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
        // The inflater is cloned around a wrapper so that views inflated through it see that
        // context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new h_2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock. component is volatile, so only one
        // FragmentComponentManager is ever built.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        h_2 contextWrapper = this.componentManager;
        // Fails when an existing wrapper belongs to a different activity than the one now
        // attaching.
        TextBindingAdapter.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
}
