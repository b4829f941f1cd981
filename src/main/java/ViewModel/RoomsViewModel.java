/*
 * Loads the room list for the selected age group through the request executor and keeps the full
 * result in allRooms. It caches each room's normalized name by id, so the visible list in
 * roomsLiveData can be filtered by substring without renormalizing on every keystroke. loadRooms
 * waits for currentGroup, polling every 600 ms on the handler, and clears the visible list while a
 * request is pending. The reply arrives through onList or onMessage, which also end the loading
 * flag. Clicks open a room or a badge dialog, and selecting a room id asks to confirm its
 * deletion.
 */
package ViewModel;

import app.room.events.ApiRequestDispatcher;
import app.room.events.MessageListListener;
import app.room.events.Marker;
import app.room.events.RequestExecutor;

import app.ui.ConfirmActionDialogFragment;
import fragments.RoomDeleteListener;
import app.ui.RoomFragment;
import app.ui.RoomLevelsInfoFragment;
import app.ui.RoomsFragment;

import app.viewmodel2.BaseViewModel;

import app.data.UserRepository;

import game.model.AgeCategory;
import game.model.BadgeType;

import listeners.OnItemClickListener;

import Models.ConfirmActionModel;
import Models.Rooms.RoomsResModel;

import Repository.Remote.Rooms.GetAllRoomsReqModel;

import utils.AppUtils;
import utils.FragmentHelper;
import utils.TextNormalizer;

import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public class RoomsViewModel extends BaseViewModel implements Marker, MessageListListener, OnItemClickListener {
    // contract
    public final MutableLiveData roomsLiveData = new MutableLiveData(null);
    /**
     * Starts true and is set back to false by onList, onMessage, and refresh's eventual reply.
     */
    public final MutableLiveData loadingLiveData = new MutableLiveData(Boolean.TRUE);
    public final MutableLiveData searchTextLiveData = new MutableLiveData("");
    public final MutableLiveData filterLiveData = new MutableLiveData("");
    /** The names the rooms binding reads: the loading flag and the search box text. */
    public final MutableLiveData loading = loadingLiveData;
    public final MutableLiveData searchText = searchTextLiveData;
    public Runnable onRoomsRefresh;

    /**
     * Maps room id to its normalized name. It is rebuilt from scratch on every loaded list and is
     * the only text filterRooms searches.
     */
    public final HashMap<Integer, String> roomNamesById = new HashMap<>();
    /**
     * publishRooms does nothing unless this is true, and it resets the flag to false when it runs.
     */
    public boolean isFiltering = false;
    /**
     * The last loaded list, unfiltered. Each onList replaces it with a fresh copy, and filtered
     * views are copies or subsets of it.
     */
    public ArrayList<RoomsResModel> allRooms = new ArrayList<>();

    // dependencies
    public final RequestExecutor repository;
    /**
     * The handler that carries the 600 ms retry in loadRooms. onCleared drops everything posted to
     * it.
     */
    public final Handler handler = new Handler();
    public final UserRepository userSession;

    // volatile
    public AgeCategory currentGroup = null;
    public RoomsViewModel(UserRepository userSession, RequestExecutor repository) {
        this.repository = repository;
        this.userSession = userSession;
    }

    /**
     * The failure path from the dispatcher. It ends loading and shows the message, but leaves
     * roomsLiveData as loadRooms left it, which is null.
     */
    @Override
    public final void onMessage(String message) {
        loadingLiveData.setValue(false);
        AppUtils.showLongMessage(message);
    }

    /**
     * Expects a boxed Integer room id and an owner that is a RoomsFragment. The confirmation
     * dialog carries a RoomDeleteListener holding both the fragment and the id. A null argument
     * does nothing.
     */
    @Override
    public final void onItemSelected(Object room) {
        if (room != null) {
            int roomId = (Integer) room;
            RoomsFragment fragment = (RoomsFragment) owner;
            ConfirmActionDialogFragment dialog = ConfirmActionDialogFragment.newInstance(
                    new ConfirmActionModel("\u0627\u0632 \u062d\u0630\u0641 \u0627\u062a\u0627\u0642 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f \u061f",
                            new RoomDeleteListener(fragment, roomId)));
            FragmentHelper.showDialog(dialog);
        }

    }

    /**
     * Removing all callbacks stops a pending loadRooms retry from firing after the view model is
     * cleared.
     */
    @Override
    public final void onCleared() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * For a room, it first calls publishRooms so any active filter is reset before RoomFragment
     * opens. A BadgeType opens the levels info dialog with an empty Bundle. A null argument or any
     * other type is ignored.
     */
    @Override
    public final void onItemClick(Object result) {
        if (result != null) {
            if (result instanceof RoomsResModel) {
                RoomsResModel room = (RoomsResModel) result;
                publishRooms();
                FragmentHelper.openFragment(Boolean.TRUE, RoomFragment.newInstance(room));
            } else if (result instanceof BadgeType) {
                RoomLevelsInfoFragment fragment = new RoomLevelsInfoFragment();
                fragment.setArguments(new Bundle());
                FragmentHelper.showDialog(fragment);
            }
        }

    }

    // ── Presentation logic ──────────────────────────────────────────────

    public final void filterRooms(String text) {
        // The query goes through the same TextNormalizer as the cached names, so both sides are
        // compared in one form. A room whose id has no cached name never matches.
        String lower = TextNormalizer.normalize(text);

        // An empty normalized query publishes a copy of every room rather than allRooms itself.
        if (lower.isEmpty()) {
            roomsLiveData.setValue(new ArrayList<>(allRooms));
            return;
        }

        ArrayList<RoomsResModel> filtered = new ArrayList<>();

        for (RoomsResModel room : allRooms) {
            String name = roomNamesById.get(room.getRoomID());
            // This is a plain substring test. For example, a normalized query "ab" keeps a room
            // cached as "cabin" and drops one cached as "cbd".
            if (name != null && name.contains(lower)) {
                filtered.add(room);
            }
        }

        roomsLiveData.setValue(filtered);
    }

    /** The binding's reload button. */
    public final void refresh() {
        // Loading is raised before the request. Only onList or onMessage lowers it again.
        loadingLiveData.setValue(true);
        loadRooms();
    }

    /** Filters the list by the search box text. */
    public final void search() {
        // Reads the current search box text and filters by it. The search text is not stored in
        // filterLiveData.
        filterRooms((String) searchTextLiveData.getValue());
    }

    /**
     * Clearing filterLiveData matters because onList reapplies that value. Without the reset, the
     * next load would come back filtered. The owner must be a RoomsFragment.
     */
    public final void publishRooms() {
        if (!isFiltering)
            return;

        isFiltering = false;
        filterLiveData.setValue("");
        roomsLiveData.setValue(new ArrayList<>(allRooms));
        ((RoomsFragment)owner).setLoading(false);
    }

    /**
     * Retries every 600 ms with no limit until currentGroup is set. Only then does it clear the
     * visible list and send the request.
     */
    public final void loadRooms() {
        if (currentGroup == null) {
            // retry once the group has been selected
            handler.postDelayed(this::loadRooms, 600L);
            return;
        }

        roomsLiveData.setValue(null);

        // The request combines the account id, App.mafiaSecUser's value and the group's code. The
        // view model passes itself as the listener, so onList or onMessage handles the reply.
        GetAllRoomsReqModel request =
                new GetAllRoomsReqModel(
                        userSession.getAccountId(),
                        studio.raltevio.mafiakiller.App.mafiaSecUser(App.appContext),
                        currentGroup.getCode());

        ApiRequestDispatcher task = new ApiRequestDispatcher(repository, request, this, 26);
        repository.enqueue(task);
    }

    /**
     * Clearing first keeps ids from an earlier load from matching. A null list leaves the cache
     * empty. With a duplicate room id, the later room's name overwrites the earlier one.
     */
    public final void cacheRoomNames(ArrayList<RoomsResModel> rooms) {
        roomNamesById.clear();

        if (rooms == null)
            return;

        for (RoomsResModel room : rooms) {
            roomNamesById.put(
                    room.getRoomID(),
                    TextNormalizer.normalize(room.getRoomName()));
        }
    }

    // ── Network listeners ───────────────────────────────────────────────


    @Override
    public final void onList(ArrayList list) {
        // The list is copied without a type check, so its elements are taken to be RoomsResModel.
        // The filter reapplied in step 3 is filterLiveData's value, not the search box text.
        loadingLiveData.setValue(false);

        // 1. Store list, defending against null from the dispatcher
        allRooms = (list != null) ? new ArrayList<RoomsResModel>(list) : new ArrayList<>();

        // 2. Rebuild name cache
        cacheRoomNames(allRooms);

        // 3. Reapply the current filter (if any) — single source of truth
        String query = filterLiveData.getValue() == null ? "" : (String) filterLiveData.getValue();
        filterRooms(query);

        // 4. Communicate to the user
        AppUtils.showShortMessage(App.stringOf(R.string.messageRoomListLoadedSuccessfully));
    }

}
