/*
 * Builds a new custom scenario. It requests the available cards when created, keeps how many
 * copies of each role card the user has chosen, republishes card lists and per-side totals after
 * each change, and sends a create request with the chosen roles. A click adds one copy of a role
 * up to its limit and a long click removes one, each followed by recalculateCounts. Text input
 * stores the scenario name and, when the text is not blank, calls createScenario.
 * recalculateCounts publishes nothing until availableCards is set.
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
import app.ui.NewCustomScenarioFragment;
import listeners.OnItemClickListener;
import listeners.TextInputListener;
import app.room.events.PlaceholderListener;
import app.room.events.ApiRequestRunner2;
import app.room.events.RequestExecutor;
import app.room.events.ApiRequestDispatcher;
import store.ArgumentStore;
import utils.AppUtils;
import utils.FragmentHelper;

import Models.CustomSenario.AvailableCustomCardsModel;
import Models.CustomSenario.CustomRoleCardModel;
import Models.CustomSenario.CustomRoleCardUiModel;
import Models.CustomSenario.SelectedCountsUiModel;

import Repository.Remote.CustomSenario.CreateCustomScenarioReqModel;
import Repository.Remote.CustomSenario.CustomScenarioRoleItemReqModel;
import Repository.Remote.CustomSenario.GetAvailableCustomCardsReqModel;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import studio.raltevio.mafiakiller.App;

public class NewCustomSenarioViewModel extends BaseViewModel implements OnItemClickListener, CustomRoleCardListener, PlaceholderListener, TextInputListener {

    public final RequestExecutor repository;
    public final UserRepository session;
    public final AppUtils appUtils;
    /**
     * Maps a role id to the copies chosen; a key is kept only with a positive count, since a long
     * click removes it at zero.
     */
    public final HashMap<Integer, Integer> roleCounts = new HashMap<>();
    public AvailableCustomCardsModel availableCards;
    /**
     * Starts empty and takes every text change, blank ones included.
     */
    public String scenarioName = "";
    public final MutableLiveData<Boolean> canCreate = new MutableLiveData<>(true);
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>("");
    /**
     * Every card of that side with its chosen count; null until the first recalculateCounts.
     */
    public final MutableLiveData<ArrayList<CustomRoleCardUiModel>> mafiaCardsUi = new MutableLiveData<>(null);
    public final MutableLiveData<ArrayList<CustomRoleCardUiModel>> citizenCardsUi = new MutableLiveData<>(null);
    public final MutableLiveData<ArrayList<CustomRoleCardUiModel>> independentCardsUi = new MutableLiveData<>(null);

    /**
     * Mafia, citizen and independent totals, starting at zero.
     */
    public final MutableLiveData<SelectedCountsUiModel> selectedCounts = new MutableLiveData<>(new SelectedCountsUiModel(0, 0, 0));

    /**
     * Posts a RoomStateEvent with image media, then queues the available-cards request with this
     * view model as its listener.
     */
    public NewCustomSenarioViewModel(RequestExecutor repository,
                                     AppUtils appUtils,
                                     UserRepository session) {
        this.repository = repository;
        this.session = session;
        this.appUtils = appUtils;
        appUtils.postEvent(new RoomStateEvent(MediaType.IMAGE));
        GetAvailableCustomCardsReqModel request = new GetAvailableCustomCardsReqModel(App.mafiaSecUser(App.appContext));
        ApiRequestDispatcher task = new ApiRequestDispatcher(repository, request, this, 24);
        repository.enqueue(task);
    }

    @Override
    public final void onCleared() {
        appUtils.unregisterSubscriber(this);
    }

    @Override
    public final void onItemClick(Object rolecard) {
        if (rolecard instanceof CustomRoleCardModel) {
            Object roomHost = owner;
            CustomRoleCardModel roleCardModel = (CustomRoleCardModel) rolecard;
            BaseHiltFragment fragment = (NewCustomScenarioFragment) roomHost;
            RoleType type = RoleType.getType(roleCardModel.getRoleName());
            if (type != null) {
                FragmentHelper fragmentHelper = fragment.fragmentHelper;
                int requestCode = CustomRoleInfoFragment.REQUEST_CODE;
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
        int count = roleCounts.containsKey(roleName) ? (Integer) roleCounts.get(roleName) : 0;
        int maxAllowed = roleCard.role.maxAllowedToChoose != null && roleCard.role.maxAllowedToChoose > 0 ? roleCard.role.maxAllowedToChoose : 1;
        if (count >= maxAllowed) {
            String roleDisplayName = roleCard.role.roleDisplayName == null ? "\u0627\u06cc\u0646 \u0646\u0642\u0634" : roleCard.role.roleDisplayName;
            errorMessage.setValue("\u062a\u0639\u062f\u0627\u062f \u0645\u062c\u0627\u0632 \u0628\u0631\u0627\u06cc \u06a9\u0627\u0631\u062a " + roleDisplayName + " \u062a\u0646\u0647\u0627 " + maxAllowed + " \u0639\u062f\u062f \u0645\u06cc\u0628\u0627\u0634\u062f");
        } else {
            roleCounts.put(roleName, count + 1);
            recalculateCounts();
        }
    }

    @Override
    public final void onRoleLongClicked(CustomRoleCardUiModel roleCard) {
        if (roleCard == null || roleCard.role == null) {
            return;
        }
        Integer roleName = roleCard.role.getRoleName();
        int count = roleCounts.containsKey(roleName) ? (Integer) roleCounts.get(roleName) : 0;
        if (count > 0) {
            --count;
            if (count == 0) {
                roleCounts.remove(roleName);
            } else {
                roleCounts.put(roleName, count);
            }
            recalculateCounts();
        }
    }

    @Override
    public final void onTextChanged(int index, String text) {
        scenarioName = text;
        if (text.trim().isEmpty()) {
            return;
        }
        createScenario();
    }

    @Override
    public final void onItemDismiss(Object o) {

    }

    /**
     * Rebuilds the three all-card lists, then the side totals; unlike the saved-scenario view
     * model, no selected-only lists are kept here.
     */
    public final void recalculateCounts() {
        if (availableCards == null) {
            return;
        }
        mafiaCardsUi.setValue(toRoleUiModels(availableCards.getMafiaCards()));
        citizenCardsUi.setValue(toRoleUiModels(availableCards.getCitizenCards()));
        independentCardsUi.setValue(toRoleUiModels(availableCards.getIndependentCards()));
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
        // Roles absent from the catalogue add to no total. Example: {4: 3, 8: 1}, with 4
        // independent and 8 mafia, gives totals 1, 0 and 3.
        for (Map.Entry<Integer, Integer> selected : roleCounts.entrySet()) {
            Integer roleId = selected.getKey();
            int count = selected.getValue() != null ? selected.getValue() : 0;
            Integer side = (Integer) sideRoleIds.get(roleId);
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

    public final void createScenario() {
        // The previous error is cleared before the request is built.
        errorMessage.setValue("");

        ArrayList<CustomScenarioRoleItemReqModel> selectedCards = new ArrayList<>();
        // Entries follow HashMap iteration order, which is not defined. Example: {3: 2, 7: 1}
        // yields items (3, 2) and (7, 1); with nothing chosen, the request carries an empty list.
        for (Map.Entry<Integer, Integer> selected : roleCounts.entrySet()) {
            int roleId = selected.getKey();
            int count = selected.getValue() != null ? selected.getValue() : 0;
            if (count <= 0) {
                continue;
            }
            selectedCards.add(new CustomScenarioRoleItemReqModel(roleId, count));
        }
        // The request carries the account id, the current name, the chosen items and the value
        // from App.mafiaSecUser, and it is queued with this view model as its listener.
        CreateCustomScenarioReqModel request = new CreateCustomScenarioReqModel(session.getAccountId(), scenarioName, selectedCards, App.mafiaSecUser(App.appContext));
        ApiRequestRunner2 task = new ApiRequestRunner2(repository, request, this, 28);
        repository.enqueue(task);
    }

    /**
     * Returns a new list with one entry per non-null card and its count, zero when unchosen; a
     * null input gives an empty list.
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
            int count = roleCounts.containsKey(roleName) ? (Integer) roleCounts.get(roleName) : 0;
            result.add(new CustomRoleCardUiModel((CustomRoleCardModel) card, count));
        }
        return result;
    }
}
