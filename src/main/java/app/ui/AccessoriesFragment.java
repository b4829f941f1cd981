/*
 * Shows two selectable lists on one screen: one is filled from the view model's pagedItems and the
 * other from its selected list, and each adapter gets a selectedId read from the current user. On
 * first attach, dependencies come from the Hilt singleton component, and both adapters are built
 * there. initViews then puts those adapters into the binding's two recycler views and registers
 * four AccessoriesObserver instances, one per live data. The view type is read from the shared
 * ArgumentStore, so a caller has to store it before the views are set up. getContext, onAttach and
 * onGetLayoutInflater route contexts through a Hilt component wrapper.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.AccessoriesViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.adapters2.DiffCallback;
import app.adapters2.RoleAdapter2;
import app.adapters2.TombstoneAdapter;
import app.callbacks.AccessoriesCallback;
import store.ArgumentStore;
import listeners.OnItemClickListener;
import app.data.UserRepository;
import app.ui.binding.AccessoriesBinding;
import app.viewmodel2.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import game.model.MediaType;
import utils.AppUtils;
import utils.FragmentHelper;
import utils.GlideImageLoader;

public class AccessoriesFragment extends BaseFragment implements AccessoriesCallback {
    /**
     * Created lazily around the host context and reused once set; onAttach(Activity) checks that
     * any new activity matches the one inside it.
     */
    public ContextWrapper componentContext;
    /**
     * Read once together with componentContext; while it is false, getContext returns null
     * whenever the underlying context is null.
     */
    public boolean disableGetContextFix;
    public RoleAdapter2 accessoriesAdapter;
    public TombstoneAdapter giftsAdapter;
    /**
     * Lets both onAttach overloads call inject while the component is queried only once per
     * instance.
     */
    public boolean injected = false;

    @Override
    public final void inject() {
        String giftId = "";
        if (!injected) {
            injected = true;
            // Every provider used below comes from this component's singletonComponent.
            AppComponent component = (AppComponent) generatedComponent();
            component.prepare();
            AppComponent2 singletonComponent = component.singletonComponent;
            fragmentHelper = (FragmentHelper) singletonComponent.fragmentHelperProvider.get();
            UserRepository userRepository = (UserRepository) singletonComponent.userRepositoryProvider.get();
            GlideImageLoader imageLoader = (GlideImageLoader) singletonComponent.imageLoaderProvider.get();
            AppUtils appUtils = (AppUtils) singletonComponent.appUtilsProvider.get();
            DiffCallback accessoriesDiff = RoleAdapter2.DIFF_CALLBACK;
            RoleAdapter2 accessories = new RoleAdapter2(accessoriesDiff);
            accessories.appUtils = appUtils;
            String accessoryId = "";
            // If getUser or the field read throws, the id stays empty; a null roundFrame is passed
            // through unchanged as null.
            try {
                accessoryId = userRepository.getUser().roundFrame;
            } catch (Exception e) {
                // no user yet: keep the empty id
            }
            accessories.selectedId = accessoryId;
            accessories.imageLoader = imageLoader;
            this.accessoriesAdapter = accessories;
            // The gifts adapter is built from a second round of provider lookups, and its selected
            // id comes from the user's tombstone field.
            UserRepository giftsUserRepository = (UserRepository) singletonComponent.userRepositoryProvider.get();
            GlideImageLoader giftsImageLoader = (GlideImageLoader) singletonComponent.imageLoaderProvider.get();
            AppUtils giftsAppUtils = (AppUtils) singletonComponent.appUtilsProvider.get();
            DiffCallback giftsDiff = TombstoneAdapter.DIFF_CALLBACK;
            TombstoneAdapter gifts = new TombstoneAdapter(giftsDiff);
            try {
                giftId = giftsUserRepository.getUser().tombstone;
            } catch (Exception e) {
                // no user yet: keep the empty id
            }
            gifts.selectedId = giftId;
            gifts.imageLoader = giftsImageLoader;
            this.giftsAdapter = gifts;
            AppUtils unusedAppUtils = (AppUtils) singletonComponent.appUtilsProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558519;
    }

    @Override
    public final Class getViewModelClass() {
        return AccessoriesViewModel.class;
    }

    @Override
    public final void initViews() {
        // Has to run after inject, because both adapters are read from fields that only inject
        // assigns.
        AccessoriesViewModel viewModel = (AccessoriesViewModel) this.viewModel;
        // The entry under this key is cast to MediaType, so a value of another type throws
        // ClassCastException here.
        MediaType viewType = (MediaType) ArgumentStore.getInstance().get("AccessoriesFrg");
        viewModel.viewType = viewType;

        // Observer ids: 0 sends pagedItems to this adapter, 1 sends selected to the gifts adapter,
        // 2 drives animationSecond from isLoading, and 3 drives animationFirst from errorText.
        RoleAdapter2 adapter = this.accessoriesAdapter;
        // The view model is the click listener for both lists, so it has to implement
        // OnItemClickListener or the cast throws.
        adapter.listener = (OnItemClickListener) this.viewModel;
        ((AccessoriesBinding) this.binding).recyclerFirst.setAdapter(adapter);
        ((AccessoriesViewModel) this.viewModel).pagedItems.observe(this, new AccessoriesObserver(this, 0));

        TombstoneAdapter adapter2 = this.giftsAdapter;
        adapter2.listener = (OnItemClickListener) this.viewModel;
        ((AccessoriesBinding) this.binding).recyclerSecond.setAdapter(adapter2);
        ((AccessoriesViewModel) this.viewModel).selected.observe(this, new AccessoriesObserver(this, 1));

        ((AccessoriesViewModel) this.viewModel).isLoading.observe(this, new AccessoriesObserver(this, 2));
        ((AccessoriesViewModel) this.viewModel).errorText.observe(this, new AccessoriesObserver(this, 3));
    }

    /**
     * Builds the wrapper only on the first call, and reads the fix flag at the same moment, so
     * both stay fixed for the life of the instance.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        ContextWrapper wrapper;
        // Before attach, super.getContext() is null and disableGetContextFix is still false, so
        // null comes back; otherwise the wrapper is created on demand and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            wrapper = null;
        } else {
            initializeComponentContext();
            wrapper = componentContext;
        }
        return wrapper;
    }

    @Override
    public final void onAttach(Context context) {
        // Both onAttach overloads may run for one attach; the null check in
        // initializeComponentContext and the injected flag turn the second pass into a no-op.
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
        // Cloning the inflater around a component wrapper gives the views inflated for this
        // fragment that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Throws IllegalStateException when a fragment that already holds a wrapper is attached to
        // a different activity; the first attach, with no wrapper yet, always passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
