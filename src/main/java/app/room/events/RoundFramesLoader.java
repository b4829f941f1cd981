/*
 * Turns the round-frames response into PlayerInfo items for a GroupListener, or passes an error
 * message to its onError2 on failure.
 */
package app.room.events;

import Models.ResponseBodyModel;
import Models.RoundFrames.RoundFrameResModel;

import java.util.ArrayList;

import network.ResponseListener;

import callbacks.ErrorListener;

import items.PlayerInfo;

import game.model.ErrorStatus;

public final class RoundFramesLoader implements ResponseListener, ErrorListener {
    public final RequestExecutor api;
    public final GroupListener view;

    public RoundFramesLoader(RequestExecutor apiClient, GroupListener groupListener) {
        this.api = apiClient;
        this.view = groupListener;
    }

    @Override
    public final void onSuccess(Object obj) {
        ArrayList<RoundFrameResModel> allRoundFramesInfo = ((ResponseBodyModel) obj).getAllRoundFramesInfo(this.api.parser);
        // Raw list, filled with whatever PlayerInfo.convert returns for each frame, in the
        // response's order.
        ArrayList arrayList = new ArrayList();
        // A null frame list still reaches onItems as an empty list, so the listener hears back on
        // every success.
        if (allRoundFramesInfo != null) {
            for (RoundFrameResModel roundFrameResModel : allRoundFramesInfo) {
                arrayList.add(PlayerInfo.convert(roundFrameResModel));
            }
        }
        // Delivered at once on the calling thread, with no Handler delay.
        this.view.onItems(arrayList);
    }

    @Override
    public final void onFailure(int i, String str) {
        RequestExecutor apiClient = this.api;
        apiClient.getClass();
        if (str == null) {
            str = apiClient.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        this.view.onError2(str);
    }
}
