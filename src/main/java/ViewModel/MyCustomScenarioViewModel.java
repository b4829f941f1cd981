/*
 * Keeps how many copies of each role card the user has chosen for a saved custom scenario, and
 * republishes card lists and per-side totals through LiveData after each change. loadSavedScenario
 * seeds roleCounts from a saved scenario but publishes nothing, so recalculateCounts must follow
 * once availableCards is set. A click adds one copy of a role up to its limit and a long click
 * removes one; both then call recalculateCounts. That method rebuilds the all-cards and
 * selected-cards lists for each side and sums the counts by side. Clicking a plain card model
 * opens the role info screen through the owning fragment.
 */
package ViewModel;

import app.adapters2.CustomRoleCardListener;
import app.viewmodel2.BaseHiltFragment;
import app.viewmodel2.BaseViewModel;
import app.data.UserRepository;
import game.model.MediaType;
import game.model.RoleType;
import events.RoomStateEvent;
import app.ui.CustomRoleInfoFragment;
import app.ui.MyCustomScenarioFragment;
import listeners.OnItemClickListener;
import app.room.events.RequestExecutor;
import app.ui.RoomEventListener;
import store.ArgumentStore;
import utils.AppUtils;
import utils.FragmentHelper;

import Models.CustomSenario.AvailableCustomCardsModel;
import Models.CustomSenario.CustomRoleCardModel;
import Models.CustomSenario.CustomRoleCardUiModel;
import Models.CustomSenario.CustomScenarioRoleItemModel;
import Models.CustomSenario.SavedCustomScenarioModel;
import Models.CustomSenario.SelectedCountsUiModel;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyCustomScenarioViewModel extends BaseViewModel implements OnItemClickListener, RoomEventListener, CustomRoleCardListener {

    public final RequestExecutor repository;
    public final UserRepository session;
    public final AppUtils appUtils;
    /**
     * Maps a role id to the number of copies chosen. A key is present only with a positive count,
     * because long clicks remove it at zero and loadSavedScenario skips non-positive counts, so an
     * absent key means zero.
     */
    public final HashMap<Integer, Integer> roleCounts = new HashMap<>();
    public String scenarioName;
    /**
     * Card catalogue split by side; while it is null, recalculateCounts returns without publishing
     * anything.
     */
    public AvailableCustomCardsModel availableCards;
    public final MutableLiveData<CustomRoleCardModel> selectedRole = new MutableLiveData<>(null);
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> ready = new MutableLiveData<>(true);
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>("");
    /** The names the scenario editor's binding reads: the error text, the editing flag (its button
     * starts editing, then saves), the signed-in user and the scenario's id (scenarioName, set with it). */
    public final MutableLiveData<String> errorMessageLiveData = errorMessage;
    public final MutableLiveData<Boolean> myCustomSenarioModel = loading;
    /** The editing flag that the fragment's observer also reads ("loading": true shows every card to
     * change, false the chosen ones). */
    public final MutableLiveData<Boolean> myCustomSenarioValueLiveData = loading;
    public final UserRepository userInfo;
    public String scenarioId;
    /**
     * Every card of that side with its chosen count, zero when unchosen; null until the first
     * recalculateCounts.
     */
    public final MutableLiveData<ArrayList<CustomRoleCardUiModel>> mafiaCardsUi = new MutableLiveData<>(null);
    public final MutableLiveData<ArrayList<CustomRoleCardUiModel>> citizenCardsUi = new MutableLiveData<>(null);
    public final MutableLiveData<ArrayList<CustomRoleCardUiModel>> independentCardsUi = new MutableLiveData<>(null);
    /**
     * Only the cards of that side whose count is positive, in catalogue order.
     */
    public final MutableLiveData<ArrayList<CustomRoleCardUiModel>> selectedMafiaCards = new MutableLiveData<>(null);
    public final MutableLiveData<ArrayList<CustomRoleCardUiModel>> selectedCitizenCards = new MutableLiveData<>(null);
    public final MutableLiveData<ArrayList<CustomRoleCardUiModel>> selectedIndependentCards = new MutableLiveData<>(null);
    /**
     * Mafia, citizen and independent totals, starting at zero for all three.
     */
    public final MutableLiveData<SelectedCountsUiModel> selectedCounts = new MutableLiveData<>(new SelectedCountsUiModel(0, 0, 0));

    /**
     * userInfo and session hold the same repository. Creating the view model posts a
     * RoomStateEvent with image media through appUtils.
     */
    public MyCustomScenarioViewModel(RequestExecutor repository, AppUtils appUtils,
            UserRepository session) {
        this.userInfo = session;
        this.repository = repository;
        this.session = session;
        this.appUtils = appUtils;
        appUtils.postEvent(new RoomStateEvent(MediaType.IMAGE));
    }

    @Override
    public final void onCleared() {
        appUtils.unregisterSubscriber(this);
    }

    @Override
    public final void onItemClick(Object rolecard) {
        if (rolecard instanceof CustomRoleCardModel) {
            Object holder = owner;
            CustomRoleCardModel roleCardModel = (CustomRoleCardModel) rolecard;
            BaseHiltFragment fragment = (MyCustomScenarioFragment) holder;
            RoleType type = RoleType.getType(roleCardModel.getRoleName());
            if (type != null) {
                FragmentHelper fragmentHelper = fragment.fragmentHelper;
                int requestCode = CustomRoleInfoFragment.REQUEST_CODE;
                // The role type reaches the info screen through the shared ArgumentStore under
                // this key, not through its arguments bundle.
                ArgumentStore.getInstance().put("CustomRoleInfoFrg", type);
                Bundle bundle = new Bundle();
                CustomRoleInfoFragment infoFragment = new CustomRoleInfoFragment();
                infoFragment.setArguments(bundle);
                fragmentHelper.showFragment(infoFragment);
            }
        }
    }

    @Override
    public final void onRoleClicked(CustomRoleCardUiModel roleCard) {
        if (roleCard == null || roleCard.role == null) {
            return;
        }
        Integer roleName = roleCard.role.getRoleName();
        int count = roleCounts.containsKey(roleName) ? roleCounts.get(roleName) : 0;
        int maxAllowed = roleCard.role.maxAllowedToChoose != null
                && roleCard.role.maxAllowedToChoose > 0
                ? roleCard.role.maxAllowedToChoose
                : 1;
        if (count >= maxAllowed) {
            String roleDisplayName = roleCard.role.roleDisplayName == null
                    ? "\u0627\u06cc\u0646 \u0646\u0642\u0634"
                    : roleCard.role.roleDisplayName;
            // The message includes the role's display name, or a fixed fallback when that is null,
            // and the limit.
            errorMessage.setValue("\u062a\u0639\u062f\u0627\u062f \u0645\u062c\u0627\u0632 \u0628\u0631\u0627\u06cc \u06a9\u0627\u0631\u062a "
                    + roleDisplayName + " \u062a\u0646\u0647\u0627 " + maxAllowed
                    + " \u0639\u062f\u062f \u0645\u06cc\u0628\u0627\u0634\u062f");
            return;
        }
        // Only a successful increment republishes; a refused click changes no list.
        roleCounts.put(roleName, count + 1);
        recalculateCounts();
    }

    @Override
    public final void onRoleLongClicked(CustomRoleCardUiModel roleCard) {
        if (roleCard == null || roleCard.role == null) {
            return;
        }
        Integer roleName = roleCard.role.getRoleName();
        int count = roleCounts.containsKey(roleName) ? roleCounts.get(roleName) : 0;
        if (count <= 0) {
            return;
        }
        count--;
        if (count == 0) {
            roleCounts.remove(roleName);
        } else {
            roleCounts.put(roleName, count);
        }
        recalculateCounts();
    }

    @Override
    public final void onItemDismiss(Object o) {

    }

    public final void loadSavedScenario(SavedCustomScenarioModel scenario) {
        // Clearing first means a null scenario or a null card list leaves nothing selected.
        roleCounts.clear();
        if (scenario == null || scenario.getSelectedCards() == null) {
            return;
        }
        for (CustomScenarioRoleItemModel card : scenario.getSelectedCards()) {
            if (card == null) {
                continue;
            }
            // Each saved item's maxCount is taken as its chosen count. Null items and non-positive
            // ids or counts are skipped, and a repeated id keeps its last count.
            int roleName = card.getRoleName();
            int count = card.getMaxCount();
            if (roleName <= 0 || count <= 0) {
                continue;
            }
            roleCounts.put(roleName, count);
        }
    }

    /**
     * Refreshes all six card lists from roleCounts, then the side totals. Each call sets new
     * lists, so observers are notified even when nothing changed.
     */
    public final void recalculateCounts() {
        if (availableCards == null) {
            return;
        }
        mafiaCardsUi.setValue(toRoleUiModels(availableCards.getMafiaCards()));
        citizenCardsUi.setValue(toRoleUiModels(availableCards.getCitizenCards()));
        independentCardsUi.setValue(toRoleUiModels(availableCards.getIndependentCards()));
        selectedMafiaCards.setValue(toSelectedRoleUiModels(availableCards.getMafiaCards()));
        selectedCitizenCards.setValue(toSelectedRoleUiModels(availableCards.getCitizenCards()));
        selectedIndependentCards.setValue(toSelectedRoleUiModels(availableCards.getIndependentCards()));
        if (availableCards == null) {
            selectedCounts.setValue(new SelectedCountsUiModel(0, 0, 0));
            return;
        }
        // Side of each role: 0 mafia, 1 citizen, 2 independent
        HashMap<Integer, Integer> sideRoleIds = new HashMap<>();
        if (availableCards.getMafiaCards() != null) {
            for (CustomRoleCardModel card : availableCards.getMafiaCards()) {
                if (card != null) {
                    sideRoleIds.put(card.getRoleName(), 0);
                }
            }
        }
        if (availableCards.getCitizenCards() != null) {
            for (CustomRoleCardModel card : availableCards.getCitizenCards()) {
                if (card != null) {
                    sideRoleIds.put(card.getRoleName(), 1);
                }
            }
        }
        if (availableCards.getIndependentCards() != null) {
            for (CustomRoleCardModel card : availableCards.getIndependentCards()) {
                if (card != null) {
                    sideRoleIds.put(card.getRoleName(), 2);
                }
            }
        }

        int mafia = 0;
        int citizen = 0;
        int independent = 0;
        // Chosen roles missing from the catalogue add to no total. Example: roleCounts {5: 2, 9:
        // 1}, with 5 a mafia card and 9 a citizen card, gives totals 2, 1 and 0.
        for (Map.Entry<Integer, Integer> selected : roleCounts.entrySet()) {
            Integer roleId = selected.getKey();
            int count = selected.getValue() != null ? selected.getValue() : 0;
            Integer side = sideRoleIds.get(roleId);
            if (side == null) {
                continue;
            }
            if (side == 0) {
                mafia += count;
            } else if (side == 1) {
                citizen += count;
            } else {
                independent += count;
            }
        }
        selectedCounts.setValue(new SelectedCountsUiModel(mafia, citizen, independent));
    }

    /**
     * Returns a new list with one entry per non-null card and its count, zero when unchosen; a
     * null input gives an empty list, never null.
     */
    public final ArrayList<CustomRoleCardUiModel> toRoleUiModels(ArrayList<CustomRoleCardModel> cards) {
        ArrayList<CustomRoleCardUiModel> result = new ArrayList<>();
        if (cards == null) {
            return result;
        }
        for (CustomRoleCardModel card : cards) {
            if (card == null) {
                continue;
            }
            Integer roleName = card.getRoleName();
            int count = roleCounts.containsKey(roleName) ? roleCounts.get(roleName) : 0;
            result.add(new CustomRoleCardUiModel(card, count));
        }
        return result;
    }

    public final ArrayList<CustomRoleCardUiModel> toSelectedRoleUiModels(ArrayList<CustomRoleCardModel> cards) {
        ArrayList<CustomRoleCardUiModel> result = new ArrayList<>();
        // Returns an empty list, never null, when nothing is selected or there are no cards.
        if (cards == null || cards.isEmpty() || roleCounts.isEmpty()) {
            return result;
        }
        for (CustomRoleCardModel card : cards) {
            if (card == null) {
                continue;
            }
            Integer count = roleCounts.get(card.getRoleName());
            if (count != null && count > 0) {
                result.add(new CustomRoleCardUiModel(card, count));
            }
        }
        return result;
    }
}
