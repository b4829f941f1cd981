/*
 * Listener that sends new talking times for a room. When onGameTimesSet fires, it serializes the
 * TalkingTimes with JsonConverter and sends it through the view model's remote. The message
 * carries MSG_CHANGE_GAME_TIMES_IN_ROOM, the repository token, the room id from settings and
 * App.mafiaSecUser.
 */
package ViewModel;

import Repository.Remote.Rooms.CreateRoomReqModel;

import callbacks.OnGameTimesSetListener;

import json.JsonConverter;

import game.model.MessageType;

import studio.raltevio.mafiakiller.App;

public final class TalkingTimesCallback implements OnGameTimesSetListener {
    public final RoomSettingsViewModel viewModel;

    public TalkingTimesCallback(RoomSettingsViewModel roomSettingsViewModel) {
        this.viewModel = roomSettingsViewModel;
    }

    @Override
    public final void onGameTimesSet(CreateRoomReqModel.TalkingTimes talkingTimes) {
        this.viewModel.remote.send(MessageType.MSG_CHANGE_GAME_TIMES_IN_ROOM.getMessage(), this.viewModel.repository.getToken(), this.viewModel.settings.getRoomID(), new JsonConverter().toJson(talkingTimes), App.mafiaSecUser(App.appContext));
    }
}
