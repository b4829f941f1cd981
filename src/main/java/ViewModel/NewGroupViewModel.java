/*
 * Handles results and clicks for the group list screen. Errors and messages clear the loading flag
 * and show text, a received list is handed to a ViewUpdateTask after 200 ms, and clicking a group
 * id pushes that group's info screen. owner must be an AllGroupsFragment, or the casts in onList,
 * onMessage and onItemClick throw.
 */
package ViewModel;

import app.viewmodel2.BaseViewModel;
import app.data.UserRepository;
import game.model.MediaType;
import app.ui.AllGroupsFragment;
import app.ui.GroupInfoFragment;
import listeners.OnItemClickListener;
import app.room.events.MessageListListener;
import app.room.events.RequestExecutor;
import app.room.events.ScenarioListView;
import app.tasks.ViewUpdateTask;
import utils.AppUtils;
import utils.FragmentHelper;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import studio.raltevio.mafiakiller.App;

public class NewGroupViewModel extends BaseViewModel implements ScenarioListView, MessageListListener, OnItemClickListener {
    public RequestExecutor repository;
    public UserRepository session;
    public MutableLiveData<Boolean> pendingFlag;
    public MutableLiveData<Boolean> loading;
    public MutableLiveData<String> errorMessage;

    @Override
    public final void showError(String error) {
        loading.setValue(false);
        errorMessage.setValue(error);
    }

    @Override
    public final void showList(ArrayList groups) {
        // Handler() uses the calling thread's Looper, so showList must be called on a thread that
        // has one, such as the main thread.
        new Handler().postDelayed(new ViewUpdateTask(this, 25, groups), 200L);
    }

    @Override
    public final void hideProgress() {
        loading.setValue(false);
    }

    @Override
    public final void onList(ArrayList groups) {
        loading.setValue(false);
        Object groupHost = owner;
        // Shows a fixed string resource as a short message; the received list is not used here.
        String text = App.stringOf(2131820984);
        AppUtils appSettings = ((AllGroupsFragment) groupHost).appSettings;
        appSettings.showShortMessage(text);
    }

    @Override
    public final void onMessage(String message) {
        loading.setValue(false);
        ((AllGroupsFragment) owner).appSettings.showLongMessage(message);
    }

    @Override
    public final void onItemDismiss(Object o) {
        if (o == null) {
            return;
        }

        Integer seat = (Integer) o;
    }

    @Override
    public final void onItemClick(Object groupId) {
        if (groupId == null) {
            return;
        }
        // The id must be an Integer; any other type throws ClassCastException.
        int id = (Integer) groupId;
        FragmentHelper fragmentHelper = ((AllGroupsFragment) owner).fragmentHelper;
        GroupInfoFragment fragment = GroupInfoFragment.newInstance(id, MediaType.IMAGE);
        fragmentHelper.pushFragment(Boolean.TRUE, fragment);
    }

    @Override
    public final void onCleared() {

    }
}
