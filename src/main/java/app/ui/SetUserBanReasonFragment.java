/*
 * Presents a dialog that is neither cancelable nor blurred, for choosing a ban reason for a user.
 * newInstance writes the user id and the official-room flag into the shared ArgumentStore and
 * attaches an empty Bundle. setupViews reads both values back, builds the reason list from the
 * view model's reasonCode and the flag, binds the adapter with the view model as its click
 * listener, and observes the list. Injection on attach creates the adapter and the toaster, and
 * the navigator callbacks report results through that toaster.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.TempUserBan.UserBanReasons;

import ViewModel.SetUserBanReasonViewModel;

import app.adapters2.BanReasonAdapter;
import app.adapters2.DiffCallback;
import app.viewmodel2.BaseBlurDialog;
import contracts.NextLevelDialog;
import app.ui.binding.SetUserBanReasonBinding;
import listeners.OnItemClickListener;
import store.ArgumentStore;
import utils.AppUtils;
import utils.FragmentHelper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class SetUserBanReasonFragment extends BaseBlurDialog implements NextLevelDialog {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public BanReasonAdapter adapter;
    public AppUtils toaster;
    public boolean injected = false;

    /**
     * Arguments travel through the process-wide ArgumentStore, not the Bundle, so a second call
     * before the first dialog sets up its views overwrites the first's values. The id is stored
     * boxed as a Long and the flag as a Boolean, matching the casts in setupViews.
     */
    public static SetUserBanReasonFragment newInstance(boolean isForOfficialGameRoom, long userId) {
        ArgumentStore.getInstance().put("SetUserBanReasonFrg", userId);
        ArgumentStore.getInstance().put("SetUserBanReasonFrgisForOfficialGameRoom", isForOfficialGameRoom);
        SetUserBanReasonFragment fragment = new SetUserBanReasonFragment();
        // The Bundle stays empty; both values exist only in the store.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // The generated component must implement ScreenEvents and be a AppComponent,
            // or these casts throw ClassCastException.
            AppComponent2 singletonComponent = ((AppComponent) generatedComponent()).singletonComponent;
            AppUtils appUtils = (AppUtils) singletonComponent.appUtilsProvider.get();
            DiffCallback diffCallback = BanReasonAdapter.DIFF_CALLBACK;
            // Created on attach, so the adapter exists before setupViews assigns its listener and
            // binds it to the list.
            adapter = new BanReasonAdapter(diffCallback);
            FragmentHelper fragmentHelper = (FragmentHelper) singletonComponent.fragmentHelperProvider.get();
            // This is a second lookup from appUtilsProvider; whether it yields the same instance
            // as the lookup above depends on how that provider is scoped.
            toaster = (AppUtils) singletonComponent.appUtilsProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558764;
    }

    @Override
    public final Class getViewModelClass() {
        return SetUserBanReasonViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    @Override
    public final boolean allowsCancel() {
        return false;
    }

    @Override
    public final void setupViews() {
        SetUserBanReasonViewModel model = (SetUserBanReasonViewModel) viewModel;
        // Both casts unbox, so a null or a value of another type under either key throws here;
        // newInstance must have stored both keys.
        long userId = (Long) ArgumentStore.getInstance().get("SetUserBanReasonFrg");
        boolean isForOfficialGameRoom = (Boolean) ArgumentStore.getInstance().get("SetUserBanReasonFrgisForOfficialGameRoom");
        model.userId = userId;
        model.isForOfficialGameRoom = isForOfficialGameRoom;
        // The list is derived from whatever reasonCode the view model holds at this point plus the
        // flag just read; setValue must run on the main thread.
        model.reasonsListLiveData.setValue(UserBanReasons.getAsList(model.reasonCode, isForOfficialGameRoom));
        BanReasonAdapter banReasonAdapter = adapter;
        // The view model must implement OnItemClickListener or this cast throws
        // ClassCastException; item clicks then go straight to the view model.
        banReasonAdapter.listener = (OnItemClickListener) viewModel;
        ((SetUserBanReasonBinding) binding).userList.setAdapter(banReasonAdapter);
        ((SetUserBanReasonViewModel) viewModel).reasonsListLiveData.observe(this, new ViewUpdater(this, 18));
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onReportSent(String message) {
        // Shows a fixed short confirmation text through toaster, which injection must already have
        // set.
        toaster.showShortMessage("گزارش بن کاربر خاطی ارسال شد !");
    }

    @Override
    public final void showMessage(String message) {
        // Forwards the given text to the medium-length message.
        toaster.showMediumMessage(message);
    }

    @Override
    public final Context getContext() {
        ContextWrapper context;
        // Stays null before attach unless the get-context fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            context = null;
        } else {
            initializeComponentContext();
            context = componentContext;
        }
        return context;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onClick(View v) {

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a wrapper bound to this fragment, so inflated views can reach
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // Throws IllegalStateException if an existing wrapper points at a different activity than
        // the one now attaching.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
