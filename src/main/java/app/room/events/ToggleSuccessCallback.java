/*
 * Turns a network response into a group-info update for a GroupInfoListener. On success the
 * listener receives group info read from the response with the request's token, and on failure it
 * receives one message. The int variant picks a switch branch in both callbacks, yet each branch
 * makes the same call, so the listener sees the same result for any variant value. The request
 * supplies both the token and the fallback error text.
 */
package app.room.events;

import Models.ResponseBodyModel;
import game.model.ErrorStatus;
import network.ResponseListener;
import callbacks.ErrorListener;

public final class ToggleSuccessCallback implements ResponseListener<ResponseBodyModel>, ErrorListener {
    // Request variant; every variant is handled the same way.
    public final int variant;
    public final RequestExecutor request;
    public final GroupInfoListener listener;

    /**
     * Stores the three values unchanged, with no null checks. A null request or listener only
     * throws once a callback dereferences it.
     */
    public ToggleSuccessCallback(RequestExecutor request, GroupInfoListener listener, int variant) {
        this.variant = variant;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(ResponseBodyModel response) {
        // Even values 0 through 26 each have a case, and any other value, odd or negative, reaches
        // default. For example, variant 7 lands in default and still calls onGroupInfo.
        switch (variant) {
            case 0:
                // Reads group info with the request's token and forwards it straight to the
                // listener, with no null check on the result.
                listener.onGroupInfo(response.getGroupInfo(request.token));
                return;
            case 2:
                listener.onGroupInfo(response.getGroupInfo(request.token));
                return;
            case 4:
                listener.onGroupInfo(response.getGroupInfo(request.token));
                return;
            case 6:
                listener.onGroupInfo(response.getGroupInfo(request.token));
                return;
            case 8:
                listener.onGroupInfo(response.getGroupInfo(request.token));
                return;
            case 10:
                listener.onGroupInfo(response.getGroupInfo(request.token));
                return;
            case 12:
                listener.onGroupInfo(response.getGroupInfo(request.token));
                return;
            case 14:
                listener.onGroupInfo(response.getGroupInfo(request.token));
                return;
            case 16:
                listener.onGroupInfo(response.getGroupInfo(request.token));
                return;
            case 18:
                listener.onGroupInfo(response.getGroupInfo(request.token));
                return;
            case 20:
                listener.onGroupInfo(response.getGroupInfo(request.token));
                return;
            case 22:
                listener.onGroupInfo(response.getGroupInfo(request.token));
                return;
            case 24:
                listener.onGroupInfo(response.getGroupInfo(request.token));
                return;
            case 26:
                listener.onGroupInfo(response.getGroupInfo(request.token));
                return;
            // Reached by every value outside the listed even numbers, including all odd values,
            // with the same result as the listed cases.
            default:
                listener.onGroupInfo(response.getGroupInfo(request.token));
                return;
        }
    }

    @Override
    public final void onFailure(int statusCode, String msg) {
        // Here the cases are the odd values 1 through 27, the opposite parity to onSuccess. For
        // example, variant 4 has no case here and falls to default, yet still reports the failure
        // the same way.
        switch (variant) {
            case 1:
                // A null msg is replaced by the request's text for ErrorStatus.SERVER_ERROR. A
                // non-null msg, even an empty one, is passed on unchanged, and statusCode is
                // ignored.
                listener.onGroupFailure(msg == null ? request.getErrorMessage(ErrorStatus.SERVER_ERROR) : msg);
                return;
            case 3:
                listener.onGroupFailure(msg == null ? request.getErrorMessage(ErrorStatus.SERVER_ERROR) : msg);
                return;
            case 5:
                listener.onGroupFailure(msg == null ? request.getErrorMessage(ErrorStatus.SERVER_ERROR) : msg);
                return;
            case 7:
                listener.onGroupFailure(msg == null ? request.getErrorMessage(ErrorStatus.SERVER_ERROR) : msg);
                return;
            case 9:
                listener.onGroupFailure(msg == null ? request.getErrorMessage(ErrorStatus.SERVER_ERROR) : msg);
                return;
            case 11:
                listener.onGroupFailure(msg == null ? request.getErrorMessage(ErrorStatus.SERVER_ERROR) : msg);
                return;
            case 13:
                listener.onGroupFailure(msg == null ? request.getErrorMessage(ErrorStatus.SERVER_ERROR) : msg);
                return;
            case 15:
                listener.onGroupFailure(msg == null ? request.getErrorMessage(ErrorStatus.SERVER_ERROR) : msg);
                return;
            case 17:
                listener.onGroupFailure(msg == null ? request.getErrorMessage(ErrorStatus.SERVER_ERROR) : msg);
                return;
            case 19:
                listener.onGroupFailure(msg == null ? request.getErrorMessage(ErrorStatus.SERVER_ERROR) : msg);
                return;
            case 21:
                listener.onGroupFailure(msg == null ? request.getErrorMessage(ErrorStatus.SERVER_ERROR) : msg);
                return;
            case 23:
                listener.onGroupFailure(msg == null ? request.getErrorMessage(ErrorStatus.SERVER_ERROR) : msg);
                return;
            case 25:
                listener.onGroupFailure(msg == null ? request.getErrorMessage(ErrorStatus.SERVER_ERROR) : msg);
                return;
            case 27:
                listener.onGroupFailure(msg == null ? request.getErrorMessage(ErrorStatus.SERVER_ERROR) : msg);
                return;
            // Covers even, negative and out-of-range values with the same fallback rule as the
            // numbered cases.
            default:
                listener.onGroupFailure(msg == null ? request.getErrorMessage(ErrorStatus.SERVER_ERROR) : msg);
                return;
        }
    }
}
