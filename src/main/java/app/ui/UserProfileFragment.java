/*
 * Shows a blurred, cancellable dialog with a user's profile. newInstance stores the profile model
 * in ArgumentStore under "UserProfileFrg" and gives the fragment an empty argument Bundle.
 * setupViews reads the model back, sets messageLiveData to TRUE and queues a profile request built
 * from the user's ID, while a UserProfileObserver reacts to account data. Attaching builds a Hilt
 * context wrapper and injects once, creating the image-title adapter with its image loader. The
 * two static helpers fill the footer and website views and tint their backgrounds.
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

import ViewModel.UserProfileViewModel;

import app.adapters2.DiffCallback;
import app.adapters2.ImageTitleAdapter;
import app.contracts.UserProfileNavigator;
import store.ArgumentStore;
import app.ui.binding.UserProfileBinding;
import app.viewmodel2.BaseBlurDialog;

import utils.AppUtils;
import utils.FragmentHelper;
import utils.GlideImageLoader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public class UserProfileFragment extends BaseBlurDialog implements UserProfileNavigator {
    public ContextWrapper hiltManager;
    public boolean contextInjected;
    public boolean injected = false;
    /**
     * Built during injection with the shared diff callback and given the singleton image loader.
     */
    public ImageTitleAdapter profileAdapter;
    public FragmentHelper resourceUtils;
    public GlideImageLoader userPrefs;
    public AppUtils walletPrefs;

    /**
     * The footer's background must be a GradientDrawable, and the group label color must be a
     * string that Color.parseColor accepts, such as "#RRGGBB"; otherwise the cast or the parse
     * throws.
     */
    public static void bindGroupBadge(UserProfileFragment fragment, PlayerGPResModel userInfo) {
        com.bumptech.glide.d_2.d(((UserProfileBinding) fragment.binding).footerText,
                ColorSpannableEditText.buildSpannedText(Color.WHITE,
                        App.appContext, userInfo.getGroupName()));
        GradientDrawable labelDrawable = (GradientDrawable) ((UserProfileBinding) fragment.binding).footerText.getBackground();
        labelDrawable.setColor(Color.parseColor(userInfo.getGroupLabelBackColor()));
    }

    /**
     * Uses the same steps for websiteText: the text is set as given, then the background is tinted
     * with the parsed color.
     */
    public static void bindLabel(UserProfileFragment fragment, String labelText, String labelBackground) {
        ((UserProfileBinding) fragment.binding).websiteText.setText(labelText);
        GradientDrawable labelDrawable = (GradientDrawable) ((UserProfileBinding) fragment.binding).websiteText.getBackground();
        labelDrawable.setColor(Color.parseColor(labelBackground));
    }

    /**
     * The model travels through ArgumentStore and not the Bundle, so setupViews must read the same
     * key.
     */
    public static UserProfileFragment newInstance(UserProfileModel userInfo) {
        ArgumentStore.getInstance().put("UserProfileFrg", userInfo);
        Bundle args = new Bundle();
        UserProfileFragment fragment = new UserProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void injectIfNeeded() {
        // Both onAttach overloads can run for one attach, so this flag keeps injection to a single
        // pass.
        if (!this.injected) {
            this.injected = true;
            AppComponent2 singletonComponent = ((AppComponent) generatedComponent()).singletonComponent;
            this.resourceUtils = (FragmentHelper) singletonComponent.fragmentHelperProvider.get();
            this.userPrefs = (GlideImageLoader) singletonComponent.imageLoaderProvider.get();
            this.walletPrefs = (AppUtils) singletonComponent.appUtilsProvider.get();
            GlideImageLoader imageLoader = (GlideImageLoader) singletonComponent.imageLoaderProvider.get();
            AppUtils appUtils = (AppUtils) singletonComponent.appUtilsProvider.get();
            DiffCallback diffCallback = ImageTitleAdapter.DIFF_CALLBACK;
            ImageTitleAdapter adapter = new ImageTitleAdapter(diffCallback);
            // The adapter gets its loader here because it is built directly rather than taken from
            // the component.
            adapter.imageLoader = imageLoader;
            this.profileAdapter = adapter;
        }
    }

    @Override
    public final int getThemeResId() {
        return R.style.base_dialog_animation3;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.frg_user_profile;
    }

    @Override
    public final Class getViewModelClass() {
        return UserProfileViewModel.class;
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
        UserProfileViewModel model = (UserProfileViewModel) this.viewModel;
        // The same object serves as both profileModel and currentUser.
        model.profileModel = (UserProfileModel) ArgumentStore.getInstance().get("UserProfileFrg");
        model.currentUser = model.profileModel;
        // Without a stored model, no request is sent and messageLiveData is left unchanged.
        if (model.profileModel != null) {
            model.messageLiveData.setValue(Boolean.TRUE);
            // The request pairs the profile's user ID with the value that App.mafiaSecUser returns
            // for the app context.
            UserProfileReqModel reqModel = new UserProfileReqModel(model.profileModel.getUserID(), App.mafiaSecUser(App.appContext));
            // The runner gets the executor, the request, the view model and a fixed mode of 18.
            model.requestExecutor.enqueue(new ApiRequestRunner2(model.requestExecutor, reqModel, model, 18));
        }
        ((UserProfileViewModel) this.viewModel).accountLiveData.observe(this, new UserProfileObserver(this));
    }

    public final void initHiltManager() {
        if (this.hiltManager == null) {
            Context context = super.getContext();
            this.hiltManager = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the Hilt flag off, null is returned and no wrapper is built.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initHiltManager();
        return this.hiltManager;
    }

    @Override
    public final void onAttach(Context context) {
        // The base attach runs first so that super.getContext() is set when the wrapper is built.
        super.onAttach(context);
        this.initHiltManager();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this dialog get the Hilt wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper temp = this.hiltManager;
        // Throws IllegalStateException when a wrapper from another activity already exists, as
        // with a retained fragment that is reattached to a new host.
        Preconditions.checkState(temp == null || FragmentComponentManager.findActivity(temp) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initHiltManager();
        this.injectIfNeeded();
    }

    /**
     * A click leaves the dialog open.
     */
    @Override
    public final void onClick(View v) {
    }
}
