package app.room.events;

import Models.ResponseBodyModel;
import Models.UserProfile.GiftToFriendResModel;

import ViewModel.SendGiftViewModel;

import callbacks.ErrorListener;

import game.model.ErrorStatus;

import network.ResponseListener;

import app.ui.SendGiftFragment;

import utils.AppUtils;

/**
 * The answer to a gift of coins to another player (SendGiftToUserReqModel): the server's count of
 * the sender's coins left is kept and the gift screen closes; a refusal shows the server's text.
 */
public final class GiftSentCallback implements ResponseListener, ErrorListener {
    public final RequestExecutor client;
    public final SendGiftViewModel viewModel;

    public GiftSentCallback(RequestExecutor client, SendGiftViewModel viewModel) {
        this.client = client;
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object response) {
        GiftToFriendResModel gift = ((ResponseBodyModel) response).getGiftToFriend(client.parser);
        viewModel.messageLiveData.setValue(false);
        viewModel.userSession.setGems(gift.getRemainGems());
        ((SendGiftFragment) viewModel.owner).dismiss();
    }

    @Override
    public final void onFailure(int code, String message) {
        if (message == null) {
            message = client.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        viewModel.messageLiveData.setValue(false);
        AppUtils.showMediumMessage(message);
    }
}
