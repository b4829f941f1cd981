/*
 * Lists rooms for an age category. initViews picks the category from ArgumentStore, onResume
 * reloads rooms, attaches the injected adapter and observes the rooms and search-text LiveData,
 * and onStop removes those observers. Injection on attach builds the adapter with the image loader
 * and a restriction flag from UserRepository, and sets fragmentHelper and appUtils. setLoading
 * toggles between the button row and the container.
 */
package app.ui;

import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import ViewModel.RoomsViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.adapters2.RoomsAdapter2;
import store.ArgumentStore;
import app.callbacks.RoomsCallback;
import app.component.AppComponent;
import app.component.AppComponent2;
import listeners.OnItemClickListener;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import app.data.UserRepository;
import app.ui.binding.RoomsBinding;
import app.viewmodel2.BaseFragment;
import game.model.AgeCategory;
import utils.AppUtils;
import utils.FragmentHelper;
import utils.GlideImageLoader;

public class RoomsFragment extends BaseFragment implements RoomsCallback {
    public ContextWrapper componentManager8;

    public boolean contextFixDisabled;

    /**
     * Built once during injection; onResume sets its listener each time before attaching it to the
     * list.
     */
    public RoomsAdapter2 adapter;

    public AppUtils appUtils;

    /**
     * One-shot guard shared by both onAttach overloads.
     */
    public boolean injected15 = false;


    @Override
    public final void inject() {
        if (!injected15) {
            injected15 = true;
            AppComponent component = (AppComponent) (RoomsFragmentEntryPoint) getComponent();
            component.prepare();
            AppComponent2 ac2 = component.container;

            this.fragmentHelper = (FragmentHelper) ac2.fragmentHelperProvider.get();
            GlideImageLoader imgLoader = (GlideImageLoader) ac2.imageLoaderProvider.get();
            UserRepository userRep = (UserRepository) ac2.userRepositoryProvider.get();
            AppUtils appUtils = (AppUtils) ac2.appUtilsProvider.get();

            this.adapter = new RoomsAdapter2(RoomsAdapter2.itemCallback);
            this.adapter.imageLoader = imgLoader;
            // The restriction flag is read once per fragment instance, so later changes in
            // UserRepository do not reach this adapter.
            this.adapter.isRestricted = userRep.canView();
            this.appUtils = ((AppUtils) ac2.appUtilsProvider.get());
        }
    }

    @Override
    public final void initViews() {
        AgeCategory data = (AgeCategory) ArgumentStore.getInstance().get("RoomsFrg");
        // Only a non-null argument replaces currentGroup, so without one the view model keeps its
        // earlier group.
        if (data != null) {
            ((RoomsViewModel) this.viewModel).currentGroup = data;
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558573;
    }

    @Override
    public final Class<RoomsViewModel> getViewModelClass() {
        return RoomsViewModel.class;
    }

    public final void ensureComponentManager8() {
        if (componentManager8 == null) {
            Context context = super.getContext();
            this.componentManager8 = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * False clears the search box and shows the buttons; true hides the buttons and shows the
     * container, so setLoading(true) leaves the editSearch text untouched.
     */
    public final void setLoading(boolean isLoading) {
        if (!isLoading) {
            ((RoomsBinding) binding).editSearch.setText("");
        }
        if (isLoading) {
            ((RoomsBinding) binding).layoutButtons.setVisibility(View.GONE);
            ((RoomsBinding) binding).layoutContainer.setVisibility(View.VISIBLE);
        } else {
            ((RoomsBinding) binding).layoutButtons.setVisibility(View.VISIBLE);
            ((RoomsBinding) binding).layoutContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final Context getContext() {
        // Detached fragments report null unless the context fix is disabled.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureComponentManager8();
        return this.componentManager8;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager8();
        inject();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // A fresh wrapper is made per inflater call, over the cloned inflater.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        ContextWrapper hVar = FragmentComponentManager.createContextWrapper(layoutInflater, this);
        return layoutInflater.cloneInContext(hVar);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((RoomsViewModel) this.viewModel).loadRooms();
        this.adapter.listener = (OnItemClickListener) this.viewModel;
        ((RoomsBinding) binding).recyclerRooms.setAdapter(this.adapter);
        // Change animations are turned off only when the animator is a SimpleItemAnimator, so
        // in-place item updates redraw without a change animation. After that both LiveData
        // streams are observed with ListOrEmptyObserver kinds 0 and 1; onStop removes them, so
        // each stop-resume cycle starts without the previous registrations.
        RecyclerView.ItemAnimator animator = ((RoomsBinding) binding).recyclerRooms.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        ((RoomsViewModel) this.viewModel).roomsLiveData.observe(this, new ListOrEmptyObserver(this, 0));
        ((RoomsViewModel) this.viewModel).searchTextLiveData.observe(this, new ListOrEmptyObserver(this, 1));
    }

    @Override
    public final void onStop() {
        // removeObservers drops every observer these two streams hold for this owner, pairing with
        // the registrations made in onResume.
        super.onStop();
        ((RoomsViewModel) this.viewModel).searchTextLiveData.removeObservers(this);
        ((RoomsViewModel) this.viewModel).roomsLiveData.removeObservers(this);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on first attach or when the existing wrapper belongs to the same activity;
        // otherwise it throws IllegalStateException.
        Preconditions.checkState(
                this.componentManager8 == null || FragmentComponentManager.findActivity(this.componentManager8) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager8();
        inject();
    }
}
