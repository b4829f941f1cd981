/*
 * Shows a full-screen dialog with blur that can be cancelled, for setting up a new room. The
 * CreateRoomModel read from ArgumentStore under CreateRoomFrg supplies the age group and the
 * listener kept on the view model, and all scenes from BackScenesInfo are handed over as custom
 * roles. setupViews then wires the toggles, the scenario list and several LiveData observers, so
 * the view model drives chair and scene selection, the loading dialog and error toasts. Injection
 * runs once on attach and provides the scenario adapter, navigator, image loader and message
 * helper.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.CreateRoomModel;
import Models.Room.BackScenesInfo;

import ViewModel.CreateRoomViewModel;

import app.adapters2.GameScenarioAdapter;
import app.ui.binding.CreateRoomBinding;
import app.viewmodel2.BaseBlurDialog;
import listeners.OnItemClickListener;
import store.ArgumentStore;
import utils.AppUtils;
import utils.FragmentHelper;
import utils.GlideImageLoader;
import contracts.CreateRoomView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import studio.raltevio.mafiakiller.R;

public class CreateRoomFragment extends BaseBlurDialog<CreateRoomBinding, CreateRoomViewModel> implements CreateRoomView {

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public GameScenarioAdapter adapter;
    public FragmentHelper navigator;
    public GlideImageLoader dialogs;
    public AppUtils messageHelper;
    /**
     * Set on the first injection, so the second onAttach overload does not replace the injected
     * fields.
     */
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            AppComponent component = (AppComponent) generatedComponent();
            // The component supplies the scenario adapter; it is not built here.
            adapter = component.gameScenarioAdapter();
            AppComponent2 singleton = component.singletonComponent;
            navigator = (FragmentHelper) singleton.fragmentHelperProvider.get();
            dialogs = (GlideImageLoader) singleton.imageLoaderProvider.get();
            messageHelper = (AppUtils) singleton.appUtilsProvider.get();
        }
    }

    @Override
    public final boolean isBlurEnabled() {
        return true;
    }

    @Override
    public final boolean allowsCancel() {
        return true;
    }

    @Override
    public final int getThemeResId() {
        return R.style.FullScreenDialog;
    }

    @Override
    public final void setupViews() {
        // An entry must be stored under CreateRoomFrg before the dialog opens, since argument is
        // dereferenced on the next line.
        CreateRoomModel argument = (CreateRoomModel) ArgumentStore.getInstance().get("CreateRoomFrg");
        viewModel.ageGroup = argument.getRoomCategoryType();
        viewModel.listener = argument.getOnNewRoomCreated();
        viewModel.customRoles = BackScenesInfo.getAllScenes();

        // Posted so the default chair is checked on a later pass of the main loop, after
        // setupViews returns and the views are attached.
        binding.toggleGroup.post(() -> binding.chairNumber.check(binding.defaultChair.getId()));
        // The scenario toggle (built-in or custom) is selected and listened to as ViewActionTask kind 8 does.
        binding.toggleGroup.post(new app.tasks.ViewActionTask(this, 8));

        viewModel.roomNames.observe(this, new FragmentObserver(this, 2));

        // Item clicks go to the view model, which must implement OnItemClickListener.
        adapter.listener = (OnItemClickListener) viewModel;
        binding.roomList.setAdapter(adapter);
        viewModel.scenarioInfo.observe(this, (list) -> adapter.submitList((java.util.List) list));

        // sceneName holds the scene's name: the view tagged with it, if the layout has one, is clicked.
        viewModel.sceneName.observe(this, (s) -> { View tagged = binding.getRoot().findViewWithTag(s); if (tagged != null) tagged.performClick(); });
        // Each chair name the view model emits selects the matching item in the chairNumber group.
        viewModel.chairName.observe(this, s -> binding.chairNumber.selectItem(s));


        viewModel.creatingRoom.observe(this, searching -> {
        });

        viewModel.loadingFlag.observe(this, v -> {
            // loadingDialog is a static field of the view model, so showing and removing act on
            // one shared instance; true shows it, false removes it, and a null value would throw
            // on unboxing.
            if ((Boolean) v) navigator.showDialog(CreateRoomViewModel.loadingDialog);
            else navigator.removeFragment(CreateRoomViewModel.loadingDialog);
        });

        // Each error string goes to the message helper as a medium-length message.
        viewModel.errorMessage.observe(this, msg -> showToast((String) msg));
    }

    public final void showToast(String msg) {
        messageHelper.showMediumMessage(msg);
    }

    @Override
    public final Class<CreateRoomViewModel> getViewModelClass() {
        return CreateRoomViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.frg_new_room;
    }

    /**
     * Creates the Hilt wrapper once, from the first context this fragment sees.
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
