/*
 * Shows the result of a finished game: the winning side's footer text, the players list with
 * winners marked, and a second list of gods. The GameFinishedModel arrives through ArgumentStore
 * and is copied into the view model's room, players and scenario LiveData, which observers then
 * render. On attach, inject builds both adapters, which initViews later configures and attaches,
 * so attach must come before initViews. getContext and onGetLayoutInflater return the
 * component-wrapped context that initializeComponentContext creates once.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.Game.GameFinishedModel;

import ViewModel.FinishedGameResultViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import studio.raltevio.mafiakiller.App;

import app.adapters2.RoomPlayerAdapter;
import app.adapters2.RoomPlayerAdapter2;
import app.tasks.ViewActionTask;
import app.ui.binding.FinishedGameResultBinding;
import app.viewmodel2.BaseFragment;
import contracts.GameHost;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import game.model.Scenario;
import game.model.Team2;
import listeners.OnItemClickListener;
import store.ArgumentStore;
import utils.AppUtils;
import utils.FragmentHelper;
import utils.GlideImageLoader;
import utils.RoleEventHelper;

public class FinishedGameResultFragment extends BaseFragment<FinishedGameResultBinding, FinishedGameResultViewModel> implements GameHost {
    /** The request code the played-games history opens this result screen with. */
    public static int requestCode;

    /**
     * Final, and set to 0 in the static initializer.
     */
    public static final int DEFAULT_INDEX;
    public ContextWrapper componentContext;
    public boolean getContextFixDisabled;
    public RoomPlayerAdapter gamePlayersAdapter;
    public RoomPlayerAdapter2 godsAdapter;
    public AppUtils helper;
    public boolean injected = false;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void inject() {
        // Runs once per instance because of the injected flag, even though both onAttach overloads
        // call it.
        if (!injected) {
            injected = true;
            AppComponent component = (AppComponent) generatedComponent();
            component.prepare();
            AppComponent2 singletonComponent = component.singletonComponent;
            fragmentHelper = (FragmentHelper) singletonComponent.fragmentHelperProvider.get();
            RoleEventHelper roleEventHelper = (RoleEventHelper) singletonComponent.roleEventHelperProvider.get();
            GlideImageLoader imageLoader = (GlideImageLoader) singletonComponent.imageLoaderProvider.get();
            AppUtils appUtils = (AppUtils) singletonComponent.appUtilsProvider.get();
            // The players adapter gets the role resolver, image loader and AppUtils formatter
            // through fields; the gods adapter built below gets only an image loader.
            RoomPlayerAdapter playersAdapter = new RoomPlayerAdapter(RoomPlayerAdapter.DIFF_CALLBACK);
            playersAdapter.roleResolver = roleEventHelper;
            playersAdapter.imageLoader = imageLoader;
            playersAdapter.valueFormatter = appUtils;
            gamePlayersAdapter = playersAdapter;
            GlideImageLoader godsImageLoader = (GlideImageLoader) singletonComponent.imageLoaderProvider.get();
            singletonComponent.appUtilsProvider.get();
            RoomPlayerAdapter2 adapter = new RoomPlayerAdapter2(RoomPlayerAdapter2.DIFF_CALLBACK);
            adapter.imageLoader = godsImageLoader;
            godsAdapter = adapter;
            helper = (AppUtils) singletonComponent.appUtilsProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558534;
    }

    @Override
    public final Class getViewModelClass() {
        return FinishedGameResultViewModel.class;
    }

    @Override
    public final void initViews() {

        GameFinishedModel argument = (GameFinishedModel) ArgumentStore.getInstance().get("FinishedGameResultFrg");

        // The argument may be null; the null checks below then leave players and scenario
        // untouched and fall back to default winners.
        viewModel.room.setValue(argument);

        if (viewModel.room.getValue() != null) {
            // Players and gods are copied out of the room here; the next line casts scenario to
            // MutableLiveData so it can be set.
            viewModel.players.setValue((ArrayList) viewModel.room.getValue().getPlayers());
            ((MutableLiveData) viewModel.scenario).setValue(viewModel.room.getValue().getGods());
        }

        // Posting runs the ViewActionTask with index 9 later on the UI thread's message queue,
        // after initViews returns.
        binding.toggleGroup.post(new ViewActionTask(this, 9));

        viewModel.room.observe(this, new ViewUpdateObserver(this, 23));

        // With no room the winner counts as CITIZEN, so the citizen text is shown. For INDEPENDENT
        // only the Sherlock, El Clasico and Zodiac scenarios set a text; any other scenario leaves
        // the footer as it was.
        switch (viewModel.room.getValue() == null ? Team2.CITIZEN : viewModel.room.getValue().getWinner()) {
            case INDEPENDENT: {
                if (viewModel.getScenarioType() == Scenario.SHERLOCK) {
                    binding.footerText.setText(App.stringOf(2131821634));
                }

                if (viewModel.getScenarioType() == Scenario.ELCLASICO) {
                    binding.footerText.setText(App.stringOf(2131820714));
                }

                if (viewModel.getScenarioType() == Scenario.ZODIAC) {
                    binding.footerText.setText(App.stringOf(2131821839));
                }
                break;
            }
            case CITIZEN:
            case UNKNOWN: {
                binding.footerText.setText(App.stringOf(2131820724));
                break;
            }
            case MAFIA: {
                binding.footerText.setText(App.stringOf(2131821080));
                break;
            }
            default:
                break;
        }

        Team2 winnerTeam = viewModel.room.getValue() == null ? Team2.UNKNOWN : viewModel.room.getValue().getWinner();
        // selectedIds is never null: an empty list is used when the room is missing.
        gamePlayersAdapter.selectedIds = viewModel.room.getValue() == null ? new ArrayList<>() : viewModel.room.getValue().getWinnerIds();
        gamePlayersAdapter.roleMap = viewModel.getScenarioType();
        // Clicks from both adapters go to the view model, which must implement OnItemClickListener
        // for these casts to succeed.
        gamePlayersAdapter.listener = (OnItemClickListener) viewModel;
        binding.secondList.setAdapter(gamePlayersAdapter);

        viewModel.players.observe(this, new ListUpdateObserver2(this));

        godsAdapter.listener = (OnItemClickListener) viewModel;
        binding.firstList.setAdapter(godsAdapter);

        viewModel.scenario.observe(this, new RoomListObserver(this));
    }

    /**
     * Creates the wrapper only on the first call; the flag read here decides whether getContext
     * may return null while detached.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Returns the component-aware context, or null while detached unless the fix is disabled.
    @Override
    public final Context getContext() {
        ContextWrapper context;
        if (super.getContext() == null && !getContextFixDisabled) {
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
        // Inflated views get a clone of the inflater whose context is wrapped for this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // Throws IllegalStateException when an earlier attach wrapped a context from a different
        // activity; the first attach passes because nothing is wrapped yet.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

}
