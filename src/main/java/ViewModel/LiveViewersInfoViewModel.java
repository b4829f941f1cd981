/*
 * Pages the viewers of a live room into slices of 12 and opens a user profile dialog when a viewer
 * is clicked. paginate reads the current page index from pageIndexData and slices the viewers
 * list. It publishes the slice and the next and previous page flags for the binding. The page
 * index must be set before paginate is called.
 */
package ViewModel;

import app.room.events.RequestExecutor;

import Models.Rooms.LiveRoomViewerInfoModel;
import Models.UserProfileModel;

import app.ui.LiveViewersFragment;
import app.ui.UserProfileFragment;
import app.viewmodel2.BaseViewModel;

import listeners.OnItemClickListener;

import views.ViewersDialogHolder;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

public class LiveViewersInfoViewModel extends BaseViewModel implements OnItemClickListener {
    public MutableLiveData viewersData;
    public MutableLiveData loadingData;
    public MutableLiveData pageIndexData;
    public MutableLiveData hasPreviousPageData;
    public MutableLiveData hasNextPageData;
    public MutableLiveData pagedViewers;

    public int pageSize;
    public RequestExecutor navigator;
    public ArrayList<LiveRoomViewerInfoModel> viewers;

    // Publishes the current page of viewers, 12 per page
    /** The binding's page buttons: shows the current page of viewers. */
    public final void loadViewers() {
        paginate();
    }

    public final void paginate() {

        // For page index 2, start is 24 and end is 36. If start is past viewers.size(), subList
        // throws IndexOutOfBoundsException.
        int start = ((Integer) pageIndexData.getValue()) * 12;
        int end = ((((Integer) pageIndexData.getValue()) + 1) * 12);

        // With 30 viewers on page 2, end is clamped from 36 to 30 and there is no next page.
        if (end >= viewers.size()) {
            hasNextPageData.setValue(false);
            end = viewers.size();
        } else hasNextPageData.setValue(true);
        if (((Integer) pageIndexData.getValue()) == 0) hasPreviousPageData.setValue(false);
        // subList is only a view of viewers, so it is copied into a new list before it is
        // published.
        ArrayList<LiveRoomViewerInfoModel> items = new ArrayList<LiveRoomViewerInfoModel>(viewers.subList(start, end));
        pagedViewers.setValue(items);
    }

    @Override
    public final void onItemClick(Object o) {
        if (o != null) {
            LiveRoomViewerInfoModel item = (LiveRoomViewerInfoModel) o;
            // Only the viewer's id is passed on, wrapped in a new UserProfileModel for the profile
            // dialog.
            int userId = item.getUserID();
            ((LiveViewersFragment) ((ViewersDialogHolder) owner)).navigator.showDialog(UserProfileFragment.newInstance(new UserProfileModel(userId)));
        }
    }

    @Override
    public final void onItemChanged(Object o) {

    }
}
