/*
 * Manages the user's saved room names. Construction enqueues a request for all names. Load
 * callbacks drive loadingLive and hand the list to a delayed ViewUpdateTask. A tick or row action
 * with a name opens a confirmation dialog before any removal.
 */
package ViewModel;

import app.room.events.ApiRequestDispatcher;
import app.room.events.LoadListener;
import app.room.events.RequestExecutor;
import remote.StartListener;

import Models.ConfirmActionModel;

import Repository.Remote.RoomNames.GetAllRoomNamesReqModel;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.BaseViewModel;

import com.google.android.gms.internal.measurement.o1_2;

import app.data.UserRepository;

import app.ui.ConfirmActionDialogFragment;
import app.ui.RoomNamesFragment;

import java.util.ArrayList;

import listeners.OnItemClickListener;

import studio.raltevio.mafiakiller.App;

import app.tasks.ViewUpdateTask;

public class RoomNamesViewModel extends BaseViewModel implements LoadListener, StartListener, OnItemClickListener {

    public final MutableLiveData namesLive = new MutableLiveData(null);

    public final MutableLiveData nameText = new MutableLiveData("");

    /**
     * Starts true because the load request is enqueued from the constructor.
     */
    public final MutableLiveData loadingLive = new MutableLiveData(true);
    public final MutableLiveData emptyLive = new MutableLiveData(false);

    public final UserRepository repository;
    public final RequestExecutor remote;


    public RoomNamesViewModel(UserRepository repository, RequestExecutor remote) {
        this.remote = remote;
        this.repository = repository;
        GetAllRoomNamesReqModel model = new GetAllRoomNamesReqModel(repository.getUserId(), App.mafiaSecUser(App.appContext), false);
        // the last argument selects which request the task runs
        ApiRequestDispatcher request = new ApiRequestDispatcher(remote, model, this, 21);
        // The load begins as soon as the view model is constructed, with no separate start call.
        remote.enqueue(request);
    }

    @Override
    public final void onEvent(Object event) {

    }

    @Override
    public final void onTick(Object obj) {
        // Null is ignored and no dialog opens.
        if (obj == null) return;
        // The item must be a String name, or the cast throws.
        String name = (String) obj;
        RoomNamesFragment fragment = (RoomNamesFragment) owner;
        // No removal is sent here; the dialog gets a RemoveConfirmAction built from the fragment,
        // the code 3 and the name.
        fragment.repository.showDialog(ConfirmActionDialogFragment.newInstance(new ConfirmActionModel("از حذف نام اتاق اطمینان دارید ؟", new RemoveConfirmAction(fragment, 3, name))));
    }

    /** The rows' remove icon reports the name under this callback. */
    @Override
    public final void onItemAction(Object item) {
        onTick(item);
    }

    @Override
    public final void onStart() {
        loadingLive.setValue(true);
    }

    @Override
    public final void onListLoaded(ArrayList list) {
        // The list is not published directly: a ViewUpdateTask with code 28 runs 200 ms later on
        // this thread's Looper.
        new Handler().postDelayed(new ViewUpdateTask(this, 28, list), 200);
    }

    @Override
    public final void onError(String message) {
        // Lowers loading and shows the message; owner must be a RoomNamesFragment.
        loadingLive.setValue(false);
        ((RoomNamesFragment) owner).preferences.showLongMessage(message);
    }
}
