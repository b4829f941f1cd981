/*
 * Shows groups with a local name search. The constructor posts a ViewUpdateTask tagged 10 with the
 * event bus after 300 ms, and showList posts one tagged 11 with the items after 200 ms. Tapping a
 * group id clears any pending search and opens that group's info fragment on the back stack.
 * filterGroups narrows allGroups by matching groupNames against the query, and onCleared hands
 * mediaType back in a RoomStateEvent.
 */
package ViewModel;

import app.room.events.ScenarioListView;
import app.room.events.RequestExecutor;
import app.room.events.ApiRequestDispatcher;

import Repository.Remote.Groups.GetAllGroupsReqModel;

import studio.raltevio.mafiakiller.App;

import app.data.UserRepository;

import app.tasks.ViewUpdateTask;

import app.viewmodel2.BaseViewModel;

import app.ui.GroupInfoFragment;
import app.ui.AllGroupsFragment;

import game.model.MediaType;

import listeners.OnItemClickListener;

import Models.Groups.GroupsResModel;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;


import utils.AppUtils;
import utils.FragmentHelper;
import utils.TextNormalizer;

import events.RoomStateEvent;

import java.util.ArrayList;
import java.util.HashMap;

public class AllGroupsViewModel extends BaseViewModel implements ScenarioListView, OnItemClickListener {
    public MediaType mediaType;
    public final MutableLiveData<ArrayList<GroupsResModel>> groups = new MutableLiveData<>(null);
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(true);
    public final MutableLiveData<String> errorText = new MutableLiveData<>("");
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>("");
    public final RequestExecutor groupRepository;
    public final UserRepository sessionProvider;
    public final AppUtils eventBus;

    /**
     * Keyed by group id. A group without an entry here never matches a non-empty search.
     */
    public final HashMap<Integer, String> groupNames = new HashMap<>();
    /**
     * resetSearch returns at once unless this is true, and it clears the flag when it runs.
     */
    public boolean hasPendingReset = false;
    public ArrayList<GroupsResModel> allGroups = new ArrayList<>();
    public final Handler handler = new Handler();
    public Runnable refreshTask;
    /** Set when the create-group screen is being opened from this list. */
    public boolean isNavigating;


    public AllGroupsViewModel(UserRepository globalDataProvider, RequestExecutor groupRepository, AppUtils eventBus) {
        this.groupRepository = groupRepository;
        this.sessionProvider = globalDataProvider;
        this.eventBus = eventBus;
        new Handler().postDelayed(new ViewUpdateTask(this, 10, eventBus), 300L);
    }

    @Override
    public final void showList(ArrayList items) {
        new Handler().postDelayed(new ViewUpdateTask(this, 11, items), 200L);
    }

    @Override
    public final void onItemRemove(Object item) {

    }

    @Override
    public final void onCleared() {
        eventBus.postEvent(new RoomStateEvent(mediaType));
    }


    @Override
    public final void onItemClick(Object item) {
        if (item != null) {
            // The item must be an Integer group id; any other non-null type throws here.
            int gpId = (Integer) item;
            resetSearch();
            FragmentHelper helper = ((AllGroupsFragment) owner).fragmentHelper;
            Boolean addToBackStack = Boolean.TRUE;
            GroupInfoFragment groupInfoFrg = GroupInfoFragment.newInstance(gpId, MediaType.IMAGE);
            helper.showFragment(addToBackStack, groupInfoFrg);
        }
    }


    /** The retry button: asks for the approved groups again. */
    public final void refreshGroups() {
        isLoading.setValue(true);
        errorText.setValue("");
        GetAllGroupsReqModel request = new GetAllGroupsReqModel(sessionProvider.getUserId(), App.mafiaSecUser(App.appContext));
        // The request is enqueued with this view model as its callback and 3 as its tag.
        groupRepository.enqueue(new ApiRequestDispatcher(groupRepository, request, this, 3));
    }

    public final void resetSearch() {
        if (!hasPendingReset)
            return;

        hasPendingReset = false;
        searchQuery.setValue("");
        // A copy is published so that later changes to groups do not alter allGroups.
        groups.setValue(new ArrayList<>(allGroups));
        ((AllGroupsFragment) owner).setLoadingState(false);
    }

    @Override
    public final void hideProgress() {
        isLoading.setValue(true);
    }

    @Override
    public final void showError(String error) {
        isLoading.setValue(false);
        errorText.setValue(error);
    }

    /**
     * The query is normalized, but stored names are compared as they are, so names must already be
     * in normalized form to match. Example: with names 4 to alpha and 7 to beta, the query al
     * keeps only group 4. An empty query restores a copy of every group.
     */
    public static void filterGroups(AllGroupsViewModel viewModel, String query) {
        String normalizedQuery = TextNormalizer.normalize(query);

        if (normalizedQuery.isEmpty()) {
            viewModel.groups.setValue(new ArrayList<>(viewModel.allGroups));
            return;
        }

        ArrayList<GroupsResModel> filteredList = new ArrayList<>();

        for (GroupsResModel item : viewModel.allGroups) {
            String name = viewModel.groupNames.get(item.getGpID());

            if (name != null && name.contains(normalizedQuery)) {
                filteredList.add(item);
            }
        }

        viewModel.groups.setValue(filteredList);
    }
}
