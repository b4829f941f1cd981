/*
 * Handles the reply to a coin-purchase check: success parses the result, tags it with the product
 * and publishes it, while failure clears successLive and publishes the error text.
 */
package app.room.events;

import Models.ResponseBodyModel;
import Models.Shop.CheckPurchaseCoinsResModel;
import game.model.ErrorStatus;
import ViewModel.PurchaseCoinsResultViewModel;
import network.ResponseListener;
import callbacks.ErrorListener;

public final class PurchaseCoinsCallback implements ResponseListener, ErrorListener {

    public final RequestExecutor client;
    public final PurchaseCoinsResultViewModel viewModel;

    public PurchaseCoinsCallback(RequestExecutor client, PurchaseCoinsResultViewModel viewModel) {
        this.client = client;
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object response) {
        CheckPurchaseCoinsResModel coins = ((ResponseBodyModel) response).getPurchaseCoinsInfo(client.parser);
        PurchaseCoinsResultViewModel viewModel = this.viewModel;
        viewModel.successLive.setValue(false);
        // The product ID is copied from viewModel.result onto the parsed model before it is
        // published, so whoever reads messageLive sees it filled.
        coins.setProductID(viewModel.result.getProductID());
        viewModel.messageLive.setValue(coins);
        // The gem count from the reply is passed to the repository only after the view model
        // fields are set.
        viewModel.repository.g(coins.getUserGems());
    }

    @Override
    public final void onFailure(int code, String message) {
        RequestExecutor client = this.client;
        client.getClass();
        if (message == null) {
            message = client.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        PurchaseCoinsResultViewModel viewModel = this.viewModel;
        viewModel.successLive.setValue(false);
        viewModel.loadingLive.setValue(message);
    }
}
