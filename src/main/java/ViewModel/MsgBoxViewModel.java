/*
 * Keeps the seat number of the outgoing message in step with seat release events from the event
 * bus.
 */
package ViewModel;

import app.room.events.SocketManager;

import Models.RoomMessage.SendMsgModel;

import app.viewmodel2.BaseViewModel;

import events.SeatReleasedEvent;

import org.greenrobot.eventbus.ThreadMode;

import utils.AppUtils;

import androidx.lifecycle.MutableLiveData;

public class MsgBoxViewModel extends BaseViewModel {

    public SocketManager msgRepository;
    public SendMsgModel sendMsgModel;
    public MutableLiveData messagesData;
    public AppUtils eventBus;

    public final void onStop() {
        // Unregistering on stop stops seat events from reaching this view model once the screen
        // stops.
        eventBus.unregisterSubscriber(this);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void roomSeatNumbersChanged(SeatReleasedEvent event) {
        // Events that arrive before a message model exists are dropped.
        if (event == null || sendMsgModel == null) return;
        sendMsgModel.setSeatNumber(event.seat);
    }

}
