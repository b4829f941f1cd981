/*
 * Shows a list of gem products in a fragment whose dependencies come from a generated Hilt
 * component. Either onAttach overload first wraps the base context, then runs inject, which builds
 * the GemProductAdapter with its helpers. Because of that, attach must happen before initViews,
 * which dereferences the adapter. initViews reads the media type from ArgumentStore, sends item
 * clicks to the view model and routes three view-model streams through ObserverSwitch. The two
 * buttons shake between onResume and onStop.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.ShopViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;

import app.adapters2.DiffCallback;
import app.adapters2.GemProductAdapter;
import app.ui.binding.ShopBinding;
import app.viewmodel2.BaseFragment;
import game.model.MediaType;
import listeners.OnItemClickListener;
import common.HostActivity2;
import utils.AppUtils;
import utils.FragmentHelper;
import utils.GlideImageLoader;
import store.ArgumentStore;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public class ShopFragment extends BaseFragment<ShopBinding, ShopViewModel> implements HostActivity2 {
    /**
     * Created by the first initializeComponentContext call and reused after that; it stays null
     * until then.
     */
    public ContextWrapper componentContext;
    /**
     * Read once, next to the wrapper; when true, getContext returns the wrapper even after the
     * base context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Null until inject runs; initViews dereferences it without a check.
     */
    public GemProductAdapter adapter;
    /**
     * Both onAttach overloads call inject, so this flag keeps the adapter and helpers from being
     * built twice.
     */
    public boolean injected = false;

    // Resolves the fragment's dependencies from the generated component only once.
    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            AppComponent component = (AppComponent) generatedComponent();
            component.prepare();
            AppComponent2 appComponent = component.appComponent;
            // Fills the inherited fragmentHelper field from the application-level providers.
            fragmentHelper = (FragmentHelper) appComponent.fragmentHelperProvider.get();
            AppUtils appUtils = (AppUtils) appComponent.appUtilsProvider.get();
            GlideImageLoader imageLoader = (GlideImageLoader) appComponent.imageLoaderProvider.get();
            DiffCallback diffCallback = GemProductAdapter.diffCallback;
            // Each adapter is built with the static diffCallback that GemProductAdapter shares.
            GemProductAdapter gemProductAdapter = new GemProductAdapter(diffCallback);
            gemProductAdapter.appUtils = appUtils;
            adapter = gemProductAdapter;
            gemProductAdapter.imageLoader = (GlideImageLoader) appComponent.imageLoaderProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.frg_shop;
    }

    @Override
    public final Class<ShopViewModel> getViewModelClass() {
        return ShopViewModel.class;
    }

    @Override
    public final void initViews() {
        // A missing key gives a null media type; a value of another type throws ClassCastException
        // here.
        viewModel.mediaType = (MediaType) ArgumentStore.getInstance().get("ShopFrg");
        GemProductAdapter gemProductAdapter = adapter;
        // Item clicks go straight to the view model, so the view model must implement
        // OnItemClickListener or this cast throws.
        gemProductAdapter.listener = (OnItemClickListener) viewModel;
        binding.itemList.setAdapter(gemProductAdapter);
        // One observer class serves three streams, chosen by the selector: 0 for items, 1 for
        // loading, 2 for errors. Each observer is bound to this fragment's lifecycle.
        viewModel.itemsLiveData.observe(this, new ObserverSwitch(this, 0));
        viewModel.loadingLiveData.observe(this, new ObserverSwitch(this, 1));
        viewModel.errorLiveData.observe(this, new ObserverSwitch(this, 2));
    }

    public final void initializeComponentContext() {
        // Only the first call creates the wrapper; later calls keep the existing wrapper, even if
        // the base context has changed.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Returns the wrapped component context, or null while the fragment is not attached.
    @Override
    public final Context getContext() {
        ContextWrapper contextWrapper;
        // Null comes back only when the base context is null and the flag is false. For example,
        // after detach, with the flag false, callers get null rather than a stale wrapper.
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
        inject();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries the component wrapper, so views inflated through it see the injected
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The shake animation is loaded again on each resume, as a separate instance for each
        // button.
        binding.firstButton.startAnimation(AnimationUtils.loadAnimation(App.appContext, R.anim.shake));
        binding.secondButton.startAnimation(AnimationUtils.loadAnimation(App.appContext, R.anim.shake));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stops the animations started in onResume; they start again on the next resume.
        binding.firstButton.clearAnimation();
        binding.secondButton.clearAnimation();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The first attach passes because the wrapper is still null. A later attach with a
        // different activity than the one inside the wrapper throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
