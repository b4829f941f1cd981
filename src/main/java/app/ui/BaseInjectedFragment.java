/*
 * Shared base for two dialog fragments that differ only in what gets injected, chosen by the mode
 * passed to the constructor. Mode 0 fills a GameRolesFragment and any other mode fills a
 * RoleStatsInfoFragment. A subclass must therefore pass the mode that matches its own type, or
 * injection fails with a ClassCastException. Attaching builds a Hilt context wrapper first and
 * then injects once, and getContext and the layout inflater return that wrapper. onClick dismisses
 * the dialog and, unlike the other overrides, is not final.
 */
package app.ui;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import app.adapters2.DiffCallback;
import app.adapters2.RoleAchievementAdapter;
import app.component.AppComponent;
import app.component.AppComponent2;
import app.viewmodel2.BaseBlurDialog;

import utils.AppUtils;
import utils.FragmentHelper;
import utils.GlideImageLoader;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public abstract class BaseInjectedFragment extends BaseBlurDialog {

    /**
     * Fixed at construction; every lifecycle method below switches on it, with 0 for the roles
     * fragment and any other value for the role stats fragment.
     */
    public final int injectMode;
    public ContextWrapper hiltManager;
    public boolean contextInjected;
    public boolean injected = false;

    public BaseInjectedFragment(int mode) {
        this.injectMode = mode;
    }

    @Override
    public final void injectIfNeeded() {
        switch (this.injectMode) {
            case 0: {
                // Both onAttach overloads can run for one attach, since onAttach(Context) in the
                // framework calls onAttach(Activity); this flag keeps injection to a single pass.
                if (!this.injected) {
                    this.injected = true;
                    Object entryPoint = generatedComponent();
                    GameRolesFragment fragment = (GameRolesFragment) this;
                    AppComponent component = (AppComponent) entryPoint;
                    // Each adapter field is filled by its own roleListAdapter() call on the
                    // component.
                    fragment.rolesAdapter = component.roleListAdapter();
                    fragment.customRolesAdapter = component.roleListAdapter();
                    AppComponent2 singletonComponent = component.singletonComponent;
                    fragment.appPreferences = (FragmentHelper) singletonComponent.fragmentHelperProvider.get();
                    fragment.imageLoader = (GlideImageLoader) singletonComponent.imageLoaderProvider.get();
                    AppUtils appUtils = (AppUtils) singletonComponent.appUtilsProvider.get();
                }
                break;
            }
            default: {
                // Same single-pass guard as mode 0.
                if (!this.injected) {
                    this.injected = true;
                    Object entryPoint = generatedComponent();
                    RoleStatsInfoFragment fragment = (RoleStatsInfoFragment) this;
                    AppComponent2 singletonComponent = ((AppComponent) entryPoint).singletonComponent;
                    GlideImageLoader imageLoader = (GlideImageLoader) singletonComponent.imageLoaderProvider.get();
                    AppUtils appUtils = (AppUtils) singletonComponent.appUtilsProvider.get();
                    DiffCallback diffCallback = RoleAchievementAdapter.DIFF_CALLBACK;
                    // The achievement adapter is built here with its shared diff callback rather
                    // than taken from the component.
                    fragment.adapter = new RoleAchievementAdapter(diffCallback);
                    FragmentHelper fragmentHelper = (FragmentHelper) singletonComponent.fragmentHelperProvider.get();
                    fragment.imageLoader = (GlideImageLoader) singletonComponent.imageLoaderProvider.get();
                    fragment.appUtils = (AppUtils) singletonComponent.appUtilsProvider.get();
                }
                break;
            }
        }
    }

    /**
     * Builds the wrapper only on the first call and keeps the first wrapper and flag after that;
     * initHiltManagerB does the same for the other mode.
     */
    public final void initHiltManagerA() {
        if (this.hiltManager == null) {
            Context context = super.getContext();
            this.hiltManager = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initHiltManagerB() {
        if (this.hiltManager == null) {
            Context context = super.getContext();
            this.hiltManager = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        switch (this.injectMode) {
            case 0: {
                // With no base context and the Hilt flag off, null is returned and no wrapper is
                // built.
                if (super.getContext() == null && !this.contextInjected) {
                    return null;
                }
                initHiltManagerA();
                return this.hiltManager;
            }
            default: {
                if (super.getContext() == null && !this.contextInjected) {
                    return null;
                }
                initHiltManagerB();
                return this.hiltManager;
            }
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        switch (this.injectMode) {
            case 0: {
                super.onAttach(activity);
                ContextWrapper temp = this.hiltManager;
                // Throws IllegalStateException when an existing wrapper belongs to another
                // activity, as happens when a retained fragment reattaches to a new host.
                Preconditions.checkState(temp == null || FragmentComponentManager.findActivity(temp) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initHiltManagerA();
                this.injectIfNeeded();
                break;
            }
            default: {
                super.onAttach(activity);
                ContextWrapper temp = this.hiltManager;
                // Same check as mode 0, done before the wrapper is created so that a reattach to a
                // different activity is caught.
                Preconditions.checkState(temp == null || FragmentComponentManager.findActivity(temp) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initHiltManagerB();
                this.injectIfNeeded();
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (this.injectMode) {
            case 0: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                // Views inflated through this inflater get the Hilt wrapper as their context.
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            default: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        switch (this.injectMode) {
            case 0: {
                // The base attach runs first so that super.getContext() is available when the
                // wrapper is built.
                super.onAttach(context);
                this.initHiltManagerA();
                this.injectIfNeeded();
                break;
            }
            default: {
                super.onAttach(context);
                this.initHiltManagerB();
                this.injectIfNeeded();
                break;
            }
        }
    }
}
