/*
 * Backs the group avatar picker. It keeps the full avatar list and publishes a 12-item slice of it
 * per page through pageItems, along with the next and previous flags that the page buttons read. A
 * click on an avatar that is not already in use takes one of two paths. If the avatar is bought
 * and a backLabelCallback is set, it asks for confirmation. If the avatar is not bought, it opens
 * the avatar purchase screen, handing over the group info, the avatar and a select listener
 * through ArgumentStore. Both paths build a GroupAvatarSelectListener around this view model and
 * the clicked avatar, and both cast owner to GroupAvatarsFragment.
 */
package ViewModel;

import app.room.events.RequestExecutor;
import app.data.UserRepository;

import Models.ConfirmActionModel;
import Models.Groups.GPAvatarsResModel;
import Models.Groups.GroupInfoResModel;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.ui.GPAvatarFragment;
import app.ui.ConfirmActionDialogFragment;
import app.ui.GroupAvatarsFragment;

import app.viewmodel2.BaseViewModel;

import callbacks.ChangeGpBackLabelCallback;
import listeners.OnItemClickListener;

import store.ArgumentStore;

import utils.FragmentHelper;

import io.sentry.k1_2;

import java.util.ArrayList;

public class GroupAvatarsViewModel extends BaseViewModel implements OnItemClickListener {

    public final RequestExecutor requestExecutor;
    public final UserRepository repository;
    public ChangeGpBackLabelCallback backLabelCallback;
    /**
     * The full list that updatePage slices. An empty list gives an empty page with next disabled:
     * page 0 yields fromIndex 0, and toIndex 12 is clamped to 0.
     */
    public ArrayList<GPAvatarsResModel> avatars = new ArrayList<>();
    public GroupInfoResModel groupInfo;
    /**
     * Holds the current page's avatars as a fresh copy, so observers get a new list rather than a
     * view into avatars.
     */
    public final MutableLiveData<ArrayList<GPAvatarsResModel>> pageItems = new MutableLiveData<>(null);
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(true);
    public final MutableLiveData<String> message = new MutableLiveData<>("");
    /**
     * Zero-based page index, which updatePage multiplies by 12.
     */
    public final MutableLiveData<Integer> page = new MutableLiveData<>(0);
    public final MutableLiveData<Boolean> prevEnabled = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> nextEnabled = new MutableLiveData<>(false);
    /** The names the avatars dialog's binding reads. */
    public final MutableLiveData<Boolean> hasPrevious = prevEnabled;
    public final MutableLiveData<Boolean> hasNext = nextEnabled;
    public final MutableLiveData<String> errorMessage = message;
    /**
     * The same repository object as the repository field, under a second name.
     */
    public final UserRepository session;

    public GroupAvatarsViewModel(UserRepository repository, RequestExecutor requestExecutor) {
        this.requestExecutor = requestExecutor;
        this.repository = repository;
        this.session = repository;
    }

    /** Shows the avatars of the current page (the binding's page buttons). */
    public void loadPage() {
        updatePage();
    }

    // 12 avatars per page
    public void updatePage() {
        // Example: with 30 avatars, page 2 gives fromIndex 24 and toIndex 36. toIndex is clamped
        // to 30 below, so the last page shows 6 avatars and next is disabled.
        int fromIndex = page.getValue() * 12;
        int toIndex = (page.getValue() + 1) * 12;
        // The test is >= rather than >. When a page ends exactly at the list's end (24 avatars on
        // page 1, toIndex 24) there is no next page, so next is disabled there too.
        if (toIndex >= avatars.size()) {
            nextEnabled.setValue(false);
            toIndex = avatars.size();
        } else {
            nextEnabled.setValue(true);
        }
        if (page.getValue() == 0) {
            prevEnabled.setValue(false);
        }
        // If page moves past the last page, fromIndex exceeds the clamped toIndex and subList
        // throws, so page must stay within the list.
        pageItems.setValue(new ArrayList<>(avatars.subList(fromIndex, toIndex)));
    }

    @Override
    public void onItemSelected(Object data) {

    }

    @Override
    public void onItemClick(Object data) {
        // A null item is ignored. Any other item must be a GPAvatarsResModel, or the cast throws.
        if (data != null) {
            final GPAvatarsResModel avatarInfo = (GPAvatarsResModel) data;
            // Clicking the avatar already in use does nothing.
            if (!avatarInfo.isCurrentSelected()) {
                // A bought avatar only needs confirming, and without a backLabelCallback the click
                // is dropped.
                if (avatarInfo.isBought()) {
                    if (backLabelCallback != null) {
                        ConfirmActionModel confirmModel = new ConfirmActionModel("از تغییر نماد گروه خود اطمینان دارید ؟",
                                new GroupAvatarSelectListener(this, avatarInfo));
                        // owner is cast to GroupAvatarsFragment to reach its fragment helper for
                        // showing the dialog.
                        FragmentHelper fragmentHelper = ((GroupAvatarsFragment) owner).fragmentHelper;
                        fragmentHelper.show(ConfirmActionDialogFragment.newInstance(confirmModel));
                    }
                } else {
                    GroupAvatarSelectListener listener = new GroupAvatarSelectListener(this, avatarInfo);
                    FragmentHelper fragmentHelper = ((GroupAvatarsFragment) owner).fragmentHelper;
                    // The purchase screen's inputs go into ArgumentStore under these keys. The
                    // Bundle handed to the fragment below stays empty.
                    ArgumentStore.getInstance().put("GPAvatarFrg", groupInfo);
                    ArgumentStore.getInstance().put("GPAvatarFrgAvatarInfo", avatarInfo);
                    ArgumentStore.getInstance().put("GPAvatarFrgCallback", listener);
                    Bundle bundle = new Bundle();
                    GPAvatarFragment fragment = new GPAvatarFragment();
                    fragment.setArguments(bundle);
                    fragmentHelper.show(fragment);
                }
            }
        }
    }
}
