/*
 * Backs the group member events list. It requests one page of events for groupId, filtered by a
 * MemberAction, and a click on an event opens that user's profile. changeFilter resets to page 1,
 * clears the list and hasNext, then requests again. reload repeats the current request unchanged.
 * An observer made in the constructor keeps isEmpty true only for a loaded list with no events.
 */
package ViewModel;

import app.room.events.RequestExecutor;
import app.room.events.ApiRequestDispatcher;
import app.data.UserRepository;

import Models.Groups.GPMemberEventsResModel;
import Models.UserProfileModel;

import Repository.Remote.Groups.GetMemberEventsOfGroupReqModel;

import androidx.lifecycle.MutableLiveData;

import app.ui.GroupMemberEventsFragment;
import app.ui.UserProfileFragment;

import app.viewmodel2.BaseViewModel;

import listeners.OnItemClickListener;

import game.model.MemberAction;

import java.util.ArrayList;

import studio.raltevio.mafiakiller.App;

public class GroupMemberEventsViewModel extends BaseViewModel implements OnItemClickListener {

    public final MutableLiveData<ArrayList<GPMemberEventsResModel>> events = new MutableLiveData<>(null);
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(true);
    public final MutableLiveData<String> message = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> hasNext = new MutableLiveData<>(false);
    /** loading under the binding's name, and whether the loaded list is empty. */
    public final MutableLiveData<Boolean> isLoading = loading;
    public final MutableLiveData<Boolean> isEmpty = new MutableLiveData<>(false);
    public final UserRepository repository;
    /**
     * 1-based page number sent with each request; changeFilter sets it back to 1.
     */
    public int page = 1;
    public long groupId = 0;
    /**
     * Sent as its code, and JOIN until changeFilter picks another.
     */
    public MemberAction action = MemberAction.JOIN;
    public final RequestExecutor requestExecutor;

    public GroupMemberEventsViewModel(UserRepository repository, RequestExecutor requestExecutor) {
        this.requestExecutor = requestExecutor;
        this.repository = repository;
        // A loaded list with no events shows the empty state.
        events.observeForever(list -> isEmpty.setValue(list != null && list.isEmpty()));
    }

    @Override
    public void onItemSelected(Object data) {

    }

    @Override
    public void onCleared() {

    }

    public void loadEvents() {
        // This object is the request's listener.
        requestExecutor.enqueue(new ApiRequestDispatcher(requestExecutor, new GetMemberEventsOfGroupReqModel(repository.getAccountId(), groupId, action.getCode(), App.mafiaSecUser(App.appContext), page), this, 5));
    }

    /** The binding's retry: loads the current filter's page again. */
    public void reload() {
        loadEvents();
    }

    public void changeFilter(MemberAction action) {
        this.action = action;
        page = 1;
        hasNext.setValue(false);
        // events goes null so the old filter's list is not shown while the new one loads. The
        // observer then turns isEmpty false.
        events.setValue(null);
        loadEvents();
    }

    @Override
    public void onItemClick(Object data) {
        if (data != null) {
            // Only GPMemberEventsResModel items react, opening the profile of the event's user id.
            if (data instanceof GPMemberEventsResModel)
                ((GroupMemberEventsFragment) owner).fragmentHelper.show(UserProfileFragment.newInstance(new UserProfileModel(((GPMemberEventsResModel) data).getUserID())));
        }
    }
}
