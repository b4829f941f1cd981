/*
 * Drives a screen that lists round frames and tombstones. The constructor subscribes to the event
 * bus, posts an IMAGE room-state event and shows the gem count. For each kind of item it then
 * makes itself the repository listener, reports any locally loaded items at once and enqueues a
 * remote request with the repository as callback. Lists come back through onItems and
 * onTombstones, which post an AccessoriesListTask tagged 0 or 1. Tapping an item opens a detail
 * dialog whose argument is passed through ArgumentStore. onCleared undoes the subscription and
 * posts viewType.
 */
package ViewModel;

import org.greenrobot.eventbus.Subscribe;

import app.data.FrameRepository;
import app.data.TombstoneRepository;
import app.data.UserRepository;

import app.room.events.GroupListener;
import app.room.events.RequestExecutor;
import app.room.events.ApiRequestDispatcher;
import app.room.events.ApiRequestRunner2;
import app.room.events.TombstoneListener;

import app.viewmodel2.BaseViewModel;

import app.ui.AccessoriesFragment;
import app.ui.RoundFrameFragment;
import app.ui.TombstoneFragment;

import game.model.MediaType;

import listeners.OnItemClickListener;

import app.callbacks.AccessoriesCallback;

import Repository.Remote.RoundFrames.GetAllRoundFramesReqModel;
import Repository.Remote.Tombstones.GetAllTombstonesReqModel;

import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import utils.AppUtils;
import utils.FragmentHelper;
import utils.NarratorVoicePlayer;

import store.ArgumentStore;
import events.RoomStateEvent;
import events.UserInfoEvent;

import items.PlayerInfo;
import items.TombstoneItem;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import studio.raltevio.mafiakiller.App;

public class AccessoriesViewModel extends BaseViewModel implements OnItemClickListener, GroupListener, TombstoneListener {
    /**
     * Nothing here assigns this value; onCleared sends it back in a RoomStateEvent, so it must be
     * set before the view model is cleared.
     */
    public MediaType viewType;
    public final NarratorVoicePlayer router;
    public final AppUtils eventBus;
    /**
     * This is the full list that showPage slices into pages of nine; while it is null, showPage
     * returns without changing anything.
     */
    public ArrayList<PlayerInfo> allItems = null;
    public final MutableLiveData<ArrayList<PlayerInfo>> pagedItems = new MutableLiveData<>(null);
    public final MutableLiveData<Integer> pageIndex = new MutableLiveData<>(0);
    public final MutableLiveData<Boolean> hasPreviousPage = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> hasNextPage = new MutableLiveData<>(false);
    public final MutableLiveData<Object> selected = new MutableLiveData<>(null);
    public final MutableLiveData<String> pointsText = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(true);
    public final MutableLiveData<String> errorText = new MutableLiveData<>("");

    public final FrameRepository roundFrameRepository;

    public AccessoriesViewModel(UserRepository globalDataProvider,
                                FrameRepository roundFrameRepository,
                                TombstoneRepository tombstoneRepository,
                                NarratorVoicePlayer router,
                                AppUtils eventBus) {

        this.roundFrameRepository = roundFrameRepository;
        this.router = router;
        this.eventBus = eventBus;
        // The registration lets onUserInfoUpdated receive UserInfoEvent. onCleared unregisters, so
        // this must stay paired with that call.
        eventBus.registerSubscriber(this);
        eventBus.postEvent(new RoomStateEvent(MediaType.IMAGE));
        pointsText.setValue("" + globalDataProvider.getGems());
        loadRoundFrames();
        tombstoneRepository.listener = this;
        tombstoneRepository.observeTombstones();
        // Local tombstones reach the listener immediately; an empty local list reports onComplete
        // instead, which does nothing here.
        if (tombstoneRepository.listener != null) {
            if (tombstoneRepository.loadTombstones().size() > 0)
                tombstoneRepository.listener.onTombstones(tombstoneRepository.loadTombstones());
            else tombstoneRepository.listener.onComplete();
        }
        GetAllTombstonesReqModel model = new GetAllTombstonesReqModel(tombstoneRepository.userRepository.getAccountId(), App.mafiaSecUser(App.appContext));
        RequestExecutor executor = tombstoneRepository.remote;
        // The remote fetch is queued whether or not local tombstones existed, with the repository
        // as its callback.
        executor.enqueue(new ApiRequestRunner2(executor, model, tombstoneRepository, 10));
    }

    @Override
    public final void onItemRemove(Object item) {

    }

    @Override
    public final void onItemClick(Object item) {
        if (item instanceof PlayerInfo) {
            router.playClickEffect();
            PlayerInfo _item = (PlayerInfo) item;
            // The owner must be an AccessoriesFragment. The tapped frame travels through
            // ArgumentStore under the key RoundFrameFrg, so the Bundle stays empty.
            FragmentHelper helper = ((AccessoriesFragment) (AccessoriesCallback) owner).fragmentHelper;
            ArgumentStore.getInstance().put("RoundFrameFrg", _item);
            Bundle bundle = new Bundle();
            RoundFrameFragment roundFrameFrg = new RoundFrameFragment();
            roundFrameFrg.setArguments(bundle);
            helper.showDialog(roundFrameFrg);
        } else if (item instanceof TombstoneItem) {
            router.playClickEffect();
            TombstoneItem _item = (TombstoneItem) item;
            FragmentHelper helper = ((AccessoriesFragment) (AccessoriesCallback) owner).fragmentHelper;
            ArgumentStore.getInstance().put("TombstoneFrg", _item);
            Bundle bundle = new Bundle();
            TombstoneFragment tombstoneFrg = new TombstoneFragment();
            tombstoneFrg.setArguments(bundle);
            helper.showDialog(tombstoneFrg);
        }
    }


    /** The retry button: loads the round frames again. */
    public final void consumeRoundFrames() {
        isLoading.setValue(true);
        loadRoundFrames();
    }

    /**
     * Called from the constructor and from the retry button. Local frames go out through onItems,
     * or onDone when there are none, before the remote request is enqueued with the repository as
     * callback.
     */
    public final void loadRoundFrames() {
        roundFrameRepository.listener = this;
        roundFrameRepository.observeRoundFrames();
        if (roundFrameRepository.listener != null) {
            if (roundFrameRepository.loadRoundFrames().size() > 0)
                roundFrameRepository.listener.onItems(roundFrameRepository.loadRoundFrames());
            else roundFrameRepository.listener.onDone();
        }
        GetAllRoundFramesReqModel model = new GetAllRoundFramesReqModel(roundFrameRepository.userRepository.getAccountId(), App.mafiaSecUser(App.appContext));
        RequestExecutor executor = roundFrameRepository.requestExecutor;
        executor.enqueue(new ApiRequestDispatcher(executor, model, roundFrameRepository, 27));
    }

    @Override
    public final void onItems(ArrayList items) {
        // A Handler created with no arguments uses the calling thread's looper. The list is
        // handled 800 ms later by AccessoriesListTask with tag 0; tombstones use tag 1.
        new Handler().postDelayed(new AccessoriesListTask(this, items, 0), 800L);
    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError2(String error) {
        // Any error ends the loading state and puts the message in errorText for display.
        isLoading.setValue(false);
        errorText.setValue(error);
    }

    @Override
    public final void onError(String error) {

    }


    /**
     * Example with 14 items on page 1: start is 9 and end is 18. Because 18 is at least 14,
     * hasNextPage becomes false and end is clamped to 14, so items 9 to 13 are shown with levels
     * 10 to 14. hasPreviousPage is only ever cleared here, on page 0.
     */
    public final void showPage() {
        if (allItems == null) return;
        int start = pageIndex.getValue() * 9;
        int end = (pageIndex.getValue() + 1) * 9;
        // An end equal to the size also counts as the last page: with 18 items, page 1 shows items
        // 9 to 17 and has no next page.
        if (end >= allItems.size()) {
            hasNextPage.setValue(false);
            end = allItems.size();
        } else
            hasNextPage.setValue(true);
        if (pageIndex.getValue() == 0) {
            hasPreviousPage.setValue(false);
        }
        // The copy holds the same PlayerInfo objects as allItems, so the level numbers written
        // below also change the entries in allItems.
        ArrayList<PlayerInfo> teams = new ArrayList<>(allItems.subList(start, end));
        for (int i = 0; i < teams.size(); i++) {
            PlayerInfo t = teams.get(i);
            t.level = (pageIndex.getValue() * 9) + (i + 1);
        }
        pagedItems.setValue(teams);
    }

    @Override
    public final void onDone() {
        // When there are no local frames, isLoading stays true and the loading state keeps showing
        // while the remote request runs.
        isLoading.setValue(true);
    }

    @Override
    public final void onTombstones(ArrayList items) {
        new Handler().postDelayed(new AccessoriesListTask(this, items, 1), 800L);
    }

    @Override
    public final void onCleared() {
        // The room-state event hands the viewType value back to whatever listens for
        // RoomStateEvent after this screen goes away.
        eventBus.unregisterSubscriber(this);
        eventBus.postEvent(new RoomStateEvent(viewType));
    }

    /**
     * The event is delivered on the main thread, which LiveData.setValue requires. A null event
     * leaves the points text unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdated(UserInfoEvent s) {
        if (s != null) {
            pointsText.setValue("" + s.user.gems);
        }
    }
}
