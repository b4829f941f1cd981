/*
 * Lists room categories in a single list and reloads them every time the fragment resumes. Attach
 * wraps the context for Hilt, and a one-time injection builds a RoomCategoryAdapter with an image
 * loader and fetches the fragment and message helpers. onResume clears the image data and queues a
 * categories request through the view model's remote executor. It also binds the adapter with
 * clicks routed to the view model and re-registers observers for image and title. onStop removes
 * those observers again, so they are registered only between resume and stop.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import Repository.Remote.Rooms.GetRoomCategoriesReqModel;

import ViewModel.RoomCategoriesViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.adapters2.DiffCallback;
import app.adapters2.RoomCategoryAdapter;
import app.room.events.ApiRequestRunner2;
import app.room.events.RequestExecutor;
import app.ui.binding.RoomCategoriesBinding2;
import app.viewmodel2.BaseFragment;
import callbacks.CategoryDialogHost;
import listeners.OnItemClickListener;
import studio.raltevio.mafiakiller.App;
import utils.AppUtils;
import utils.FragmentHelper;
import utils.GlideImageLoader;

public class RoomCategoriesFragment extends BaseFragment implements CategoryDialogHost {

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public RoomCategoryAdapter adapter;
    public AppUtils messageHelper;
    /**
     * Set on the first inject call so the second onAttach overload does not rebuild the adapter.
     */
    public boolean injected = false;

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            AppComponent component = (AppComponent) generatedComponent();
            component.prepare();
            AppComponent2 singleton = component.singletonComponent;
            fragmentHelper = (FragmentHelper) singleton.fragmentHelperProvider.get();
            GlideImageLoader imageLoader = (GlideImageLoader) singleton.imageLoaderProvider.get();
            singleton.appUtilsProvider.get();
            // The adapter is built here rather than taken from the component, using the class's
            // shared static diff callback.
            DiffCallback diffCallback = RoomCategoryAdapter.diffCallback;
            RoomCategoryAdapter categoryAdapter = new RoomCategoryAdapter(diffCallback);
            categoryAdapter.imageLoader = imageLoader;
            adapter = categoryAdapter;
            messageHelper = (AppUtils) singleton.appUtilsProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558570;
    }

    @Override
    public final Class<RoomCategoriesViewModel> getViewModelClass() {
        return RoomCategoriesViewModel.class;
    }

    /**
     * Empty on purpose: view wiring happens in onResume, where the adapter is bound and the
     * observers are attached.
     */
    @Override
    public final void initViews() {
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null; then only the wrapper is handed out if the fix is disabled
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
        inject();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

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
        RoomCategoriesViewModel model = (RoomCategoriesViewModel) viewModel;
        // Reset first so the image observer added below is handed null instead of a value kept
        // from an earlier visit.
        model.imageLive.setValue(null);
        // The token comes from model.repository while the job is queued on model.remote; a new
        // request goes out on each resume.
        GetRoomCategoriesReqModel req = new GetRoomCategoriesReqModel(model.repository.getToken(), App.mafiaSecUser(App.appContext));
        RequestExecutor repo = model.remote;
        ApiRequestRunner2 runner = new ApiRequestRunner2(repo, req, model, 24);
        repo.enqueue(runner);

        RoomCategoryAdapter categoryAdapter = adapter;
        // Each resume binds the same adapter instance again, with its click listener pointing at
        // the view model. Observers this fragment already holds are then removed before new ones
        // are added, so repeated resumes do not stack duplicates.
        categoryAdapter.listener = (OnItemClickListener) viewModel;
        ((RoomCategoriesBinding2) binding).categoryList.setAdapter(categoryAdapter);

        ((RoomCategoriesViewModel) viewModel).imageLive.removeObservers(this);
        ((RoomCategoriesViewModel) viewModel).titleLive.removeObservers(this);
        ((RoomCategoriesViewModel) viewModel).imageLive.observe(this, new RoomCategoriesObserver(this, 0));
        ((RoomCategoriesViewModel) viewModel).titleLive.observe(this, new RoomCategoriesObserver(this, 1));
    }

    @Override
    public final void onStop() {
        // Observers are dropped on stop and recreated on the next resume, matching the removal
        // done there.
        super.onStop();
        ((RoomCategoriesViewModel) viewModel).titleLive.removeObservers(this);
        ((RoomCategoriesViewModel) viewModel).imageLive.removeObservers(this);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails with the message if an existing wrapper belongs to another activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
