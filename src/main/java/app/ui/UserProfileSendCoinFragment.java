/*
 * Blur dialog that loads a target user's profile and shows it alongside a status line with the
 * coin amount. setupViews reads a UserProfileModel from ArgumentStore, stores it in the view
 * model, sets the loading flag, queues a profile request and writes the status text. It then
 * attaches a UserAccountObserver, which renders the reply using the two static label helpers here.
 * Injection follows the same attach-time pattern as AllGroupsFragment: a context wrapper is built
 * once and dependencies are fetched from the singleton component once.
 */
package app.ui;

import app.room.events.ApiRequestRunner2;
import dagger.hilt.internal.Preconditions;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import Custom.ColorableEdiText.ColorSpannableEditText;

import Models.Groups.PlayerGPResModel;
import Models.UserProfileModel;

import Repository.Remote.User.UserProfileReqModel;

import ViewModel.UserProfileSendCoinViewModel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.ui.binding.UserProfileSendCoinBindingBase;
import app.viewmodel2.BaseBlurDialog;
import callbacks.AbilityPickerDialog;
import store.ArgumentStore;
import utils.AppUtils;
import utils.GlideImageLoader;

import studio.raltevio.mafiakiller.App;

public class UserProfileSendCoinFragment extends BaseBlurDialog implements AbilityPickerDialog {

    /**
     * Built once by initComponentContext and null until the first attach; the onAttach(Activity)
     * check relies on that null.
     */
    public ContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Shared with UserAccountObserver, which loads the avatar, badges, level icons and group frame
     * through it.
     */
    public GlideImageLoader imageLoader;
    public AppUtils appSettings;
    /**
     * Both onAttach overloads call injectIfNeeded, so this guard makes dependencies get fetched
     * only once.
     */
    public boolean injected = false;

    /**
     * Builds white spanned text of the group name for bioText and tints its background. The
     * background must be a GradientDrawable and the colour a string Color.parseColor accepts,
     * otherwise a cast or parse exception is thrown.
     */
    public static void bindGroupLabel(UserProfileSendCoinFragment fragment, PlayerGPResModel groupInfo) {
        com.bumptech.glide.d_2.d(((UserProfileSendCoinBindingBase) fragment.binding).bioText, ColorSpannableEditText.buildSpannedText(0xFFFFFFFF, App.appContext, groupInfo.getGroupName()));
        ((GradientDrawable) ((UserProfileSendCoinBindingBase) fragment.binding).bioText.getBackground()).setColor(Color.parseColor(groupInfo.getGroupLabelBackColor()));
    }

    /**
     * Sets titleText to roleName and tints its GradientDrawable background, so "#000000" gives
     * black; the same colour-format and drawable rules as bindGroupLabel apply.
     */
    public static void bindRoleLabel(UserProfileSendCoinFragment fragment, String roleName, String backColor) {
        ((UserProfileSendCoinBindingBase) fragment.binding).titleText.setText(roleName);
        ((GradientDrawable) ((UserProfileSendCoinBindingBase) fragment.binding).titleText.getBackground()).setColor(Color.parseColor(backColor));
    }

    /**
     * On the first call only, fetches the image loader and settings from the singleton component.
     */
    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            AppComponent2 appComponent = ((AppComponent) generatedComponent()).singletonComponent;
            appComponent.fragmentHelperProvider.get();
            imageLoader = (GlideImageLoader) appComponent.imageLoaderProvider.get();
            appSettings = (AppUtils) appComponent.appUtilsProvider.get();
        }
    }

    @Override
    public final int getThemeResId() {
        return 2131886317;
    }

    @Override
    public final int getLayoutId() {
        return 2131558589;
    }

    @Override
    public final Class getViewModelClass() {
        return UserProfileSendCoinViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled() {
        return true;
    }

    @Override
    public final boolean allowsCancel() {
        return true;
    }

    /**
     * The profile stored under "UserProfileMsgSentFrg" must be present, because its user id and
     * coin value are used right away; it is saved under both profileModel and userProfile.
     */
    @Override
    public final void setupViews() {
        UserProfileSendCoinViewModel model = (UserProfileSendCoinViewModel) viewModel;
        UserProfileModel profile = model.profileModel = (UserProfileModel) ArgumentStore.getInstance().get("UserProfileMsgSentFrg");
        model.userProfile = profile;
        // The loading flag is set to true before the request is queued.
        model.messageLiveData.setValue(Boolean.TRUE);
        UserProfileReqModel request = new UserProfileReqModel(model.profileModel.getUserID(), App.mafiaSecUser(App.appContext));
        // The runner gets the executor, request and view model with mode 18 and is queued on the
        // same executor.
        model.requestExecutor.enqueue(new ApiRequestRunner2(model.requestExecutor, request, model, 18));
        // The status text puts the coin value between fixed Persian phrases, so a value of 50
        // shows "50" in the middle.
        model.statusLiveData.setValue("آیا انتقال " + profile.getCoinsValue() + " سکه را به این حساب تایید میکنید ؟ ");
        ((UserProfileSendCoinViewModel) viewModel).accountLiveData.observe(this, new UserAccountObserver(this));
    }

    /**
     * Only the first call builds the Hilt wrapper and reads the flag, so the dialog stays tied to
     * its first context.
     */
    public final void initComponentContext() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void showMessage(String text) {
    }

    /**
     * Returns null while there is no host context unless the fix is disabled; otherwise it builds
     * the wrapper on demand and returns it instead of the raw host context.
     */
    @Override
    public final Context getContext() {
        ContextWrapper contextWrapper;
        if (super.getContext() == null && !disableGetContextFix) {
            contextWrapper = null;
        }
        else {
            initComponentContext();
            contextWrapper = componentManager;
        }
        return contextWrapper;
    }

    /**
     * The wrapper is built before injection; both calls are guarded, so repeating them from
     * onAttach(Activity) changes nothing.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onClick(View view) {
    }

    /**
     * Wraps the inflater's context so views inflated for this dialog see its component context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Throws IllegalStateException if a wrapper already exists for a different activity, so one
     * instance is never reattached to a new host.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper manager = componentManager;
        Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }
}
