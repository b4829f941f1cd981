/*
 * Backs the played-games history list and opens a finished-game result screen for a clicked game.
 * The constructor posts an IMAGE RoomStateEvent and onCleared posts a VIDEO one.
 * requestPlayedGames asks the RequestExecutor for one page of games, with this object as the
 * receiver. A click copies the game's result fields into a GameFinishedModel and passes it to the
 * result fragment through ArgumentStore.
 */
package ViewModel;

import app.room.events.RequestExecutor;
import app.room.events.ApiRequestDispatcher;

import Models.Game.GameFinishedModel;
import Models.Room.RoomResModel;

import Repository.Remote.Rooms.GetAllPlayedGamesReqV2Model;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.ui.HistoryPlayedGamesFragment;
import app.ui.FinishedGameResultFragment;

import app.data.UserRepository;

import app.viewmodel2.BaseViewModel;

import listeners.OnItemClickListener;

import game.model.MediaType;

import events.RoomStateEvent;

import store.ArgumentStore;

import utils.AppUtils;
import utils.Navigator;

import app.hosts.HistoryPlayedGamesHost;

import studio.raltevio.mafiakiller.App;

public class HistoryPlayedGamesViewModel extends BaseViewModel implements OnItemClickListener {

    public final RequestExecutor repository;
    public final UserRepository userProvider;
    public final AppUtils eventBus;
    /**
     * Null until a page of games is delivered.
     */
    public final MutableLiveData playedGamesList = new MutableLiveData(null);
    /** playedGamesList under the binding's name. */
    public final MutableLiveData items = playedGamesList;
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> hasMoreItems = new MutableLiveData<>(true);
    public final MutableLiveData<String> searchText = new MutableLiveData<>("");
    /**
     * 1-based page number; requestPlayedGames sends it unchanged and nothing in this class
     * advances it.
     */
    public int page = 1;

    public HistoryPlayedGamesViewModel(UserRepository userProvider, RequestExecutor repository, AppUtils eventBus) {
        this.repository = repository;
        this.userProvider = userProvider;
        this.eventBus = eventBus;
        eventBus.postEvent(new RoomStateEvent(MediaType.IMAGE));
    }


    @Override
    public void onItemClick(Object item) {
        if (item != null) {
            RoomResModel it = (RoomResModel) item;
            HistoryPlayedGamesHost view = (HistoryPlayedGamesHost) owner;
            // Copies scenario, winner, winner ids, time to the end, players and gods from the room
            // into the model the result screen reads.
            GameFinishedModel finishedModel = new GameFinishedModel(
                    it.getRoomSenario(),
                    it.getWinner(),
                    it.getWinnerIds(),
                    it.getSpentTimeToEnd(),
                    it.getPlayers(),
                    it.getGods()
            );
            Navigator navigator = ((HistoryPlayedGamesFragment) view).fragmentHelper;
            Boolean option = Boolean.FALSE;
            int requestCode = FinishedGameResultFragment.requestCode;
            // The result fragment reads its model under this key; its Bundle stays empty.
            ArgumentStore.getInstance().put("FinishedGameResultFrg", finishedModel);
            Bundle bundle = new Bundle();
            FinishedGameResultFragment fragment = new FinishedGameResultFragment();
            fragment.setArguments(bundle);
            // The fragment opens with the option set to false.
            navigator.openWithOption(option, fragment);
        }
    }

    @Override
    public void onItemLongClick(Object item) {

    }

    @Override
    public void onCleared() {
        eventBus.postEvent(new RoomStateEvent(MediaType.VIDEO));
    }

    public void requestPlayedGames() {
        // Asks for 10 games per page at the current page, with the account id and app security
        // value.
        GetAllPlayedGamesReqV2Model query = new GetAllPlayedGamesReqV2Model(userProvider.getAccountId(), App.mafiaSecUser(App.appContext), 10, page);
        // The runner is given 11 along with the query and this view model.
        repository.enqueue(new ApiRequestDispatcher(repository, query, this, 11));
    }

}
