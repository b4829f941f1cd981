/*
 * Lists custom roles inside the user-options flow. Removing a role enqueues a remove request, with
 * an ActionCallback built from this view model and 3. Tapping a role sends a socket event through
 * the parent options view model to set that role on the user being shown. It then shows a message
 * in the options fragment and dismisses this fragment.
 */
package ViewModel;

import app.room.events.ApiRequestJob;
import app.room.events.RequestExecutor;

import app.data.UserRepository;

import app.ui.AllCustomRolesFragment;
import app.ui.UserOptionsFragment;


import callbacks.ActionCallback;

import listeners.OnItemClickListener;
import listeners.UserOptionsCallback;

import Repository.Remote.User.AllCustomRoleUserResModel;
import Repository.Remote.User.RemoveCustomRoleUserReqModel;

import game.model.MessageType;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.BaseViewModel;

import studio.raltevio.mafiakiller.App;

public class AllCustomRolesViewModel extends BaseViewModel implements OnItemClickListener {
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public final MutableLiveData<Object> selectedRole = new MutableLiveData<>(null);
    public UserOptionsCallback parent;
    public final UserRepository sessionProvider;

    public final RequestExecutor customRoleRepository;


    public AllCustomRolesViewModel(UserRepository globalDataProvider, RequestExecutor customRoleRepository) {
        this.sessionProvider = globalDataProvider;
        this.customRoleRepository = customRoleRepository;
    }

    @Override
    public final void onItemRemove(Object item) {
        // A null item is ignored. Any other item must be an AllCustomRoleUserResModel, or the cast
        // throws.
        if (item != null) {
            RemoveCustomRoleUserReqModel model = new RemoveCustomRoleUserReqModel(sessionProvider.getAccountId(), App.mafiaSecUser(App.appContext), ((AllCustomRoleUserResModel) item).getId());
            ActionCallback callback = new ActionCallback(this, 3);
            RequestExecutor executor = customRoleRepository;
            executor.enqueue(new ApiRequestJob(executor, model, callback, 14));
        }
    }

    @Override
    public final void onItemClick(Object item) {
        if (item != null) {
            // Without a parent, a tap does nothing. The parent must be a UserOptionsListener for
            // its view model to be reached.
            UserOptionsCallback callback = parent;
            if (callback != null) {
                AllCustomRoleUserResModel role = (AllCustomRoleUserResModel) item;
                UserOptionsViewModel optionsViewModel = ((UserOptionsListener) callback).viewModel;
                // The event carries the room id, the own account id, the target user's id, the
                // role id and the value from App.mafiaSecUser, in that order.
                optionsViewModel.eventBus.send(MessageType.MSG_SET_USER_AS_NEW_CUSTOM_ROLE.getMessage(), optionsViewModel.userOptions.getRoomID(),
                        optionsViewModel.userRepository.getAccountId(), optionsViewModel.userOptions.getUserInfo().getId(), role.getId(),
                        App.mafiaSecUser(App.appContext));
                Object optionsView = optionsViewModel.owner;
                String message = App.getResString(2131821598);
                ((UserOptionsFragment) optionsView).showMessage(message);
                ((AllCustomRolesFragment) owner).dismiss();
            }
        }
    }
}
