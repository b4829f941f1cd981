/*
 * Reacts to socket data for ChooseCardRoleViewModel, with caseIndex picking the reaction. With
 * caseIndex 0, it reads the role card info from the data, passing the view model's notifier, and
 * posts the card to statusLiveData. Any other caseIndex ignores the data and posts a
 * ViewActionTask with code 16 to the main thread.
 */
package ViewModel;

import app.room.events.SocketDataHandler;

import app.tasks.ViewActionTask;

import Models.GameRole.RoleCardResModel;

import Models.SocketDataModel;

import android.os.Handler;
import android.os.Looper;

public final class ChooseCardRoleSocketListener implements SocketDataHandler {
    public final ChooseCardRoleViewModel chooseCardRoleViewModel;
    public final int caseIndex;

    public ChooseCardRoleSocketListener(ChooseCardRoleViewModel chooseCardRoleViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.chooseCardRoleViewModel = chooseCardRoleViewModel;
    }

    @Override
    public final void onSocketData(SocketDataModel data) {
        ChooseCardRoleViewModel chooseCardRoleViewModel;
        switch(this.caseIndex) {
        case 0: {
            chooseCardRoleViewModel = this.chooseCardRoleViewModel;
            RoleCardResModel card = data.getRoleCardInfo(chooseCardRoleViewModel.notifier);
            // postValue may be called from any thread, which matters because the socket callback
            // need not arrive on the main thread.
            chooseCardRoleViewModel.statusLiveData.postValue(card);
            break;
        }
        default: {
            chooseCardRoleViewModel = this.chooseCardRoleViewModel;
            // A Handler bound to the main looper moves the task onto the UI thread.
            new Handler(Looper.getMainLooper())
            .post(new ViewActionTask(chooseCardRoleViewModel, 16));
        }
    }
}
}
