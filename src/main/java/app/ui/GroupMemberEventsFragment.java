/*
 * Shows a group's member events in a list, with dependencies supplied through Hilt. Attaching
 * builds a component context wrapper and then runs inject once, which creates the adapter with its
 * image loader. initViews reads the group id from ArgumentStore and binds the adapter with the
 * view model as click listener. It then observes the view model's events, loading and message
 * data, adds a scroll listener and asks the view model to load events. inject must run before
 * initViews, because the adapter only exists after injection.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.GroupMemberEventsViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.adapters2.GroupMemberEventsAdapter;
import app.adapters2.ItemDiffCallback;
import app.tasks.ViewActionTask;
import app.ui.binding.GroupMemberEventsBinding;
import app.viewmodel2.BaseFragment;
import store.ArgumentStore;
import contracts.DialogOwner;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import listeners.OnItemClickListener;
import studio.raltevio.mafiakiller.R;
import utils.AppUtils;
import utils.FragmentHelper;
import utils.GlideImageLoader;

public class GroupMemberEventsFragment extends BaseFragment implements DialogOwner {
    /**
     * Hilt wrapper around the host context. initializeComponentContext creates it once, and
     * getContext and the attach checks reuse it.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is created. When true, getContext returns the
     * wrapper even while the fragment is detached.
     */
    public boolean disableGetContextFix;
    /**
     * Created in inject and bound to the list in initViews, so it is null until the fragment has
     * been attached.
     */
    public GroupMemberEventsAdapter adapter;
    /**
     * Both onAttach overloads call inject, and this flag keeps the adapter and helpers from being
     * built twice.
     */
    public boolean injected = false;

    // Pulls the dependencies from the generated component, only once.
    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            AppComponent component = (AppComponent) generatedComponent();
            component.prepare();
            AppComponent2 singletonComponent = component.singletonComponent;
            fragmentHelper = (FragmentHelper) singletonComponent.fragmentHelperProvider.get();
            GlideImageLoader imageLoader = (GlideImageLoader) singletonComponent.imageLoaderProvider.get();
            // Each adapter instance uses the adapter class's shared static diff callback.
            ItemDiffCallback diffCallback = GroupMemberEventsAdapter.DIFF_CALLBACK;
            GroupMemberEventsAdapter newAdapter = new GroupMemberEventsAdapter(diffCallback);
            newAdapter.imageLoader = imageLoader;
            adapter = newAdapter;
            AppUtils appUtils = (AppUtils) singletonComponent.appUtilsProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.frg_group_member_events;
    }

    @Override
    public final Class getViewModelClass() {
        return GroupMemberEventsViewModel.class;
    }

    @Override
    public final void initViews() {

        ((GroupMemberEventsViewModel) viewModel).groupId = (Long) ArgumentStore.getInstance().get("GroupMemberEventsFrg");

        ((GroupMemberEventsBinding) binding).toggleGroup.post(new ViewActionTask(this, 11));

        // The view model must implement OnItemClickListener, or this cast throws
        // ClassCastException during view setup.
        GroupMemberEventsAdapter eventsAdapter = adapter;
        eventsAdapter.listener = (OnItemClickListener) viewModel;
        ((GroupMemberEventsBinding) binding).membersList.setAdapter(eventsAdapter);

        ((GroupMemberEventsViewModel) viewModel).events.observe(this, new GroupMemberObserver(this, 0));

        ((GroupMemberEventsBinding) binding).membersList.addOnScrollListener(new ScrollListener(this, 0));

        ((GroupMemberEventsViewModel) viewModel).loading.observe(this, new GroupMemberObserver(this, 1));

        ((GroupMemberEventsViewModel) viewModel).message.observe(this, new GroupMemberObserver(this, 2));

        ((GroupMemberEventsViewModel) viewModel).loadEvents();
    }

    public final void initializeComponentContext() {
        // The wrapper is built on the first call only and is kept afterwards. That is why
        // onAttach(Activity) checks that a later attach comes from the same activity.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Hands out Hilt's context wrapper; null while detached unless the fix is disabled.
    @Override
    public final Context getContext() {
        ContextWrapper contextWrapper;
        // A detached fragment has a null base context, and returning null here matches that unless
        // the flag is set.
        if (super.getContext() == null && !disableGetContextFix) {
            contextWrapper = null;
        } else {
            initializeComponentContext();
            contextWrapper = componentContext;
        }
        return contextWrapper;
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
        // Cloning the inflater into a component wrapper lets views inflated for this fragment
        // reach its Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A second attach with a stored wrapper must come from that wrapper's activity; otherwise
        // checkState throws IllegalStateException with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
