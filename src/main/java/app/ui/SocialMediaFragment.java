/*
 * Shows a transparent, unblurred, cancelable dialog with the frg_social_media layout. Its click
 * handler and view setup are empty, so the layout alone decides what appears. Attaching wraps the
 * context for Hilt and runs a one-time injection through SocialMediaEntryPoint. getContext,
 * onGetLayoutInflater and both onAttach overloads share one cached wrapper.
 */
package app.ui;

import studio.raltevio.mafiakiller.R;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.SocialMediaViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.hosts.DialogWrapper;
import app.viewmodel2.BaseBlurDialog;
import utils.AppUtils;
import utils.FragmentHelper;

public class SocialMediaFragment extends BaseBlurDialog implements DialogWrapper {

    public ContextWrapper componentContext;
    /**
     * Set from the Hilt getContext-fix flag; when true, getContext keeps returning the cached
     * wrapper after the host context is gone.
     */
    public boolean contextValid;
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        // The flag makes injection happen once, although both onAttach overloads call this method.
        if (!this.injected) {
            this.injected = true;
            AppComponent entryPoint = (AppComponent) (SocialMediaEntryPoint) this.generatedComponent();
            AppComponent2 appComponentImpl = ((AppComponent) entryPoint).container;

            FragmentHelper fragmentHelper = (FragmentHelper) appComponentImpl.fragmentHelperProvider.get();
            AppUtils appUtils = (AppUtils) appComponentImpl.appUtilsProvider.get();
        }
    }

    /**
     * Left empty, so clicks routed here do not dismiss the dialog, unlike ChangeGPJoiningFragment.
     */
    @Override
    public final void onClick(View view) {

    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.frg_social_media;
    }

    @Override
    public final Class getViewModelClass() {
        return SocialMediaViewModel.class;
    }

    /**
     * Overrides the dialog theme with TransparentDialog; with isBlurEnabled returning false,
     * nothing is blurred behind it.
     */
    @Override
    public final int getThemeResId() {
        return R.style.TransparentDialog;
    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    @Override
    public final boolean allowsCancel() {
        return true;
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            // The null check keeps one wrapper for the fragment's lifetime.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null, and null is returned unless contextValid is
        // set.
        if (super.getContext() == null && !this.contextValid) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is prepared before injection; the injected flag makes later attaches skip
        // it.
        this.initComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapped context resolving to this fragment's Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException if the cached wrapper belongs to a different activity than
        // the one attaching.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.injectIfNeeded();
    }
}
