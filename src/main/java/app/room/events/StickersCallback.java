/*
 * Turns the stickers response into a list of items.ImageInfo for a MemberListener: success maps
 * each StickersResModel field by field and passes the list to onItems, while failure passes an
 * error text to onError.
 */
package app.room.events;

import Models.ResponseBodyModel;
import Models.Stickers.StickersResModel;

import game.model.ErrorStatus;

import java.util.ArrayList;

public final class StickersCallback implements network.ResponseListener, callbacks.ErrorListener {
    public final RequestExecutor client;
    public final MemberListener stickersViewModel;

    public StickersCallback(RequestExecutor client, MemberListener stickersViewModel) {
        this.client = client;
        this.stickersViewModel = stickersViewModel;
    }

    @Override
    public void onSuccess(Object obj) {
        ResponseBodyModel res = (ResponseBodyModel) obj;
        items.ImageInfo stickerItem;
        // A null result is not treated as an error: the loop is skipped and onItems still receives
        // an empty list.
        ArrayList<StickersResModel> sck = res.getAllStickersInfo(client.parser);
        ArrayList<items.ImageInfo> list = new ArrayList<>();
        if (sck != null) {
            for (StickersResModel s : sck) {
                // Null entries become blank ImageInfo objects, so output length equals input
                // length; [a, null] yields two items, the second with default fields.
                if (s == null) {
                    stickerItem = new items.ImageInfo();
                } else {
                    stickerItem = new items.ImageInfo();
                    stickerItem.stickerId = s.getStickerID();
                    stickerItem.name = s.getName();
                    stickerItem.neededGemsToBuy = s.getNeededGemsToBuy();
                    stickerItem.status = s.getStatus();
                    // The boolean is stored as an int: 1 when bought, 0 otherwise.
                    stickerItem.bought = s.isBought() ? 1 : 0;
                }
                list.add(stickerItem);
            }
        }
        stickersViewModel.onItems(list);
    }

    @Override
    public void onFailure(int errorCode, String errorBody) {
        String errorText = errorBody == null ? client.getErrorMessage(ErrorStatus.SERVER_ERROR) : errorBody;
        stickersViewModel.onError(errorText);
    }
}
