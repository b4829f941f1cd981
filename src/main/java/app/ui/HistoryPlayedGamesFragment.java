/*
 * Lists the user's played games in a RecyclerView backed by HistoryPlayedGamesViewModel. Attaching
 * wraps the context for Hilt and runs a one-time inject that builds the RoomAdapter with the
 * account id and an image loader. initViews then asks the view model for the games, wires the
 * adapter to it, observes three LiveData streams and adds a scroll listener. Because the adapter
 * is created in inject and used in initViews, attach must come before view setup.
 */
package app.ui;

import studio.raltevio.mafiakiller.R;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.HistoryPlayedGamesViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.adapters2.RoomAdapter;
import app.component.AppComponent;
import app.component.AppComponent2;
import app.data.UserRepository;
import app.hosts.HistoryPlayedGamesHost;
import listeners.OnItemClickListener;
import app.ui.binding.HistoryPlayedGamesBinding;
import app.viewmodel2.BaseFragment;
import utils.AppUtils;
import utils.FragmentHelper;
import utils.GlideImageLoader;

public class HistoryPlayedGamesFragment extends BaseFragment implements HistoryPlayedGamesHost {
    public ContextWrapper componentContext;

    /**
     * Set from the Hilt getContext-fix flag; when true, getContext keeps returning the cached
     * wrapper after the host context is gone.
     */
    public boolean contextValid;
    public boolean injected = false;
    /**
     * Assigned only inside inject and reused for the fragment's life; it is null until the
     * fragment has been attached.
     */
    public RoomAdapter historyAdapter;

    @Override
    public final Class getViewModelClass() {
        return HistoryPlayedGamesViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.frg_history_played_games;
    }

    @Override
    public final void inject() {
        // The flag makes the body run once, although both onAttach overloads call inject.
        if (!this.injected) {
            this.injected = true;
            AppComponent entryPoint = (AppComponent) (HistoryPlayedGamesEntryPoint) this.generatedComponent();
            ((AppComponent) entryPoint).prepare();
            AppComponent2 appComponentImpl = ((AppComponent) entryPoint).container;

            // Stored in the inherited fragmentHelper field rather than a local.
            this.fragmentHelper = (FragmentHelper) appComponentImpl.fragmentHelperProvider.get();

            UserRepository userRepository = (UserRepository) appComponentImpl.userRepositoryProvider.get();
            GlideImageLoader imageLoader = (GlideImageLoader) appComponentImpl.imageLoaderProvider.get();

            AppUtils dataStore = (AppUtils) appComponentImpl.appUtilsProvider.get();

            RoomAdapter adapter = new RoomAdapter(RoomAdapter.factory);
            adapter.userId = 0L;

            // The adapter ends up holding the repository's account id; the 0L set just above is
            // replaced here.
            adapter.userId = userRepository.getAccountId();
            adapter.imageLoader = imageLoader;

            this.historyAdapter = adapter;
            dataStore = (AppUtils) appComponentImpl.appUtilsProvider.get();
        }
    }

    @Override
    public final void initViews() {
        ((HistoryPlayedGamesViewModel)this.viewModel).requestPlayedGames();

        // The view model must implement OnItemClickListener or this cast throws
        // ClassCastException; the games request above is started before the list is bound.
        this.historyAdapter.listener = (OnItemClickListener) this.viewModel;

        ((HistoryPlayedGamesBinding)this.binding).historyList.setAdapter(this.historyAdapter);

        ((HistoryPlayedGamesViewModel)this.viewModel).items.observe(this, new MultiStateObserver(this, 0));
        ((HistoryPlayedGamesViewModel)this.viewModel).hasMoreItems.observe(this, new MultiStateObserver(this, 1));
        ((HistoryPlayedGamesViewModel)this.viewModel).searchText.observe(this, new MultiStateObserver(this, 2));

        ((HistoryPlayedGamesBinding)this.binding).historyList.addOnScrollListener(new ScrollListener(this, 1));
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            // The null check keeps a single wrapper for the fragment's lifetime.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null, and null is returned unless contextValid is
        // set.
        if (super.getContext() == null && !this.contextValid) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The context wrapper is prepared before injection, and repeated attaches do not re-inject
        // because of the injected flag.
        this.initComponentContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapped context, so they resolve to this fragment's Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException if the cached wrapper belongs to a different activity than
        // the one now attaching.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.inject();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
