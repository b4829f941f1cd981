/*
 * Shows a dialog that lists the current user's custom roles. On attach it builds a context wrapper
 * once and, a single time, an adapter taken from the app component. setupViews then reads an
 * optional parent callback from ArgumentStore and queues a roles request through the view model's
 * repository. It also wires the adapter and an observer on the selected role. Injection has to run
 * before setupViews, because setupViews writes to the adapter that injection creates. getContext
 * and the layout inflater both hand out the wrapped context, not the raw host one.
 */
package app.ui;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import Repository.Remote.User.AllCustomRoleUserReqModel;

import ViewModel.AllCustomRolesViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;



import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

import app.adapters2.CustomRoleUserAdapter;
import app.component.AppComponent;
import app.room.events.ApiRequestRunner2;
import app.room.events.RequestExecutor;
import app.ui.binding.CustomRolesBinding;
import app.viewmodel2.BaseBlurDialog;
import callbacks.DirectionController;
import contracts.ClickHost;
import listeners.UserOptionsCallback;
import listeners.OnItemClickListener;
import store.ArgumentStore;
import utils.AppUtils;
import utils.FragmentHelper;

public class AllCustomRolesFragment extends BaseBlurDialog
        implements ClickHost {
    public static final int DEFAULT_INDEX = 0;
    public ContextWrapper componentManager;
    public boolean contextCheckDisabled;
    public boolean injected = false;
    public AppUtils prefs;
    public CustomRoleUserAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.all_custom_roles_frg;
    }

    @Override
    public final Class getViewModelClass() {
        return AllCustomRolesViewModel.class;
    }

    @Override
    public final void setupViews() {
        AllCustomRolesViewModel model = (AllCustomRolesViewModel) viewModel;
        // If nothing is stored under the key, parent is null, which turns adapter highlighting on
        // below. A non-null stored value must be a UserOptionsCallback, or the cast throws.
        model.parent =
                (UserOptionsCallback) ArgumentStore.getInstance()
                        .get("AllCustomRolesFrg");

        // Requests the custom roles of the current user.
        AllCustomRoleUserReqModel request = new AllCustomRoleUserReqModel(
                model.sessionProvider.getUserId(), App.mafiaSecUser(App.appContext));
        DirectionController callback = new DirectionController(model, 2);
        RequestExecutor requestExecutor = model.customRoleRepository;
        ApiRequestRunner2 task = new ApiRequestRunner2(requestExecutor, request, callback, 9);
        // The request runs on the repository's own queue. Results come back through the
        // DirectionController bound to the view model, not through this method.
        requestExecutor.enqueue(task);

        // Example: opened with no parent callback, parent is null, so highlightEnabled becomes
        // true and replaces the false set during injection.
        adapter.highlightEnabled =
                ((AllCustomRolesViewModel) viewModel).parent == null;
        // Item clicks go straight to the view model, so the view model class must implement
        // OnItemClickListener.
        adapter.itemListener = (OnItemClickListener) viewModel;
        ((CustomRolesBinding) binding).mRolesList.setAdapter(adapter);
        ((AllCustomRolesViewModel) viewModel).selectedRole.observe(
                this,
                new ViewUpdateObserver(this, 4));
    }

    @Override
    public final boolean isBlurEnabled() {
        return true;
    }

    @Override
    public final boolean allowsCancel() {
        return false;
    }

    @Override
    public final void onClick(View v) {

    }

    // Creates the Hilt context wrapper once.
    public final void initComponentManager() {
        // The null guard builds the wrapper only from the first attached context; later calls keep
        // it.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextCheckDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Until initComponentManager has run, the flag is false, so a detached fragment returns
        // null instead of a wrapper.
        if (super.getContext() == null && !contextCheckDisabled) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Both attach overloads call this, and the injected flag keeps injection to a single pass.
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper already exists for a different activity than
        // the one now attaching.
        Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                        "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before any work, so a repeated or re-entrant attach skips the body.
            injected = true;
            Object obj = generatedComponent();
            AppComponent component = (AppComponent) obj;
            AppUtils prefs = component.container.appUtilsProvider.get();

            CustomRoleUserAdapter roleAdapter =
                    new CustomRoleUserAdapter(CustomRoleUserAdapter.itemCallback);
            // Highlighting starts off; setupViews sets the final value from the parent callback.
            roleAdapter.highlightEnabled = false;
            adapter = roleAdapter;
            FragmentHelper v = component.container.fragmentHelperProvider.get();
            this.prefs = component.container.appUtilsProvider.get();
        }
    }
}
