/*
 * Drives a paged list of gem transfer history and opens the profile of the other party when an
 * entry is clicked. The constructor posts an IMAGE RoomStateEvent and onCleared posts a VIDEO one,
 * so that pair brackets the screen's lifetime. Pages are requested through the RequestExecutor
 * with this object as the GemsHistoryListener. The page counter starts at 1 and only
 * loadMoreIfNeeded advances it.
 */
package ViewModel;

import app.room.events.GemsHistoryListener;
import app.room.events.RequestExecutor;
import app.room.events.ApiRequestRunner2;
import app.room.events.ApiRequestDispatcher;

import Models.UserProfile.RecieverGemsHistoryResModel;
import Models.UserProfile.SenderGemsHistoryResModel;
import Models.UserProfileModel;

import Repository.Remote.User.TransferredGemsHistoryUserReqModel;

import androidx.lifecycle.MutableLiveData;

import app.ui.HistoryGemsTransferredFragment;
import app.ui.UserProfileFragment;

import app.data.UserRepository;

import app.viewmodel2.BaseViewModel;

import listeners.OnItemClickListener;

import game.model.MediaType;

import events.RoomStateEvent;

import utils.AppUtils;
import utils.Navigator;


import studio.raltevio.mafiakiller.App;

public class HistoryGemsTransferredViewModel extends BaseViewModel implements GemsHistoryListener, OnItemClickListener {


    public final RequestExecutor repository;
    public final UserRepository userProvider;
    public final AppUtils eventBus;

    /**
     * 1-based page number; it is incremented before each load-more request and sent as-is on a
     * retry.
     */
    public int page = 1;
    /**
     * Chooses which request runner fetches the page; it starts true.
     */
    public boolean showImages = true;

    public final MutableLiveData historyItems = new MutableLiveData(null);
    public final MutableLiveData selectedItem = new MutableLiveData(null);
    public final MutableLiveData<Boolean> hasMoreItems = new MutableLiveData<>(true);
    public final MutableLiveData<String> searchText = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);

    public HistoryGemsTransferredViewModel(UserRepository userProvider, RequestExecutor repository, AppUtils eventBus) {
        this.repository = repository;
        this.userProvider = userProvider;
        this.eventBus = eventBus;
        eventBus.postEvent(new RoomStateEvent(MediaType.IMAGE));
    }

    @Override
    public void onItemClick(Object item) {
        if (item != null) {
            if (item instanceof SenderGemsHistoryResModel) {
                Object view = owner;
                long recieverID = ((SenderGemsHistoryResModel) item).getRecieverID();
                Navigator navigator = ((HistoryGemsTransferredFragment) view).fragmentHelper;
                UserProfileFragment fragment = UserProfileFragment.newInstance(new UserProfileModel(recieverID));
                navigator.open(fragment);
            } else if (item instanceof RecieverGemsHistoryResModel) {
                Object view = owner;
                long senderID = ((RecieverGemsHistoryResModel) item).getSenderID();
                Navigator navigator = ((HistoryGemsTransferredFragment) view).fragmentHelper;
                UserProfileFragment fragment = UserProfileFragment.newInstance(new UserProfileModel(senderID));
                navigator.open(fragment);
            }
        }
    }

    @Override
    public void onItemLongClick(Object item) {

    }

    @Override
    public void onCleared() {
        eventBus.postEvent(new RoomStateEvent(MediaType.VIDEO));
    }

    /**
     * Loads the next page only when no load is running, the visible window reaches the end of the
     * list and the list holds at least 25 items. Example: first 20, visible 5, total 25 gives 25
     * >= 25, so page goes from 1 to 2; a total of 24 requests nothing.
     */
    public void loadMoreIfNeeded(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!isLoading.getValue() && (firstVisibleItem + visibleItemCount) >= totalItemCount) {
            if (visibleItemCount >= 0 && totalItemCount >= 25) {
                page++;
                // Setting isLoading before the request makes later scroll calls return early for
                // as long as it stays true.
                isLoading.setValue(true);
                requestHistoryPage();
            }
        }
    }

    /** The binding's retry: asks for the current page again. */
    public void loadHistory() {
        requestHistoryPage();
    }

    public void requestHistoryPage() {
        // The request carries the account id, the app security value and the current page.
        TransferredGemsHistoryUserReqModel query = new TransferredGemsHistoryUserReqModel(
                userProvider.getAccountId(),
                App.mafiaSecUser(App.appContext),
                page);
        // When showImages is true the request goes through ApiRequestRunner2 with 27; otherwise it
        // goes through ApiRequestDispatcher with 25.
        if (showImages) {
            repository.enqueue(new ApiRequestRunner2(repository, query, this, 27));
        } else {
            repository.enqueue(new ApiRequestDispatcher(repository, query, this, 25));
        }
    }
}
