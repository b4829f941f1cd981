/*
 * Feeds ChooseCardRoleFragment from LiveData: kind 0 handles a role card, any other kind a list
 * submitted to the owner's adapter; nulls are ignored.
 */
package app.ui;

import Models.GameRole.RoleCardResModel;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import app.tasks.ViewUpdateTask;

import java.util.ArrayList;

public final class RoomsDataObserver implements Observer {
    public final int kind;

    public final ChooseCardRoleFragment owner;

    public RoomsDataObserver(ChooseCardRoleFragment roomsHost, int kind2) {

        this.kind = kind2;
        this.owner = roomsHost;
    }

    @Override
    public final void onChanged(Object obj) {

        switch (this.kind) {

            case 0:
                RoleCardResModel roleCardResModel = (RoleCardResModel) obj;
                if (roleCardResModel != null) {

                    // The card update is posted to the main looper instead of run inline, so it
                    // happens on a later main-thread message.
                    new Handler(Looper.getMainLooper()).post(new ViewUpdateTask(this, 2, roleCardResModel));
                }

                return;
            default:

                ArrayList arrayList = (ArrayList) obj;
                if (arrayList != null) {
                    this.owner.adapter.submitList(arrayList);
                }

                return;
        }
    }
}
