/*
 * Requests every group for the current user and shows them in a RecyclerView, with Hilt
 * dependencies injected by hand when the fragment attaches. onAttach builds a component context
 * wrapper once, and inject() then pulls the helper, image loader, user repository and settings
 * from the singleton component and builds a GroupsAdapter. Each onResume clears the view model's
 * groups, queues a fresh request through the view model's repository, wires the adapter to the
 * list, and observes groups and errorText. onStop removes those observers again.
 */
package app.ui;

import androidx.recyclerview.widget.SimpleItemAnimator;

import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.internal.Preconditions;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import Repository.Remote.Groups.GetAllGroupsReqModel;

import ViewModel.AllGroupsViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.adapters2.GroupsAdapter;
import app.adapters2.ItemDiffCallback;
import app.data.UserRepository;
import app.room.events.ApiRequestDispatcher;
import app.room.events.RequestExecutor;
import app.ui.binding.AllGroupsBinding;
import app.viewmodel2.BaseFragment;
import callbacks.AllGroupsListener;
import game.model.MediaType;
import listeners.OnItemClickListener;
import store.ArgumentStore;
import studio.raltevio.mafiakiller.App;
import utils.AppUtils;
import utils.FragmentHelper;
import utils.GlideImageLoader;

public class AllGroupsFragment extends BaseFragment implements AllGroupsListener {
    public static final int DEFAULT_PAGE = 0;

    /**
     * Built once by initComponentContext and null until the first attach; the onAttach(Activity)
     * check relies on that null.
     */
    public ContextWrapper componentManager;
    /**
     * Read from the Hilt flag when the wrapper is built; when true, getContext returns the wrapper
     * even while the fragment has no host context.
     */
    public boolean disableGetContextFix;
    /**
     * Built in inject() with the shared diff callback and the injected image loader; its click
     * listener is pointed at the view model on each resume.
     */
    public GroupsAdapter adapter;
    public AppUtils appSettings;
    /**
     * Both onAttach overloads call inject(), so this guard makes the component hand out
     * dependencies only on the first call.
     */
    public boolean injected = false;

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            AppComponent component = (AppComponent) generatedComponent();
            component.prepare();
            AppComponent2 appComponent = component.singletonComponent;
            fragmentHelper = (FragmentHelper) appComponent.fragmentHelperProvider.get();
            GlideImageLoader imageLoader = (GlideImageLoader) appComponent.imageLoaderProvider.get();
            UserRepository userRepository = (UserRepository) appComponent.userRepositoryProvider.get();
            appComponent.appUtilsProvider.get();
            ItemDiffCallback diffCallback = GroupsAdapter.DIFF_CALLBACK;
            GroupsAdapter groupsAdapter = new GroupsAdapter(diffCallback);
            groupsAdapter.imageLoader = imageLoader;
            userRepository.getCurrentPlayer();
            adapter = groupsAdapter;
            appSettings = (AppUtils) appComponent.appUtilsProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558520;
    }

    @Override
    public final Class getViewModelClass() {
        return AllGroupsViewModel.class;
    }

    /**
     * Reads the MediaType stored under "AllGroupsFrg" in the shared ArgumentStore and hands it to
     * the view model; the cast throws if some other type was stored there.
     */
    @Override
    public final void initViews() {
        ((AllGroupsViewModel) viewModel).mediaType = (MediaType) ArgumentStore.getInstance().get("AllGroupsFrg");
    }

    /**
     * Only the first call builds the wrapper and reads the flag, so the fragment stays tied to the
     * context it first attached with.
     */
    public final void initComponentContext() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * isLoading true hides the header (GONE, 8) and shows the empty layout (VISIBLE, 0); false
     * clears the search box, shows the header and hides the empty layout.
     */
    public final void setLoadingState(boolean isLoading) {
        if (!isLoading) {
            ((AllGroupsBinding) binding).searchInput.setText("");
        }

        AllGroupsBinding allGroupsBinding = (AllGroupsBinding) binding;
        View finalView = allGroupsBinding.headerLayout;
        View finalView1 = allGroupsBinding.emptyLayout;
        if (isLoading) {
            finalView.setVisibility(8);
            finalView1.setVisibility(0);
        }
        else {
            finalView.setVisibility(0);
            finalView1.setVisibility(8);
        }
    }

    /**
     * Returns null while there is no host context unless the fix is disabled; otherwise it builds
     * the wrapper on demand, so callers get the component-aware context rather than the raw host.
     */
    @Override
    public final Context getContext() {
        ContextWrapper contextWrapper;
        if (super.getContext() == null && !disableGetContextFix) {
            contextWrapper = null;
        }
        else {
            initComponentContext();
            contextWrapper = componentManager;
        }
        return contextWrapper;
    }

    /**
     * The wrapper is built before inject(); both steps are guarded, so the matching calls from
     * onAttach(Activity) do no extra work.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Wraps the inflater's context so views inflated for this fragment see the fragment's
     * component context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AllGroupsViewModel model = (AllGroupsViewModel) viewModel;
        // Groups are reset to null before the request is queued, so the observer attached below
        // starts from null until the response arrives.
        model.groups.setValue(null);
        // The request carries the session provider's user id and the value App.mafiaSecUser
        // returns for the application context.
        GetAllGroupsReqModel request = new GetAllGroupsReqModel(model.sessionProvider.getUserId(), App.mafiaSecUser(App.appContext));
        RequestExecutor repository = model.groupRepository;
        // The dispatcher gets the repository, request and view model with mode 3, and is queued on
        // that same repository.
        ApiRequestDispatcher task = new ApiRequestDispatcher(repository, request, model, 3);
        repository.enqueue(task);
        GroupsAdapter groupsAdapter = adapter;
        // The adapter built in inject() is reused on every resume; only its listener is set again
        // and it is re-attached to the list.
        groupsAdapter.listener = (OnItemClickListener) viewModel;
        ((AllGroupsBinding) binding).groupsList.setAdapter(groupsAdapter);
        RecyclerView.ItemAnimator itemAnimator = ((AllGroupsBinding) binding).groupsList.getItemAnimator();
        // Change animations are switched off only when the list's animator is a
        // SimpleItemAnimator, so rows updated in place are not cross-faded.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        ((AllGroupsViewModel) viewModel).groups.observe(this, new ListStateObserver3(this, 0));
        ((AllGroupsViewModel) viewModel).errorText.observe(this, new ListStateObserver3(this, 1));
    }

    /**
     * Removes every observer this fragment registered on errorText and groups, undoing the observe
     * calls made in onResume.
     */
    @Override
    public final void onStop() {
        super.onStop();
        ((AllGroupsViewModel) viewModel).errorText.removeObservers(this);
        ((AllGroupsViewModel) viewModel).groups.removeObservers(this);
    }

    /**
     * Throws IllegalStateException if a wrapper already exists for a different activity, so one
     * instance is never reattached to a new host.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper manager = componentManager;
        Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
