/*
 * Posts an IMAGE room-state event when created. detach posts another room-state event carrying
 * mediaType, so that value must be set before detach is called.
 */
package ViewModel;

import game.model.MediaType;

import app.data.SettingsCallback;

import events.RoomStateEvent;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.BaseViewModel;

import utils.AppUtils;

public class AnnouncementsListViewModel extends BaseViewModel {
    public MediaType mediaType;
    public final MutableLiveData<Object> announcements = new MutableLiveData<>(null);
    public final SettingsCallback repository;
    public final AppUtils eventBus;

    public AnnouncementsListViewModel(SettingsCallback repository, AppUtils eventBus) {
        this.repository = repository;
        this.eventBus = eventBus;
        eventBus.postEvent(new RoomStateEvent(MediaType.IMAGE));
    }

    public final void detach() {
        eventBus.postEvent(new RoomStateEvent(mediaType));
    }
}
