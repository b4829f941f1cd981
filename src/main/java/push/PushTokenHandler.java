package push;

import Repository.Remote.User.UserFCMReqModel;

import app.data.UserRepository;
import app.room.events.ApiRequestJob;
import app.room.events.RequestExecutor;

import studio.raltevio.mafiakiller.App;

/**
 * Hands a new push token to the server ("user/fcm") for the signed-in user and this device. A
 * null or empty token is not sent.
 */
public final class PushTokenHandler {
    public RequestExecutor requestExecutor;
    public UserRepository userRepository;

    public PushTokenHandler(RequestExecutor requestExecutor, UserRepository userRepository) {
        this.requestExecutor = requestExecutor;
        this.userRepository = userRepository;
    }

    public void onToken(String token) {
        if (token == null || token.isEmpty()) {
            return;
        }
        UserFCMReqModel request = new UserFCMReqModel(userRepository.getUserId(), App.mafiaSecUser(App.appContext), token);
        requestExecutor.enqueue(new ApiRequestJob(requestExecutor, request, null, 16));
    }
}
