package push;

import Repository.Remote.User.UserFCMReqModel;

import app.data.UserRepository;
import app.room.events.ApiRequestJob;
import app.room.events.RequestExecutor;

import com.google.crypto.tink.shaded.protobuf.o_2;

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
        // The answer's handler only has to exist: it changes nothing, but a missing one fails on the answer.
        requestExecutor.enqueue(new ApiRequestJob(requestExecutor, request, new o_2(this, 16), 16));
    }
}
