/*
 * Shows a blurred, cancelable dialog with three option buttons. setupViews posts a ViewEffectTask
 * on the root view, so it runs after the view is attached and laid out. Cancelling, or calling
 * dismissWithAnimation directly, fades the buttons out and slides the root down together over 220
 * ms. A TaskRunner carrying the optional follow-up is attached as the animation set's listener.
 * dismissWithBlur, and the no-view path of dismissWithAnimation when there is no follow-up, post a
 * RoomStateEvent with MediaType.VIDEO through analytics. Attaching builds the Hilt context wrapper
 * once and then injects settings and analytics once.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.BundleUtil;
import ViewModel.StartGameOptionsViewModel;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.anim.TaskRunner;
import app.anim.ViewEffectTask;
import app.tasks.AnimatorCallback;
import app.ui.binding.StartGameOptionsBinding;
import app.viewmodel2.BaseBlurDialog;
import events.RoomStateEvent;
import game.model.MediaType;
import navigator.ControllerBase;
import studio.raltevio.mafiakiller.R;
import utils.AppUtils;
import utils.FragmentHelper;

public class StartGameOptionsDialog
    extends BaseBlurDialog
        implements ControllerBase {

    @Override
    public final boolean allowsCancel() {
        // The dialog always reports that it can be cancelled; onCancel then turns the cancel into
        // an animated exit.
        return true;
    }

    @Override
    public final int getThemeResId() {
        return R.style.DialogSlideAnimTransparent;
    }

    @Override
    public final int getLayoutId() { return R.layout.frg_start_game_options; }

    @Override
    public final Class<StartGameOptionsViewModel> getViewModelClass() { return StartGameOptionsViewModel.class; }

    @Override
    public final boolean isBlurEnabled() { return true; }

    public boolean injected = false;
    /**
     * Becomes true at the start of the first dismissWithAnimation call. Nothing in this class sets
     * it back.
     */
    public boolean dismissing = false;
    public FragmentHelper settings;
    public AppUtils analytics;

    @Override
    public final void injectIfNeeded() {
        // Both onAttach overloads lead here, and the flag keeps settings and analytics from being
        // fetched twice.
        if (injected){
            return;
        }
        injected = true;
        AppComponent2 appComponent = ((AppComponent) generatedComponent()).appComponent;

        settings = (FragmentHelper) appComponent.fragmentHelperProvider.get();
        analytics = (AppUtils) appComponent.appUtilsProvider.get();
    }

    /** Context wrapper returned by getContext() once attached. */
    public ContextWrapper hiltManager;
    // When true, getContext() keeps returning the wrapper even without a base context
    public boolean retained;

    /** Creates the context wrapper if needed. */
    public final void initHiltContext() {
        // The wrapper is built only once, from whatever base context exists at that moment.
        if (hiltManager == null) {
            Context hiltManagerContext = super.getContext();
            hiltManager = FragmentComponentManager.createContextWrapper(hiltManagerContext, this);
            retained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached, and with retained false, callers get null instead of the wrapper.
        if (super.getContext() == null && !retained) {
            return null;
        }
        initHiltContext();
        return hiltManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        injectIfNeeded();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Any cancel, including back or an outside touch if the base class allows it, goes through
        // the animated exit with no follow-up action.
        dismissWithAnimation(null);
    }

    @Override
    public final void onClick(View v) {

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the Hilt wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltManager = this.hiltManager;
        // A second attach to a different activity than the wrapper's throws IllegalStateException.
        Preconditions.checkState(hiltManager == null || FragmentComponentManager.findActivity(hiltManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        this.injectIfNeeded();
    }

    @Override
    public final void dismissWithBlur() {
        super.dismissWithBlur();
        // The event is posted after the base dismissal, using analytics, which is null until
        // injection has run.
        analytics.postEvent(new RoomStateEvent(MediaType.VIDEO));
    }

    @Override
    public final void setupViews() {
        View root = ((StartGameOptionsBinding) this.binding).getRoot();
        // Posting defers the effect until the root has been attached and laid out.
        root.post(new ViewEffectTask(root, 2));
    }

    // Fades out the options and slides the sheet down before dismissing
    public final void dismissWithAnimation(FragmentLauncher nextEffect) {
        // Re-entry guard: repeated cancels or calls during the animation do nothing, so only one
        // exit animation ever starts.
        if (dismissing) return;
        dismissing = true;

        View root = null;
        ViewDataBinding binding = this.binding;
        if (binding != null) {
            root = ((StartGameOptionsBinding) binding).getRoot();
        }
        // With no binding or root view there is nothing to animate. The follow-up runs, or the
        // event is posted when there is none, and the dialog closes at once.
        if (root == null) {
            if(nextEffect != null){
                nextEffect.run();
            } else {
                analytics.postEvent(new RoomStateEvent(MediaType.VIDEO));
            }
            super.dismiss();
            return;
        }

        // The follow-up work is wrapped here and attached to the animation set as its listener, so
        // it is tied to the animation's events and not run directly.
        TaskRunner action = new TaskRunner(this, 5, nextEffect);

        BundleUtil.prepare(root);
        View optionThree = root.findViewById(R.id.button_option_three);
        View optionTwo = root.findViewById(R.id.button_option_two);
        View optionOne = root.findViewById(R.id.button_option_one);

        // This amount, 24.0F, is given to computeTranslation to work out how far the root slides.
        final float dp24 = 24.0F;

        AnimatorSet set = new AnimatorSet();
        List<Animator> animators = new ArrayList<>();

        // Each button is faded only if its id exists in the layout. Missing buttons just leave
        // fewer animators.
        if (optionThree != null) {
            // Fading starts from the button's current alpha, so a half-faded button does not jump
            // back to full opacity.
            animators.add(ObjectAnimator.ofFloat(optionThree, View.ALPHA, optionThree.getAlpha(), 0f));
        }
        if (optionTwo != null) {
            animators.add(ObjectAnimator.ofFloat(optionTwo, View.ALPHA, optionTwo.getAlpha(), 0f));
        }
        if (optionOne != null) {
            animators.add(ObjectAnimator.ofFloat(optionOne, View.ALPHA, optionOne.getAlpha(), 0f));
        }

        // The slide always starts at translation 0, whatever the root's current offset is.
        animators.add(ObjectAnimator.ofFloat(root, View.TRANSLATION_Y, 0f, BundleUtil.computeTranslation(root, dp24)));

        // Every fade and the slide run at the same time, for 220 ms with an accelerating curve, so
        // they speed up toward the end.
        set.playTogether(animators);
        set.setDuration(220L);
        set.setInterpolator(new AccelerateInterpolator());
        set.addListener(new AnimatorCallback(action, 4));
        set.start();
    }

    public final static int
            defaultCode = 0;
}
