/*
 * Maps an integer kind to one repository API call and hands that call to the executor. The request
 * and listener are held as plain Objects and are cast only inside perform, to the pair of types
 * the chosen case expects. Each case wraps them, with the executor and a trailing int, in one of
 * three runner classes (ApiRequestRunner2, ApiRequestDispatcher, ApiRequestJob), enqueues it and
 * returns. Kinds 13 through 28 and the default are group operations that all report to a
 * GroupInfoListener.
 */
package app.room.events;

import Repository.Remote.Game.GetGameInfoReqModel;
import Repository.Remote.Groups.AcceptJoiningOfMemberGroupReqModel;
import Repository.Remote.Groups.ChangeAvatarOfGroupReqModel;
import Repository.Remote.Groups.ChangeBackLabelColorOfGroupReqModel;
import Repository.Remote.Groups.ChangeBannerOfGroupReqModel;
import Repository.Remote.Groups.ChangeCustomPlayerRoleOfGroupReqModel;
import Repository.Remote.Groups.ChangeJoiningStatusOfGroupReqModel;
import Repository.Remote.Groups.ChangeNameOfGroupReqModel;
import Repository.Remote.Groups.ChangeRulesOfGroupReqModel;
import Repository.Remote.Groups.ChangeSloganOfGroupReqModel;
import Repository.Remote.Groups.ChangeSortPlayerOfGroupReqModel;
import Repository.Remote.Groups.ClearCustomPlayerRoleOfGroupReqModel;
import Repository.Remote.Groups.GetAllGroupsReqModel;
import Repository.Remote.Groups.GetGroupInfoReqModel;
import Repository.Remote.Groups.JoinOfGroupReqModel;
import Repository.Remote.Groups.LeaveOfGroupReqModel;
import Repository.Remote.Groups.NotifyRoomJustOpenedToPlayersOfGroupReqModel;
import Repository.Remote.Groups.RemoveMemberOfGroupReqModel;
import Repository.Remote.Room.GetRoomInfoReqModel;
import Repository.Remote.Rooms.GetAllRoomsReqModel;
import Repository.Remote.Rooms.GetRoomCategoriesReqModel;
import Repository.Remote.Rooms.GetWrapperRoomReqModel;
import Repository.Remote.RoundFrames.ChangeRoundFrameReqModel;
import Repository.Remote.SenarioAndRoleStats.GetAllRoleStatsReqModel;
import Repository.Remote.SenarioAndRoleStats.GetAllSenarioStatsReqModel;
import Repository.Remote.Settings.GetSettingsInfoReqModel;
import Repository.Remote.Shop.CheckCoinsPurchaseReqModel;
import Repository.Remote.Tombstones.ChangeTombstoneReqModel;
import Repository.Remote.User.UserPhoneVerifyReqModel;
import Repository.Remote.User.UserRegisterReqModel;

import ViewModel.JoinNotifyGameViewModel;
import ViewModel.PhoneVerifyViewModel;
import ViewModel.PurchaseCoinsResultViewModel;
import ViewModel.RoleStatsInfoViewModel;
import ViewModel.RoomCategoriesViewModel;
import ViewModel.SenarioStatsInfoViewModel;

import app.callbacks.RequestAction;
import app.data.SettingsCallback;

// Queues one repository request on the executor; kind selects the request type.
public final class RepositoryRequestTask implements RequestAction {

    /**
     * Selects the case in perform: 0 to 28 each name one request type, and any other value,
     * negative or 29 and above, falls to the default accept-joining request.
     */
    public final int kind;

    public final RequestExecutor requestExecutor;

    /**
     * Typed as Object; it must match the request type of the case chosen by kind, or perform
     * throws ClassCastException when it casts. A null passes every cast and reaches the runner
     * constructor unchanged.
     */
    public final Object request;

    /**
     * Same rule as request: the listener type is fixed by the case, e.g. a GroupInfoListener for
     * kinds 13 to 28 and the default, a GameInfoListener for kinds 4 and 6.
     */
    public final Object listener;

    /**
     * Nothing is checked here, so a request, listener and kind that do not belong together are
     * only detected when perform runs.
     */
    public RepositoryRequestTask(RequestExecutor requestExecutor, Object request, Object listener, int kind) {
        this.kind = kind;
        this.requestExecutor = requestExecutor;
        this.request = request;
        this.listener = listener;
    }

    /**
     * Builds exactly one runner per call and passes it to requestExecutor.enqueue; calling perform
     * twice queues the same request twice.
     */
    @Override
    public final void perform() {
        int i = this.kind;
        RequestExecutor requestExecutor = this.requestExecutor;
        Object listener = this.listener;
        Object request = this.request;
        // The trailing int given to a runner is distinct among the cases here that use the same
        // runner class, yet repeats across classes. For example, 26 goes to ApiRequestRunner2 for
        // game info and to ApiRequestDispatcher for all rooms, so a value only means something
        // together with its class.
        switch (i) {
            case 0:

                requestExecutor.enqueue(new ApiRequestRunner2(requestExecutor, (UserRegisterReqModel) request, (RegisterViewModelHolder) listener, 4));
                return;
            case 1:
                // Kinds 1 and 2 take room-level listeners of different types, RoomActionsListener
                // for the round frame and RoomEventsListener for the tombstone, so their listeners
                // are not interchangeable.
                requestExecutor.enqueue(new ApiRequestDispatcher(requestExecutor, (ChangeRoundFrameReqModel) request, (RoomActionsListener) listener, 17));
                return;
            case 2:
                requestExecutor.enqueue(new ApiRequestDispatcher(requestExecutor, (ChangeTombstoneReqModel) request, (RoomEventsListener) listener, 19));
                return;
            case 3:
                requestExecutor.enqueue(new ApiRequestJob(requestExecutor, (CheckCoinsPurchaseReqModel) request, (PurchaseCoinsResultViewModel) listener, 8));
                return;
            case 4:
                // Kinds 4 and 6 both cast the listener to GameInfoListener, so the same listener
                // object can be given to either, while the runner gets 26 or 23.
                requestExecutor.enqueue(new ApiRequestRunner2(requestExecutor, (GetGameInfoReqModel) request, (GameInfoListener) listener, 26));
                return;
            case 5:
                requestExecutor.enqueue(new ApiRequestDispatcher(requestExecutor, (GetSettingsInfoReqModel) request, (SettingsCallback) listener, 6));
                return;
            case 6:
                requestExecutor.enqueue(new ApiRequestRunner2(requestExecutor, (GetRoomInfoReqModel) request, (GameInfoListener) listener, 23));
                return;
            case 7:
                requestExecutor.enqueue(new ApiRequestRunner2(requestExecutor, (GetRoomCategoriesReqModel) request, (RoomCategoriesViewModel) listener, 24));
                return;
            case 8:
                requestExecutor.enqueue(new ApiRequestDispatcher(requestExecutor, (GetAllRoomsReqModel) request, (Marker) listener, 26));
                return;
            case 9:
                requestExecutor.enqueue(new ApiRequestRunner2(requestExecutor, (GetWrapperRoomReqModel) request, (JoinNotifyGameViewModel) listener, 5));
                return;
            case 10:
                requestExecutor.enqueue(new ApiRequestDispatcher(requestExecutor, (GetAllSenarioStatsReqModel) request, (SenarioStatsInfoViewModel) listener, 7));
                return;
            case 11:
                requestExecutor.enqueue(new ApiRequestRunner2(requestExecutor, (GetAllRoleStatsReqModel) request, (RoleStatsInfoViewModel) listener, 14));
                return;
            case 12:
                // Kind 12 sends the all-groups request to a ScenarioListView listener, not a
                // GroupInfoListener like the later group kinds.
                requestExecutor.enqueue(new ApiRequestDispatcher(requestExecutor, (GetAllGroupsReqModel) request, (ScenarioListView) listener, 3));
                return;
            case 13:
                // From kind 13 on, every case casts the listener to GroupInfoListener, so one
                // listener instance can serve any of them while the request type still differs per
                // kind.
                requestExecutor.enqueue(new ApiRequestRunner2(requestExecutor, (GetGroupInfoReqModel) request, (GroupInfoListener) listener, 16));
                return;
            case 14:
                requestExecutor.enqueue(new ApiRequestDispatcher(requestExecutor, (UserPhoneVerifyReqModel) request, (PhoneVerifyViewModel) listener, 8));
                return;
            case 15:
                requestExecutor.enqueue(new ApiRequestRunner2(requestExecutor, (NotifyRoomJustOpenedToPlayersOfGroupReqModel) request, (GroupInfoListener) listener, 20));
                return;
            case 16:
                // Kinds 16 to 19, 25, 26 and the default go through ApiRequestJob, the other group
                // kinds through ApiRequestRunner2 or ApiRequestDispatcher; the runner class is
                // fixed per kind and the caller cannot choose it.
                requestExecutor.enqueue(new ApiRequestJob(requestExecutor, (ChangeAvatarOfGroupReqModel) request, (GroupInfoListener) listener, 4));
                return;
            case 17:
                requestExecutor.enqueue(new ApiRequestJob(requestExecutor, (ChangeBannerOfGroupReqModel) request, (GroupInfoListener) listener, 3));
                return;
            case 18:
                requestExecutor.enqueue(new ApiRequestJob(requestExecutor, (ChangeBackLabelColorOfGroupReqModel) request, (GroupInfoListener) listener, 1));
                return;
            case 19:
                requestExecutor.enqueue(new ApiRequestJob(requestExecutor, (ChangeJoiningStatusOfGroupReqModel) request, (GroupInfoListener) listener, 7));
                return;
            case 20:
                requestExecutor.enqueue(new ApiRequestRunner2(requestExecutor, (ChangeNameOfGroupReqModel) request, (GroupInfoListener) listener, 29));
                return;
            case 21:
                requestExecutor.enqueue(new ApiRequestRunner2(requestExecutor, (ChangeSloganOfGroupReqModel) request, (GroupInfoListener) listener, 15));
                return;
            case 22:
                requestExecutor.enqueue(new ApiRequestRunner2(requestExecutor, (ChangeRulesOfGroupReqModel) request, (GroupInfoListener) listener, 11));
                return;
            case 23:
                requestExecutor.enqueue(new ApiRequestDispatcher(requestExecutor, (ChangeCustomPlayerRoleOfGroupReqModel) request, (GroupInfoListener) listener, 1));
                return;
            case 24:
                requestExecutor.enqueue(new ApiRequestDispatcher(requestExecutor, (ClearCustomPlayerRoleOfGroupReqModel) request, (GroupInfoListener) listener, 15));
                return;
            case 25:
                requestExecutor.enqueue(new ApiRequestJob(requestExecutor, (JoinOfGroupReqModel) request, (GroupInfoListener) listener, 0));
                return;
            case 26:
                requestExecutor.enqueue(new ApiRequestJob(requestExecutor, (LeaveOfGroupReqModel) request, (GroupInfoListener) listener, 5));
                return;
            case 27:
                requestExecutor.enqueue(new ApiRequestDispatcher(requestExecutor, (RemoveMemberOfGroupReqModel) request, (GroupInfoListener) listener, 29));
                return;
            case 28:
                requestExecutor.enqueue(new ApiRequestRunner2(requestExecutor, (ChangeSortPlayerOfGroupReqModel) request, (GroupInfoListener) listener, 19));
                return;
            // Reached for any kind other than 0 to 28. Example: kind 29 with an
            // AcceptJoiningOfMemberGroupReqModel queues ApiRequestJob with 15, while kind 40 with
            // a GetGroupInfoReqModel throws ClassCastException on the request cast.
            default:
                requestExecutor.enqueue(new ApiRequestJob(requestExecutor, (AcceptJoiningOfMemberGroupReqModel) request, (GroupInfoListener) listener, 15));
                return;
        }
    }
}
