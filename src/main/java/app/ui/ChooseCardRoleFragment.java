/*
 * Builds the role-card selection screen for a room taken from ArgumentStore under
 * ChooseCardRoleFrg. inject runs from either onAttach overload: it fetches helpers from the Hilt
 * container and creates the CardsRoleAdapter. initViews must run after inject, because it wires
 * that adapter into the grid. initViews builds the numbered card list for the room's scenario and
 * posts it to the view model after a delay. It also registers two game-room socket listeners and
 * observes role and status data. onDestroy stops the animations on two images.
 */
package app.ui;

import studio.raltevio.mafiakiller.R;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.CardsRoleModel;
import Models.Room.RoomResModel;

import ViewModel.ChooseCardRoleViewModel;
import ViewModel.ChooseCardRoleSocketListener;

import app.adapters2.CardsRoleAdapter;
import app.adapters2.ItemDiffCallback;
import app.tasks.ViewUpdateTask;
import app.ui.binding.CoordinatorScrollBinding;
import app.viewmodel2.BaseFragment;
import callbacks.CardRoleCallback;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import game.model.GameRoomEvent;
import listeners.OnItemClickListener;
import store.ArgumentStore;
import utils.AppUtils;
import utils.FragmentHelper;
import utils.GlideImageLoader;
import utils.RoleEventHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class ChooseCardRoleFragment extends BaseFragment implements CardRoleCallback {
    /**
     * Start value for the card loops and offset for list insertion; at 0 each card is appended at
     * the end.
     */
    public static final int INITIAL_INDEX = 0;
    public ContextWrapper componentContext;
    public boolean disableGetContextFallback;
    /**
     * Created in inject with the shared diff callback and the Glide loader; null until the
     * fragment is attached.
     */
    public CardsRoleAdapter adapter;
    public GlideImageLoader sessionStore;
    public RoleEventHelper animations;
    public boolean injected = false;

    @Override
    public final int getLayoutId() {
        return R.layout.frg_choose_card_role;
    }

    @Override
    public final Class<ChooseCardRoleViewModel> getViewModelClass() {
        return ChooseCardRoleViewModel.class;
    }

    @Override
    public final void navigateBack() {
    }

    @Override
    public final void initViews() {
        ChooseCardRoleViewModel viewModel = (ChooseCardRoleViewModel) this.viewModel;
        // The stored value must be a RoomResModel and must be present, because its scenario is
        // read on the next line.
        viewModel.roomModel = (RoomResModel) ArgumentStore.getInstance().get("ChooseCardRoleFrg");
        List<CardsRoleModel> list = new ArrayList<>();
        // FACT rooms get two cards, numbered 1 and 2; every other scenario gets twelve, numbered 1
        // through 12 (i = 0 gives CardsRoleModel(1)).
        switch (viewModel.roomModel.getRoomSenario()) {
            case FACT: {
                for (int i = INITIAL_INDEX; i < 2; i++) {
                    CardsRoleModel role = new CardsRoleModel(i + 1);
                    // Inserting at list.size() + 0 is a plain append, so the cards stay in
                    // ascending number order.
                    list.add((list.size() + INITIAL_INDEX), role);
                }
                break;
            }
            default: {
                for (int i = INITIAL_INDEX; i < 12; i++) {
                    CardsRoleModel role = new CardsRoleModel(i + 1);
                    list.add((list.size() + INITIAL_INDEX), role);
                }
            }
        }
        // The no-argument Handler binds to the calling thread's looper, so the task runs on that
        // thread 500 ms later with the finished list.
        new Handler().postDelayed(new ViewUpdateTask(viewModel, 15, list), 500);
        // declare socket listeners
        viewModel.messageDispatcher.on(GameRoomEvent.EVENT_ASSIGNED_ROLE_TO_PLAYER_IN_GAME.getEvent(),
                new ChooseCardRoleSocketListener(viewModel, 0));
        // Each socket event gets its own listener instance, and both are bound to the same view
        // model.
        viewModel.messageDispatcher.on(GameRoomEvent.EVENT_GAME_ROOM_ALL_ROLES_ASSIGNED.getEvent(),
                new ChooseCardRoleSocketListener(viewModel, 1));
        // Needs inject to have run, since adapter is null before attach; the view model must also
        // implement OnItemClickListener for this cast.
        adapter.listener = (OnItemClickListener) this.viewModel;
        // The grid width follows the card count: one column for FACT's two cards, and three
        // columns for twelve cards, giving four rows of three. Once the adapter is set,
        // roleLiveData and statusLiveData are observed with this fragment's lifecycle.
        switch (((ChooseCardRoleViewModel) this.viewModel).roomModel.getRoomSenario()) {
            case FACT: {
                ((GridLayoutManager) ((CoordinatorScrollBinding) binding).recyclerView.getLayoutManager()).setSpanCount(1);
                break;
            }
            default: {
                ((GridLayoutManager) ((CoordinatorScrollBinding) binding).recyclerView.getLayoutManager()).setSpanCount(3);
            }
        }
        ((CoordinatorScrollBinding) binding).recyclerView.setAdapter(adapter);
        ((ChooseCardRoleViewModel) this.viewModel).roleLiveData.observe(this, new RoomsDataObserver(this, 1));
        ((ChooseCardRoleViewModel) this.viewModel).statusLiveData.observe(this, new RoomsDataObserver(this, 0));
    }

    // Creates the Hilt context wrapper once the host context is available.
    public final void initializeComponentContext() {
        if (componentContext == null) {
            final Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before the first attach, because the host context is absent and the
        // fallback flag is still false.
        if (super.getContext() == null && !disableGetContextFallback) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void inject() {
        // injected is set first, so the second onAttach overload calling this again skips the
        // container.
        if (!injected) {
            injected = true;
            final AppComponent component = (AppComponent) generatedComponent();
            // prepare is called on the component before any of its container providers are read.
            component.prepare();
            final AppComponent2 container = component.container;
            // fragmentHelper is a field declared outside this class and is filled here.
            fragmentHelper = (FragmentHelper) container.fragmentHelperProvider.get();
            final GlideImageLoader imageLoader = (GlideImageLoader) container.glideLoader.get();
            final AppUtils appUtils = (AppUtils) container.appUtilsProvider.get();
            final ItemDiffCallback diffCallback = CardsRoleAdapter.DIFF_CALLBACK;
            // The adapter is built here rather than in initViews, so it already exists when the
            // views are set up.
            final CardsRoleAdapter cardsAdapter = new CardsRoleAdapter(diffCallback);
            cardsAdapter.imageLoader = imageLoader;
            adapter = cardsAdapter;
            // A second glideLoader lookup; whether it returns the same object as the adapter's
            // loader depends on how that provider is scoped.
            sessionStore = (GlideImageLoader) container.glideLoader.get();
            animations = (RoleEventHelper) container.roleEventHelper.get();
            final AppUtils preferences = (AppUtils) container.appUtilsProvider.get();
        }
    }

    @Override
    public final void onDestroy() {
        // Runs after super.onDestroy and still reads binding, so binding must be set at this
        // point.
        super.onDestroy();
        ((CoordinatorScrollBinding) binding).roundedImage.clearAnimation();
        ((CoordinatorScrollBinding) binding).backgroundImage.clearAnimation();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // Once a wrapper exists, checkState throws IllegalStateException if the fragment is
        // re-attached to a different activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
