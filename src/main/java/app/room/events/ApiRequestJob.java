/*
 * Holds one request model, its receiver and a kind, and does nothing until onServerUrl is called.
 * Then it stores the received string on the shared RequestExecutor and builds, fills and sends
 * exactly one request for that kind. The kind fixes three things at once: the endpoint path, the
 * class the request is cast to for its JSON body, and the class the target is cast to, so whoever
 * builds the job must pick all three to match. Kinds 0, 1, 3, 4, 5 and 7, and every kind without a
 * case, go through the group helper; the rest build their request inline. Retries either put this
 * very job back on the queue or hand the same request to a separate runner with its own kind.
 */
package app.room.events;

import Repository.Remote.CustomSenario.ApplyCustomScenarioReqModel;
import Repository.Remote.CustomSenario.DeleteCustomScenarioReqModel;
import Repository.Remote.CustomSenario.GetAvailableCustomCardsReqModel;
import Repository.Remote.CustomSenario.GetCustomScenarioByIdReqModel;
import Repository.Remote.Groups.AcceptJoiningOfMemberGroupReqModel;
import Repository.Remote.Groups.ChangeAvatarOfGroupReqModel;
import Repository.Remote.Groups.ChangeBackLabelColorOfGroupReqModel;
import Repository.Remote.Groups.ChangeBannerOfGroupReqModel;
import Repository.Remote.Groups.ChangeJoiningStatusOfGroupReqModel;
import Repository.Remote.Groups.JoinOfGroupReqModel;
import Repository.Remote.Groups.LeaveOfGroupReqModel;
import Repository.Remote.Room.RemoveFromBansListRoomReqModel;
import Repository.Remote.Shop.CheckCoinsPurchaseReqModel;
import Repository.Remote.User.SendGiftToUserReqModel;
import Repository.Remote.User.UserFCMReqModel;

import ViewModel.AllMyCustomScenariosViewModel;
import ViewModel.CreateRoomViewModel;
import ViewModel.MyCustomScenarioViewModel;
import ViewModel.PurchaseCoinsResultViewModel;
import ViewModel.SendGiftViewModel;

import app.session.RequestCallback;
import app.ui.EmptyMarker;

import com.google.crypto.tink.shaded.protobuf.o_2;

import network.RequestBuilder;

/**
 * The fourth request dispatcher (beside ApiRequestDispatcher, ApiRequestRunner2 and the retry
 * runners): once the server address is known it builds the request that kind selects, attaches
 * the answer, completion, retry and error listeners, and sends it. Group changes report to the
 * group screen through ToggleSuccessCallback and LobbyViewRefresher; any kind without a case is
 * the acceptance of a member's request to join a group.
 */
public final class ApiRequestJob implements RequestCallback {
    /**
     * Shared executor that builds and queues the requests; onServerUrl hands it the token before
     * any branch calls newRequest.
     */
    public final RequestExecutor client;
    /**
     * Request model, cast per kind to the matching ReqModel class; only its getJsonData result
     * becomes the body, but most branches also pass the whole object on to their retry runner.
     */
    public final Object request;
    /**
     * Receiver of the result, cast per kind to a view model, a GroupInfoListener, an EmptyMarker
     * or an o_2; if the kind is paired with the wrong type, the cast throws ClassCastException
     * when the branch runs.
     */
    public final Object target;
    /**
     * Selects the branch in onServerUrl. Values without a case (11, 14, 15, anything above 16 or
     * below 0) fall to the default and are sent as a member-join acceptance, so they need an
     * AcceptJoiningOfMemberGroupReqModel request.
     */
    public final int kind;

    public ApiRequestJob(RequestExecutor client, Object request, Object target, int kind) {
        this.client = client;
        this.request = request;
        this.target = target;
        this.kind = kind;
    }

    /**
     * Entry point from RequestCallback; the string it receives is stored with setToken first, so
     * every request below is built after it is in place.
     */
    @Override
    public final void onServerUrl(String token) {
        RequestExecutor client = this.client;
        client.setToken(token);
        switch (kind) {
            case 0:
                group("groups/joinGPReq", ((JoinOfGroupReqModel) request).getJsonData(), 18, 9, 25);
                return;
            case 1:
                group("groups/changeBackLabelColorGPReq", ((ChangeBackLabelColorOfGroupReqModel) request).getJsonData(), 20, 10, 18);
                return;
            case 2: {
                // a gift of coins to another player, confirmed on the send-coin screen
                SendGiftViewModel viewModel = (SendGiftViewModel) target;
                RequestBuilder rb = client.newRequest("user/giftToFriend");
                rb.setBody(((SendGiftToUserReqModel) request).getJsonData());
                // The retry slot is a lambda that puts this same job back on the client's queue,
                // so a retry runs onServerUrl again with the same kind, request and target;
                // answers and errors go to two separate GiftSentCallback instances.
                rb.setListeners(new GiftSentCallback(client, viewModel), null, () -> client.enqueue(this), new GiftSentCallback(client, viewModel));
                rb.send();
                return;
            }
            case 3:
                group("groups/changeBannerGPReq", ((ChangeBannerOfGroupReqModel) request).getJsonData(), 22, 11, 17);
                return;
            case 4:
                group("groups/changeAvatarGPReq", ((ChangeAvatarOfGroupReqModel) request).getJsonData(), 26, 13, 16);
                return;
            case 5:
                group("groups/leaveGPReq", ((LeaveOfGroupReqModel) request).getJsonData(), 18, 14, 26);
                return;
            case 7:
                group("groups/changeJoiningStatusGPReq", ((ChangeJoiningStatusOfGroupReqModel) request).getJsonData(), 20, 15, 19);
                return;
            case 6: {
                MyCustomScenarioViewModel viewModel = (MyCustomScenarioViewModel) target;
                RequestBuilder rb = client.newRequest("customScenario/get");
                rb.setBody(((GetCustomScenarioByIdReqModel) request).getJsonData());
                // Retries go through ApiRequestRunner kind 11 with the same request and view model
                // instead of re-enqueueing this job; the completion slot stays empty.
                rb.setListeners(new ScenarioByIdCallback(client, viewModel), null, new ApiRequestRunner(client, request, viewModel, 11), new ScenarioByIdCallback(client, viewModel));
                rb.send();
                return;
            }
            case 8: {
                PurchaseCoinsResultViewModel viewModel = (PurchaseCoinsResultViewModel) target;
                RequestBuilder rb = client.newRequest("shop/checkCoinsPurchase");
                rb.setBody(((CheckCoinsPurchaseReqModel) request).getJsonData());
                // A failed purchase check is retried by RepositoryRequestTask kind 3 for the same
                // request and view model.
                rb.setListeners(new PurchaseCoinsCallback(client, viewModel), null, new RepositoryRequestTask(client, request, viewModel, 3), new PurchaseCoinsCallback(client, viewModel));
                rb.send();
                return;
            }
            case 9: {
                CreateRoomViewModel viewModel = (CreateRoomViewModel) target;
                RequestBuilder rb = client.newRequest("customScenario/apply");
                rb.setBody(((ApplyCustomScenarioReqModel) request).getJsonData());
                // ApiRequestRunner kind 14 retries the apply for the same CreateRoomViewModel.
                rb.setListeners(new ScenarioApplyCallback(client, viewModel), null, new ApiRequestRunner(client, request, viewModel, 14), new ScenarioApplyCallback(client, viewModel));
                rb.send();
                return;
            }
            case 10: {
                // the cards a saved scenario's counts are shown on
                MyCustomScenarioViewModel viewModel = (MyCustomScenarioViewModel) target;
                RequestBuilder rb = client.newRequest("customScenario/fetch");
                rb.setBody(((GetAvailableCustomCardsReqModel) request).getJsonData());
                // As in case 2, the retry re-enqueues this job itself rather than a separate
                // runner.
                rb.setListeners(new SavedScenarioCardsCallback(client, viewModel), null, () -> client.enqueue(this), new SavedScenarioCardsCallback(client, viewModel));
                rb.send();
                return;
            }
            case 12: {
                AllMyCustomScenariosViewModel viewModel = (AllMyCustomScenariosViewModel) target;
                RequestBuilder rb = client.newRequest("customScenario/delete");
                rb.setBody(((DeleteCustomScenarioReqModel) request).getJsonData());
                // ApiRequestRunner kind 13 retries the delete with the same request and view
                // model.
                rb.setListeners(new ScenarioDeleteCallback(client, viewModel), null, new ApiRequestRunner(client, request, viewModel, 13), new ScenarioDeleteCallback(client, viewModel));
                rb.send();
                return;
            }
            case 13: {
                EmptyMarker marker = (EmptyMarker) target;
                RequestBuilder rb = client.newRequest("room/removeFromBansList");
                rb.setBody(((RemoveFromBansListRoomReqModel) request).getJsonData());
                // MultiTypeCallback with selector 2 retries; answers and errors both go to
                // RoomBansCallback2 instances built on the EmptyMarker.
                rb.setListeners(new RoomBansCallback2(client, marker), null, new MultiTypeCallback(2, client, request, marker), new RoomBansCallback2(client, marker));
                rb.send();
                return;
            }
            case 16: {
                // The push token is only handed over; its answer and failures change nothing.
                NoopResponseHandler handler = new NoopResponseHandler((o_2) target);
                RequestBuilder rb = client.newRequest("user/fcm");
                rb.setBody(((UserFCMReqModel) request).getJsonData());
                // The one NoopResponseHandler fills both the answer and completion slots, and the
                // error slot is an empty lambda. Retries go to ApiRequestRunner kind 4 with the
                // untyped target.
                rb.setListeners(handler, handler, new ApiRequestRunner(client, request, target, 4), (code, message) -> {});
                rb.send();
                return;
            }
            default:
                // Every kind without a case lands here, so a stray kind builds an accept-joining
                // request and throws if request is not an AcceptJoiningOfMemberGroupReqModel.
                group("groups/acceptJoiningMemberGPReq", ((AcceptJoiningOfMemberGroupReqModel) request).getJsonData(), 20, 12, 29);
                return;
        }
    }

    /**
     * A group change: its answer is the group's new info. variant is ToggleSuccessCallback's
     * answer selector (the error slot takes variant + 1), refresh LobbyViewRefresher's and retry
     * RepositoryRequestTask's kind for the same request.
     */
    private void group(String path, String body, int variant, int refresh, int retry) {
        // Every kind routed here needs a GroupInfoListener as target; that one object receives the
        // answers, the errors and the refresh.
        GroupInfoListener listener = (GroupInfoListener) target;
        RequestBuilder rb = client.newRequest(path);
        rb.setBody(body);
        // For kind 0, answers go to ToggleSuccessCallback 18, errors to ToggleSuccessCallback 19,
        // LobbyViewRefresher 9 runs on completion and RepositoryRequestTask 25 retries. Kinds 0
        // and 5 share selector 18, and kinds 1, 7 and the default share 20; they differ only in
        // path, refresh kind and retry kind.
        rb.setListeners(new ToggleSuccessCallback(client, listener, variant), new LobbyViewRefresher(listener, refresh), new RepositoryRequestTask(client, request, listener, retry), new ToggleSuccessCallback(client, listener, variant + 1));
        rb.send();
    }
}
