/*
 * Shows the roles of a game scenario in a dialog-themed, cancellable screen without blur.
 * newInstance puts the scenario and the available custom cards into the shared ArgumentStore and
 * leaves the Bundle empty. setupViews reads them back under the same keys, fills the view model's
 * role list, and wires two adapters and two observers to it.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

import Models.CustomSenario.AvailableCustomCardsModel;
import Models.GameRolesModel;

import ViewModel.GameRolesViewModel;

import android.os.Bundle;
import android.view.View;

import app.adapters2.RoleAdapter;
import callbacks.GameRolesCallback;
import app.ui.binding.GameRolesBindingBase;
import game.model.Scenario;
import listeners.OnItemClickListener;
import store.ArgumentStore;
import studio.raltevio.mafiakiller.R;
import utils.FragmentHelper;
import utils.GlideImageLoader;

public class GameRolesFragment extends BaseInjectedFragment implements GameRolesCallback {

    public RoleAdapter rolesAdapter;
    public RoleAdapter customRolesAdapter;
    public FragmentHelper appPreferences;
    public GlideImageLoader imageLoader;

    public GameRolesFragment() {
        super(0);
    }

    /**
     * Fills the included header from one role: its card image goes into avatar through
     * imageLoader, its name into title, and a click on avatar goes to a GameRoleClickListener
     * built with this fragment and role.
     */
    public static void bindRoleInfo(GameRolesFragment fragment, GameRolesModel.RoleInfo info) {
        fragment.imageLoader.load(info.getRoleCardRes(), ((GameRolesBindingBase) fragment.binding).includedHeader.avatar);
        ((GameRolesBindingBase) fragment.binding).includedHeader.title.setText(info.getRoleName());
        ((GameRolesBindingBase) fragment.binding).includedHeader.avatar.setOnClickListener(new GameRoleClickListener(fragment, info));
    }

    /**
     * These keys must match the ones setupViews reads; nothing is passed through the Bundle.
     */
    public static GameRolesFragment newInstance(Scenario scenario, AvailableCustomCardsModel availableCustomCards) {
        ArgumentStore.getInstance().put("GameRolesInfoFrg", scenario);
        ArgumentStore.getInstance().put("GameRolesInfoFrgCustomCards", availableCustomCards);
        Bundle args = new Bundle();
        GameRolesFragment f = new GameRolesFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public final int getThemeResId() {
        return R.style.DialogFragmentTheme;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.frg_game_roles;
    }

    @Override
    public final Class getViewModelClass() {
        return GameRolesViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    @Override
    public final boolean allowsCancel() {
        return true;
    }

    @Override
    public final void setupViews() {

        GameRolesViewModel model = (GameRolesViewModel) viewModel;

        Scenario selectedRole = (Scenario) ArgumentStore.getInstance()
                .get("GameRolesInfoFrg");

        AvailableCustomCardsModel customCards = (AvailableCustomCardsModel) ArgumentStore.getInstance()
                .get("GameRolesInfoFrgCustomCards");

        // Set first because the header text below reads selectedRole back from the view model.
        model.selectedRole = selectedRole;

        // Custom roles are used only for Scenario.CUSTOM with non-null cards; CUSTOM with null
        // cards falls back to getRolesInfo like any other scenario. The value set here still
        // reaches GameRolesObserver later, since LiveData hands its latest value to an observer
        // once it is active.
        if (selectedRole == Scenario.CUSTOM && customCards != null) {
            ((MutableLiveData) model.rolesData).setValue(GameRolesModel.getCustomRoles(customCards));

        } else {
            ((MutableLiveData) model.rolesData).setValue(GameRolesModel.getRolesInfo(selectedRole));
        }

        ((GameRolesBindingBase) binding).countText.setText("سناریو : " + Scenario.getSenarioName(((GameRolesViewModel) viewModel).selectedRole));

        // rolesAdapter and customRolesAdapter must be assigned before this runs; both report item
        // clicks to the view model.
        rolesAdapter.itemListener = (OnItemClickListener) viewModel;
        customRolesAdapter.itemListener = (OnItemClickListener) viewModel;
        ((GameRolesBindingBase) binding).playersRecyclerView.setAdapter(this.rolesAdapter);
        ((GameRolesBindingBase) binding).rolesRecyclerView.setAdapter(this.customRolesAdapter);
        ((GameRolesViewModel) viewModel).rolesData.observe(this, new GameRolesObserver(this));

        ((GameRolesViewModel) viewModel).selectedInfo.observe(this, new RoleInfoObserver(this));
    }

    @Override
    public final void onClick(View v) {
    }
}
