/*
 * Shows a cancelable blur dialog about a user's sent message, with the same once-only Hilt
 * injection and context wrapping as the shop fragment. setupViews takes the UserProfileModel
 * stored under "UserProfileMsgSentFrg" in ArgumentStore, sets the message flag and starts a
 * profile request. It fills the status text from the stored model right away and observes
 * accountLiveData for the reply. The static bind helpers write label or group text into the
 * binding and tint the rounded backgrounds with a parsed colour string.
 */
package app.ui;

import app.room.events.ApiRequestRunner2;
import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Custom.ColorableEdiText.ColorSpannableEditText;

import Models.Groups.PlayerGPResModel;
import Models.UserProfileModel;

import Repository.Remote.User.UserProfileReqModel;

import ViewModel.UserProfileMsgSentViewModel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.viewmodel2.BaseBlurDialog;
import app.ui.binding.UserProfileMsgSentBinding;
import callbacks.AbilityPickerDialog;
import utils.FragmentHelper;
import utils.GlideImageLoader;
import utils.AppUtils;
import store.ArgumentStore;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public class UserProfileMsgSentFragment extends BaseBlurDialog<UserProfileMsgSentBinding, UserProfileMsgSentViewModel> implements AbilityPickerDialog {
    public static final int defaultIndex = 0;
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Set from the appUtils provider in injectIfNeeded; null until the dialog is attached.
     */
    public AppUtils sessionManager;
    /**
     * Set from the image loader provider in injectIfNeeded; null until the dialog is attached.
     */
    public GlideImageLoader appSettings;
    public boolean injected = false;

    /**
     * Builds the group name as white spanned text and passes it, with valueText, to d_2.d. It then
     * tints valueText's background with the group's label colour. The background must be a
     * GradientDrawable, and Color.parseColor throws IllegalArgumentException for an unparseable
     * value.
     */
    public static void bindGroupInfo(UserProfileMsgSentFragment fragment, PlayerGPResModel pgRes) {
        com.bumptech.glide.d_2.d(fragment.binding.valueText,
                ColorSpannableEditText.buildSpannedText(Color.WHITE, App.appContext, pgRes.getGroupName()));
        ((GradientDrawable) fragment.binding.valueText.getBackground()).setColor(Color.parseColor(pgRes.getGroupLabelBackColor()));
    }

    /**
     * bg must be a colour string that Color.parseColor accepts, such as "#RRGGBB". The label's
     * background must be a GradientDrawable, or the cast throws.
     */
    public static void bindLabel(UserProfileMsgSentFragment fragment, String labelName, String bg) {
        fragment.binding.labelText.setText(labelName);
        GradientDrawable gradientDrawable = (GradientDrawable) fragment.binding.labelText.getBackground();
        gradientDrawable.setColor(Color.parseColor(bg));
    }

    // Resolves the dialog's dependencies from the generated component only once.
    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            AppComponent2 appComponent = ((AppComponent) generatedComponent()).appComponent;
            FragmentHelper injectHelp = (FragmentHelper) appComponent.fragmentHelperProvider.get();
            sessionManager = (AppUtils) appComponent.appUtilsProvider.get();
            appSettings = (GlideImageLoader) appComponent.imageLoaderProvider.get();
        }
    }

    @Override
    public final int getThemeResId() {
        return R.style.DialogMsgSent;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.frg_user_profile_msg_sent;
    }

    @Override
    public final Class<UserProfileMsgSentViewModel> getViewModelClass() {
        return UserProfileMsgSentViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled() {
        return true;
    }

    @Override
    public final boolean allowsCancel() {
        return true;
    }

    @Override
    public final void setupViews() {
        // If the store has no entry, the view model's profileModel is null and the next lines
        // throw NullPointerException at getUserID.
        UserProfileModel userProfile = viewModel.profileModel = (UserProfileModel) ArgumentStore.getInstance().get("UserProfileMsgSentFrg");
        viewModel.messageLiveData.setValue(Boolean.TRUE);
        UserProfileReqModel request = new UserProfileReqModel(viewModel.profileModel.getUserID(), App.mafiaSecUser(App.appContext));
        // The runner gets the same executor it is queued on, the request, the view model and the
        // constant 18.
        viewModel.requestExecutor.enqueue(new ApiRequestRunner2(viewModel.requestExecutor, request, viewModel, 18));
        // The status comes from the stored model right away, without waiting for the request to
        // finish.
        viewModel.statusLiveData.setValue(userProfile.getMsgTextInRoom());
        // The observer is bound to this dialog's lifecycle, so it stops receiving account updates
        // once the dialog is destroyed.
        viewModel.accountLiveData.observe(this, new UserProfileObserver2(this));
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Messages are ignored by this dialog.
     */
    @Override
    public final void showMessage(String input) {
    }

    // Returns the wrapped component context, or null while the dialog is not attached.
    @Override
    public final Context getContext() {
        ContextWrapper contextWrapper;
        // Same rule as the fragment: null only when the base context is null and the fix flag is
        // false.
        if (super.getContext() == null && !disableGetContextFix) {
            contextWrapper = null;
        } else {
            initializeComponentContext();
            contextWrapper = componentContext;
        }
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    /**
     * Clicks delivered through this listener are ignored.
     */
    @Override
    public final void onClick(View v) {
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflating through this clone gives the dialog's views the component-wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The first attach passes with a null wrapper. Re-attaching to a different activity throws
        // IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
