/*
 * Converts the tombstone list reply into TombstoneItem objects for a TombstoneListener, or
 * forwards an error text on failure.
 */
package app.room.events;

import Models.ResponseBodyModel;
import Models.Tombstones.TombstoneResModel;

import callbacks.ErrorListener;
import game.model.ErrorStatus;
import items.TombstoneItem;
import network.ResponseListener;

import java.util.ArrayList;

public final class TombstoneCallback implements ResponseListener, ErrorListener {

    public final RequestExecutor host;
    public final TombstoneListener listener;

    public TombstoneCallback(RequestExecutor host, TombstoneListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object o) {
        ArrayList<TombstoneResModel> allTombstonesInfo = ((ResponseBodyModel) o).getAllTombstonesInfo(host.parser);
        ArrayList list = new ArrayList();
        // A null list from the parser yields an empty list, so onTombstones always gets a non-null
        // list. Items keep the order the parser returned.
        if (allTombstonesInfo != null) {
            for (TombstoneResModel model : allTombstonesInfo) {
                list.add(TombstoneItem.from(model));
            }
        }
        listener.onTombstones(list);
    }

    @Override
    public final void onFailure(int code, String message) {
        RequestExecutor host = this.host;
        host.getClass();
        // A null message is replaced with the host's server-error text before onError.
        String text = message == null ? host.getErrorMessage(ErrorStatus.SERVER_ERROR) : message;
        listener.onError(text);
    }
}
