/*
 * A dialog that the user cannot cancel, which loads and lists the bans of one room. On attach it
 * wraps its context through Hilt and builds a BanListAdapter with the injected image loader, along
 * with fragment and message helpers. setupViews takes the room id from ArgumentStore and builds a
 * bans request from it, the repository's user id and App.mafiaSecUser. It enqueues that request on
 * the view model's RequestExecutor through ApiRequestRunner2, together with the view model. The
 * list gets the adapter with clicks routed to the view model, and the loading LiveData drives
 * redraws through ViewUpdater mode 12.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Repository.Remote.Room.GetRoomBansListInfoReqModel;

import ViewModel.RoomBansListViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.adapters2.BanListAdapter;
import app.adapters2.DiffCallback;
import store.ArgumentStore;
import callbacks.RoomBansListCallback;
import listeners.OnItemClickListener;
import app.room.events.ApiRequestRunner2;
import app.room.events.RequestExecutor;
import app.ui.binding.RoomBansListBinding;
import app.viewmodel2.BaseBlurDialog;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import studio.raltevio.mafiakiller.App;
import utils.AppUtils;
import utils.FragmentHelper;
import utils.GlideImageLoader;

public class RoomBansListFragment extends BaseBlurDialog implements RoomBansListCallback {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Taken from the app-level provider on the first attach.
     */
    public FragmentHelper fragmentHelper;
    public BanListAdapter adapter;
    public AppUtils dialogHelper;
    public boolean injected = false;

    // Field injection from the fragment component, done only once.
    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            AppComponent2 appComponent = ((AppComponent) generatedComponent()).appComponent;
            fragmentHelper = (FragmentHelper) appComponent.fragmentHelperProvider.get();
            // The image loader only goes into the adapter and is not kept on the fragment.
            GlideImageLoader imageLoader = (GlideImageLoader) appComponent.imageLoaderProvider.get();
            AppUtils appUtils = (AppUtils) appComponent.appUtilsProvider.get();
            DiffCallback diffCallback = BanListAdapter.diffCallback;
            // Each fragment gets a new adapter, which shares the adapter class's diff callback.
            BanListAdapter banListAdapter = new BanListAdapter(diffCallback);
            banListAdapter.imageLoader = imageLoader;
            adapter = banListAdapter;
            dialogHelper = (AppUtils) appComponent.appUtilsProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        // This is a layout resource id. setupViews casts binding to RoomBansListBinding, so the
        // layout must produce that type.
        return 2131558749;
    }

    @Override
    public final Class getViewModelClass() {
        return RoomBansListViewModel.class;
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
        RoomBansListViewModel model = (RoomBansListViewModel) viewModel;
        // The room id is stored on the view model and kept locally in one step. Unboxing throws
        // NullPointerException if the argument is missing.
        int roomId = model.roomId = (Integer) ArgumentStore.getInstance().get("RoomBansListFrg");
        GetRoomBansListInfoReqModel reqModel = new GetRoomBansListInfoReqModel(roomId, model.repository.getUserId(), App.mafiaSecUser(App.appContext));
        RequestExecutor repository = model.remote;
        ApiRequestRunner2 request = new ApiRequestRunner2(repository, reqModel, model, 17);
        // The request is enqueued on every setupViews call, so setting up the views again sends a
        // new request.
        repository.enqueue(request);
        BanListAdapter banListAdapter = adapter;
        // Ban list clicks go to the view model, which must implement OnItemClickListener or this
        // cast throws.
        banListAdapter.listener = (OnItemClickListener) viewModel;
        ((RoomBansListBinding) binding).bansList.setAdapter(banListAdapter);
        ((RoomBansListViewModel) viewModel).loadingLive.observe(this, new ViewUpdater(this, 12));
    }

    /**
     * Creates the wrapper and reads the flag only once, from the first base context.
     */
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Returns the wrapped context, or null while the fragment is not attached.
    @Override
    public final Context getContext() {
        ContextWrapper wrapper;
        // If the flag is disabled, the cached wrapper is returned even after detach instead of
        // null.
        if (super.getContext() == null && !disableGetContextFix) {
            wrapper = null;
        } else {
            initializeComponentContext();
            wrapper = contextWrapper;
        }
        return wrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onClick(View v) {}

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt context wrapper, so inflated views see this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A later attach to a different activity throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Runs for both onAttach overloads. The injected flag stops a second injection.
        injectIfNeeded();
    }
}
