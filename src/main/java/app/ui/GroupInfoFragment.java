/*
 * A Hilt fragment that seeds a GroupInfoViewModel with a group id, room id and media type, lists
 * players through a diff-based adapter and offers a two-item spinner. A factory method stores the
 * arguments first. Attach then builds the component context and runs injection, which assembles
 * the players adapter. Later, initViews reads the arguments back, starts the view model's reload
 * and subscribes GroupInfoObserver instances to four LiveData streams. onStop detaches only the
 * error-message observer.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.GroupInfoViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.ArrayList;

import app.adapters2.GroupPlayersAdapter2;
import app.adapters2.ItemDiffCallback;
import app.data.UserRepository;
import app.ui.binding.GroupInfoBinding;
import app.viewmodel2.BaseFragment;
import callbacks.GroupInfoCallback;
import game.model.MediaType;
import handlers.PresenterCallback;
import listeners.OnItemClickListener;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator;
import androidx.recyclerview.widget.SimpleItemAnimator;
import spinner.SpinnerTextAdapter;
import spinner.SpinnerTextItem;
import store.ArgumentStore;
import utils.AppUtils;
import utils.FragmentHelper;
import utils.GlideImageLoader;

/**
 * Screen arguments travel through ArgumentStore keys written by the two factory methods. The
 * group and room ids also go into the Bundle passed to setArguments.
 */
public class GroupInfoFragment extends BaseFragment implements GroupInfoCallback {

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public GroupPlayersAdapter2 adapter;
    public GlideImageLoader imageLoader;
    public AppUtils appUtils;
    /**
     * Guards inject so that both onAttach overloads, and any reattach, build the adapter only
     * once.
     */
    public boolean injected = false;

    @Override
    public final int getLayoutId() {
        return 2131558593;
    }

    @Override
    public final Class getViewModelClass() {
        return GroupInfoViewModel.class;
    }

    @Override
    public final void initViews() {
        ((GroupInfoViewModel) viewModel).mediaType = (MediaType) ArgumentStore.getInstance().get("GroupInfoFrgFromScreenType");
        GroupInfoViewModel model = (GroupInfoViewModel) viewModel;
        // The ids come from the arguments Bundle, falling back to the store. These casts unbox, so
        // an id absent from both throws NullPointerException. The fragment has to be created
        // through newInstance or newInstanceWithRoom.
        Bundle arguments = getArguments();
        long groupId = arguments != null && arguments.containsKey("GroupInfoFrg")
                ? arguments.getLong("GroupInfoFrg")
                : (Long) ArgumentStore.getInstance().get("GroupInfoFrg");
        int roomId = arguments != null && arguments.containsKey("GroupInfoFrgfromRoomID")
                ? arguments.getInt("GroupInfoFrgfromRoomID")
                : (Integer) ArgumentStore.getInstance().get("GroupInfoFrgfromRoomID");
        model.groupId = groupId;
        model.roomId = roomId;
        // fromRoomLive is true exactly when roomId is nonzero. newInstanceWithRoom(7, 12, type)
        // yields true; newInstance(7, type) stores 0 and yields false.
        model.fromRoomLive.setValue(roomId != 0);
        // The reload starts before the adapter and observers are attached. LiveData hands each
        // observer its latest value once the fragment is started, so results set in between still
        // arrive.
        model.reloadGroupInfo();
        // The view model must implement OnItemClickListener, or this cast throws
        // ClassCastException.
        adapter.listener = (OnItemClickListener) viewModel;
        ((GroupInfoBinding) binding).recyclerView.setAdapter(adapter);
        ItemAnimator itemAnimator = ((GroupInfoBinding) binding).recyclerView.getItemAnimator();
        // Turning off change animations makes rows updated in place redraw without a cross-fade;
        // any other kind of animator is left unchanged.
        if (itemAnimator instanceof SimpleItemAnimator)
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);

        ((GroupInfoViewModel) viewModel).groupInfo.observe(this, new GroupInfoObserver(this, 0));
        ((GroupInfoViewModel) viewModel).displayedPlayers.observe(this, new GroupInfoObserver(this, 1));

        // The spinner gets its adapter and this fragment as lifecycle owner before any items are
        // added to it.
        SpinnerTextAdapter pastMessageSpinnerAdapter = new SpinnerTextAdapter(((GroupInfoBinding) binding).spinner, true);

        ((GroupInfoBinding) binding).spinner.setSpinnerAdapter(pastMessageSpinnerAdapter);
        ((GroupInfoBinding) binding).spinner.setLifecycleOwner(this);

        // Two literal labels for the spinner; selection events go to a PresenterCallback in mode
        // 1.
        ArrayList<SpinnerTextItem> pastMessageFilterItems = new ArrayList<>();
        pastMessageFilterItems.add(new SpinnerTextItem("\u0647\u0645\u0647"));
        pastMessageFilterItems.add(new SpinnerTextItem("\u0622\u0646\u0644\u0627\u06cc\u0646\u0647\u0627"));
        ((GroupInfoBinding) binding).spinner.u(pastMessageFilterItems, true);
        ((GroupInfoBinding) binding).spinner.t();

        ((GroupInfoBinding) binding).spinner.setOnSpinnerItemSelectedListener(new PresenterCallback(this, 1));

        ((GroupInfoViewModel) viewModel).loading.observe(this, new GroupInfoObserver(this, 2));
        ((GroupInfoViewModel) viewModel).errorMessage.observe(this, new GroupInfoObserver(this, 3));
    }

    /**
     * Arguments go into a shared store, and the ids also into the Bundle. A later factory call
     * overwrites the store entries before this instance reads them in initViews.
     */
    public static GroupInfoFragment newInstanceWithRoom(long groupId, int roomId, MediaType mediaType) {
        // The store writes come first, then the same ids are copied into the Bundle, which
        // initViews reads in preference to the store.
        ArgumentStore.getInstance().put("GroupInfoFrg",groupId);
        ArgumentStore.getInstance().put("GroupInfoFrgfromRoomID",roomId);
        ArgumentStore.getInstance().put("GroupInfoFrgFromScreenType",mediaType);
        Bundle args = new Bundle();
        args.putLong("GroupInfoFrg", groupId);
        args.putInt("GroupInfoFrgfromRoomID", roomId);
        GroupInfoFragment fragment = new GroupInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as newInstanceWithRoom, with the room id fixed at 0 in both the store and the Bundle.
     */
    public static GroupInfoFragment newInstance(long groupId, MediaType mediaType) {
        ArgumentStore.getInstance().put("GroupInfoFrg",groupId);
        ArgumentStore.getInstance().put("GroupInfoFrgfromRoomID",0);
        ArgumentStore.getInstance().put("GroupInfoFrgFromScreenType",mediaType);
        Bundle args = new Bundle();
        args.putLong("GroupInfoFrg", groupId);
        args.putInt("GroupInfoFrgfromRoomID", 0);
        GroupInfoFragment fragment = new GroupInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            AppComponent component = (AppComponent) generatedComponent();
            component.prepare();
            AppComponent2 appComponent = component.appComponent;
            // Stored in the fragmentHelper field inherited from the base class, since this class
            // declares none.
            fragmentHelper = (FragmentHelper) appComponent.fragmentHelperProvider.get();
            GlideImageLoader adapterImageLoader = (GlideImageLoader) appComponent.imageLoaderProvider.get();
            UserRepository userRepository = (UserRepository) appComponent.userRepositoryProvider.get();
            AppUtils adapterAppUtils = (AppUtils) appComponent.appUtilsProvider.get();
            ItemDiffCallback diffCallback = GroupPlayersAdapter2.DIFF_CALLBACK;
            // The players adapter is assembled here from separately provided parts: the shared
            // diff callback, the user repository as its session and an image loader.
            GroupPlayersAdapter2 playersAdapter = new GroupPlayersAdapter2(diffCallback);
            playersAdapter.userSession = userRepository;
            playersAdapter.imageLoader = adapterImageLoader;
            adapter = playersAdapter;
            // The fragment's own image loader and app utilities come from further provider calls,
            // separate from the ones made for the adapter.
            imageLoader = (GlideImageLoader) appComponent.imageLoaderProvider.get();
            appUtils = (AppUtils) appComponent.appUtilsProvider.get();
        }
    }

    /**
     * Builds the wrapper only once; later calls keep the first wrapper and its flag.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Hands out the Hilt-wrapped context; null while detached unless the fix is disabled
    @Override
    public final Context getContext() {
        ContextWrapper wrapper;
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
        super.onAttach(context);
        initializeComponentContext();
        // Whichever onAttach overload runs first does the setup; the guards make the other call a
        // no-op.
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context that resolves through this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Throws IllegalStateException if the existing wrapper belongs to a different activity
        // than the one attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        // Removes every errorMessage observer owned by this fragment; in this class only initViews
        // registers one again.
        super.onStop();
        ((GroupInfoViewModel) viewModel).errorMessage.removeObservers(this);
    }
}
