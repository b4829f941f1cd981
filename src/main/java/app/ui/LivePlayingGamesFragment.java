/*
 * Lists games currently being played, doing Hilt's fragment context wrapping by hand. Both
 * onAttach overloads build the wrapped context once and then run inject once, which creates the
 * RoomsAdapter. onResume clears the room data, queues a request for all playing games, and
 * attaches the adapter and two ListStateObservers. getContext and onGetLayoutInflater hand out the
 * wrapped context, so views and lookups see the fragment's component.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Repository.Remote.Rooms.GetAllPlayingGamesReqModel;

import ViewModel.LivePlayingGamesViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;
import app.adapters2.DiffCallback;
import app.adapters2.RoomsAdapter;
import app.viewmodel2.BaseFragment;
import callbacks.LivePlayingGamesCallback;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.ui.binding.LivePlayingGamesBinding;
import listeners.OnItemClickListener;
import app.room.events.ApiRequestDispatcher;
import utils.AppUtils;
import utils.FragmentHelper;
import utils.GlideImageLoader;

public class LivePlayingGamesFragment extends BaseFragment implements LivePlayingGamesCallback {
    /**
     * Built once by initializeComponentContext from the framework context and returned by
     * getContext afterwards.
     */
    public ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even after the framework context is gone.
     */
    public boolean disableGetContextFix;
    public RoomsAdapter playingGamesAdapter;
    /**
     * Both onAttach overloads may run for one attach, so this flag stops injection from running
     * twice.
     */
    public boolean injected = false;

    @Override
    public final void inject() {
        if (injected) return;
        injected = true;
        AppComponent fragmentComponent = (AppComponent) generatedComponent();
        fragmentComponent.initScope();
        AppComponent2 singletonComponent = fragmentComponent.singletonComponent;
        fragmentHelper = (FragmentHelper) singletonComponent.fragmentHelperProvider.get();
        GlideImageLoader imageLoader = (GlideImageLoader) singletonComponent.imageLoaderProvider.get();
        AppUtils appUtils = (AppUtils) singletonComponent.appUtilsProvider.get();
        // The adapter is built here with the shared DIFF_CALLBACK and the injected image loader,
        // but is only attached to the recycler in onResume.
        DiffCallback diffCallback = RoomsAdapter.DIFF_CALLBACK;
        RoomsAdapter adapter = new RoomsAdapter(diffCallback);
        adapter.imageLoader = imageLoader;
        playingGamesAdapter = adapter;
        AppUtils appUtilsAgain = (AppUtils) singletonComponent.appUtilsProvider.get();
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.frg_live_playing_games;
    }

    @Override
    public final Class getViewModelClass() {
        return LivePlayingGamesViewModel.class;
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper; it uses super.getContext(), so it must run after
        // the fragment is attached.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Detached with the flag false gives null; otherwise the wrapper is built if needed and
        // returned, so an attached fragment never hands out the raw context.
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
        inject();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned into a wrapped context so views it inflates see this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Kept between resumes so the next onResume can remove them before adding new ones.
     */
    private ListStateObserver roomObserver, gamesObserver;

    @Override
    public final void onResume() {
        super.onResume();

        LivePlayingGamesViewModel model = (LivePlayingGamesViewModel) viewModel;
        // Cleared before the request is queued, so the observers attached below start from null
        // rather than the last result.
        model.liveRoomData.setValue(null);
        GetAllPlayingGamesReqModel playingGamesReqModel = new GetAllPlayingGamesReqModel(model.roomStore.getSessionId(), App.mafiaSecUser(App.appContext));
        // The dispatcher is given the navigator, the request, the view model and the code 22, and
        // is queued on the navigator.
        model.navigator.enqueue(new ApiRequestDispatcher(model.navigator, playingGamesReqModel, model, 22));

        // The listener, adapter and both observers are attached again on every resume, each time
        // with this fragment as lifecycle owner; the last resume's observers go first.
        playingGamesAdapter.listener = (OnItemClickListener) viewModel;
        ((LivePlayingGamesBinding) binding).gamesRecycler.setAdapter(playingGamesAdapter);

        // Setup observers
        if (roomObserver != null) {
            ((LivePlayingGamesViewModel) viewModel).liveRoomData.removeObserver(roomObserver);
            ((LivePlayingGamesViewModel) viewModel).liveGamesData.removeObserver(gamesObserver);
        }
        ((LivePlayingGamesViewModel) viewModel).liveRoomData.observe(this, roomObserver = new ListStateObserver(this, 0));
        ((LivePlayingGamesViewModel) viewModel).liveGamesData.observe(this, gamesObserver = new ListStateObserver(this, 1));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must come from the same activity the wrapper was built for; otherwise
        // checkState throws IllegalStateException with this message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
