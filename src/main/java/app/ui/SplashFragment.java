/*
 * Splash screen: on attach it wraps the host context for the Hilt component and fetches the
 * fragment helper once. initViews passes the stored argument bundle to the view model and starts
 * the icon rotation. It then titles the screen with the installed version name and posts a
 * callback to run 500 ms later. The rotation is cleared in onStop, and a permission result with
 * request code 40 is forwarded to the view model.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.SplashViewModel;

import app.viewmodel2.BaseFragment;
import app.ui.binding.ImageTitleBinding;
import handlers.SplashHandler;
import store.ArgumentStore;
import utils.AppUtils;
import utils.FragmentHelper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public class SplashFragment extends BaseFragment implements SplashHandler {
    public static final int INITIAL_VALUE = 0;
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;

    /**
     * Guards inject, which both onAttach overloads call.
     */
    public boolean injected = false;
    @Override
    public final void inject() {
        if(!injected){
            injected = true;
            AppComponent fragmentComponent = (AppComponent) generatedComponent();
            fragmentComponent.prepare();
            AppComponent2 singletonComponent = fragmentComponent.singletonComponent;
            fragmentHelper = (FragmentHelper) singletonComponent.fragmentHelperProvider.get();
            AppUtils appUtils = (AppUtils) singletonComponent.appUtilsProvider.get();
        }
    }
    @Override
    public final int getLayoutId() {
        return R.layout.frg_splash;
    }

    @Override
    public final Class getViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    public final void initViews() {
        ((SplashViewModel) viewModel).arguments = (Bundle) ArgumentStore.getInstance().get("SplashFrg");
        // Loaded with the application context, so it does not depend on this fragment's context.
        Animation rotate1 = AnimationUtils.loadAnimation(App.appContext, R.anim.rotate);
        ((ImageTitleBinding) binding).icon.startAnimation(rotate1);

        String versionName;
        try {
            // Looks up this package's own version; if the lookup fails, the title falls back to
            // version 1.0.0.0.
            versionName = App.appContext.getPackageManager().getPackageInfo(App.appContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "1.0.0.0";
        }
        ((ImageTitleBinding) binding).setTitle(App.formatString(R.string.mafiakiller_version, new Object[]{versionName}));

        // new Handler() binds to the calling thread's looper, so the callback runs on this same
        // thread 500 ms later.
        new Handler().postDelayed(new GuardedCallStopAnimationAndNavigateToNextScreen(this, 0), 500L);
     }

    public final void initializeComponentContext() {
        // Only the first call creates the wrapper and reads the flag; later calls return at once.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Returns null before attach unless the get-context fix is disabled.
    @Override
    public final Context getContext() {
        ContextWrapper context;
        // Before attach the flag is still false, so a null host context yields null.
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
        inject();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 40 reaches the view model; grantResults are not inspected here.
        if(requestCode == 40){
            ((SplashViewModel) viewModel).checkMicPermissionOrUpdate();
        }

    }
    @Override
    public final void onStop() {
        // Stops the rotation started in initViews.
        super.onStop();
        ((ImageTitleBinding) binding).icon.clearAnimation();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // Passes on first attach since the wrapper is null; afterwards the wrapper must belong to
        // this same activity.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

}
