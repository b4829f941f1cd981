/*
 * Shows a full-screen dialog without blur that can be cancelled, listing the viewers of a live
 * game. setupViews reads the game id from ArgumentStore under LiveViewersInfoFrg, stores it as the
 * view model's pageSize, and enqueues a viewers request on the view model's executor with the view
 * model attached. Two LiveViewersObserver instances are then wired: kind 0 copies pageIndexData
 * into the adapter's page, and kind 1 shows pagedViewers or an empty state. Injection runs once on
 * attach and builds the adapter here with page 0 and the shared image loader.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Repository.Remote.Rooms.GetViewersInfoOfLivePlayingGameReqModel;

import ViewModel.LiveViewersInfoViewModel;

import app.adapters2.LiveRoomViewerAdapter;
import app.ui.binding.LiveViewersInfoBinding;
import app.viewmodel2.BaseBlurDialog;
import listeners.OnItemClickListener;
import app.room.events.ApiRequestRunner2;
import app.room.events.RequestExecutor;
import store.ArgumentStore;
import utils.FragmentHelper;
import utils.GlideImageLoader;
import views.ViewersDialogHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public class LiveViewersFragment extends BaseBlurDialog<LiveViewersInfoBinding, LiveViewersInfoViewModel> implements ViewersDialogHolder {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public LiveRoomViewerAdapter adapter;
    public FragmentHelper navigator;
    /**
     * Guards injectIfNeeded against the double call from both onAttach overloads.
     */
    public boolean injected = false;

    public LiveViewersFragment() {
        super();
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            AppComponent2 singleton = ((AppComponent) generatedComponent()).singletonComponent;
            GlideImageLoader imageLoader = (GlideImageLoader) singleton.imageLoaderProvider.get();
            singleton.appUtilsProvider.get();
            LiveRoomViewerAdapter viewerAdapter = new LiveRoomViewerAdapter(LiveRoomViewerAdapter.DIFF_CALLBACK);
            // The adapter starts at page 0 until the kind 0 observer writes a new value.
            viewerAdapter.page = 0;
            viewerAdapter.imageLoader = imageLoader;
            adapter = viewerAdapter;
            singleton.appUtilsProvider.get();
            navigator = (FragmentHelper) singleton.fragmentHelperProvider.get();
        }
    }


    @Override
    public final int getThemeResId() {
        return R.style.FullScreenDialog;
    }

    @Override
    public final boolean allowsCancel() {
        return true;
    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    @Override
    public final void setupViews() {
        // The stored value is unboxed to int, so a missing or non-Integer entry throws here; the
        // same number becomes both pageSize and the request's game id.
        int gameId = viewModel.pageSize = (Integer) ArgumentStore.getInstance().get("LiveViewersInfoFrg");
        GetViewersInfoOfLivePlayingGameReqModel request = new GetViewersInfoOfLivePlayingGameReqModel(gameId,
                App.mafiaSecUser(App.appContext));
        RequestExecutor repository = viewModel.navigator;
        // The request is queued on the view model's executor, not run in place; the runner also
        // receives the view model and the value 3.
        repository.enqueue(new ApiRequestRunner2(repository, request, viewModel, 3));
        // Item clicks go to the view model, which must implement OnItemClickListener.
        adapter.listener = (OnItemClickListener) viewModel;
        binding.viewersList.setAdapter(adapter);
        viewModel.pageIndexData.observe(this, new LiveViewersObserver(this, 0));
        // Attached after the request is queued; LiveData still delivers the latest value once the
        // fragment is started, so a fast response is not lost.
        viewModel.pagedViewers.observe(this, new LiveViewersObserver(this, 1));
    }


    @Override
    public final Class<LiveViewersInfoViewModel> getViewModelClass() {
        return LiveViewersInfoViewModel.class;
    }


    @Override
    public final int getLayoutId() {
        return R.layout.frg_live_viewers_info;
    }

    /**
     * Builds the Hilt wrapper once, from the first attached context.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null after detach unless the flag read at first attach turns this off.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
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
        // Clones the inflater onto a Hilt wrapper so inflated views see this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a re-attach to a different activity than the one the wrapper was built on.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
