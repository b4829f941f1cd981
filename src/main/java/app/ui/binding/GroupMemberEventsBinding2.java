/*
 * Drives a group member events screen from a GroupMemberEventsViewModel: three live values,
 * loading, empty and message, decide which of the progress bar, the info panel, the top layout and
 * the member list are shown. Two click handlers route the close and action taps to onPosition by
 * source id. Each change or new view model ORs a bit into dirtyFlags, and c() takes and clears
 * those bits under the lock, then recomputes only the views whose masks they touch. j() forces a
 * full pass by setting bit 16, which lies in the masks 31, 25, 30 and 28 and the one-time setup
 * test.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomFitBtn;
import Custom.CustomTextView;
import Custom.ToggleButton.ThemedButton;
import Custom.ToggleButton.ThemedToggleButtonGroup;

import ViewModel.GroupMemberEventsViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.GroupMemberEventsFragment;
import app.viewmodel2.BaseViewModel;
import contracts.DialogOwner;
import utils.AppUtils;

public final class GroupMemberEventsBinding2 extends GroupMemberEventsBinding implements PositionCallback {

    /**
     * Source id 1, which onPosition treats as back; it is attached to imageClose, not imageBack.
     */
    public final ClickHandler backListener;
    /**
     * Source id 2, which onPosition treats as retry; attached to buttonAction.
     */
    public final ClickHandler actionListener;
    public final ProgressBar progressBar;

    public final LinearLayoutCompat layoutTop;

    public final LinearLayoutCompat layoutInfo;

    public final CustomTextView textTitle;

    public final CustomFitBtn buttonAction;

    public final AppCompatImageView imageBack;

    public final AppCompatImageView imageClose;

    // Bits 1, 2 and 4 follow the loading, empty and message live data, 8 the view model, 16 a full rebind.
    public long dirtyFlags;

    /**
     * Keys eleven layout ids to slots 9 to 19 of the twenty-entry bindings array; slots 0 to 8 are
     * cast in the constructor without entries here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(2131362353, 9);
        viewIds.put(2131362339, 10);
        viewIds.put(2131361926, 11);
        viewIds.put(2131361927, 12);
        viewIds.put(2131361925, 13);
        viewIds.put(2131362187, 14);
        viewIds.put(2131362816, 15);
        viewIds.put(2131362786, 16);
        viewIds.put(2131362117, 17);
        viewIds.put(2131362763, 18);
        viewIds.put(2131363347, 19);
    }

    public GroupMemberEventsBinding2(View view) {
        this(view, ViewDataBinding.l(view, 20, null, viewIds));
    }

    private GroupMemberEventsBinding2(View view, Object[] bindings) {
        // Slot 3 and slots 10 to 19 go to the parent's fields, so the order of these casts must
        // match the parent constructor's parameters.
        super(null, view, (ThemedButton) bindings[13], (ThemedButton) bindings[11], (ThemedButton) bindings[12],
                (LinearLayoutCompat) bindings[17], (RelativeLayout) bindings[14],
                (ThemedToggleButtonGroup) bindings[10], (LottieAnimationView) bindings[18],
                (LottieAnimationView) bindings[16], (LottieAnimationView) bindings[15], (RecyclerView) bindings[3],
                (CustomTextView) bindings[19]);
        this.dirtyFlags = -1;
        ((LinearLayoutCompat) bindings[0]).setTag((Object) null);
        this.imageBack = (AppCompatImageView) bindings[1];
        this.imageBack.setTag((Object) null);
        this.imageClose = (AppCompatImageView) bindings[2];
        this.imageClose.setTag((Object) null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag((Object) null);
        this.layoutTop = (LinearLayoutCompat) bindings[5];
        this.layoutTop.setTag((Object) null);
        this.layoutInfo = (LinearLayoutCompat) bindings[6];
        this.layoutInfo.setTag((Object) null);
        this.textTitle = (CustomTextView) bindings[7];
        this.textTitle.setTag((Object) null);
        this.buttonAction = (CustomFitBtn) bindings[8];
        this.buttonAction.setTag((Object) null);
        this.membersList.setTag((Object) null);
        r(view);
        this.backListener = new ClickHandler(1, this, 9);
        this.actionListener = new ClickHandler(2, this, 9);
        j();
    }

    /**
     * Source 1 asks the owner, cast to GroupMemberEventsFragment, to navigate back; source 2
     * clears the message and reloads; any other id does nothing. With no view model bound, both
     * taps are ignored.
     */
    @Override
    public final void onPosition(int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                GroupMemberEventsViewModel groupMemberEventsViewModel = this.viewModel;
                if (groupMemberEventsViewModel != null) {
                    // An empty message makes the next pass treat the message as empty, hiding
                    // layoutInfo and bringing back either the top layout or the member list.
                    groupMemberEventsViewModel.message.setValue("");
                    groupMemberEventsViewModel.reload();
                    return;
                }
                return;
            }
            return;
        }
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel != null) {
            ((GroupMemberEventsFragment) ((DialogOwner) baseViewModel.owner)).navigateBack();
        }
    }

    /**
     * Copies and clears the bits under the lock before reading any data, so a change that arrives
     * during the pass stays set for the next one.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void c() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GroupMemberEventsViewModel groupMemberEventsViewModel = this.viewModel;
        int infoVisibility = 0;
        int progressVisibility;
        String messageText;
        boolean messageEmpty;
        if ((31 & dirty) != 0) {
            // Mask 25 covers loading, view model and full rebind; for example dirty 8 after a new
            // view model re-reads isLoading.
            long loadingFlags = dirty & 25;
            if (loadingFlags != 0) {
                androidx.lifecycle.MutableLiveData loadingData = groupMemberEventsViewModel != null ? groupMemberEventsViewModel.isLoading : null;
                t(0, loadingData);
                boolean loading = ViewDataBinding.p(loadingData != null ? (Boolean) loadingData.getValue() : null);
                if (loadingFlags != 0) {
                    dirty |= loading ? 1024L : 512L;
                }
                // VISIBLE (0) while loading is true, GONE (8) otherwise.
                progressVisibility = loading ? 0 : 8;
            } else {
                progressVisibility = 0;
            }
            // Mask 30 covers empty, message, view model and full rebind; the message is read for
            // any of them because it gates both the info panel and the list.
            if ((dirty & 30) != 0) {
                androidx.lifecycle.MutableLiveData messageData = groupMemberEventsViewModel != null ? groupMemberEventsViewModel.message : null;
                t(2, messageData);
                if (messageData != null) {
                    messageText = (String) messageData.getValue();
                } else {
                    messageText = null;
                }
                if (messageText != null) {
                    // Only a non-null empty string counts as empty; a null message is handled like
                    // a real one, which keeps layoutInfo VISIBLE with no text.
                    messageEmpty = messageText.equals("");
                } else {
                    messageEmpty = false;
                }
                if ((dirty & 28) != 0) {
                    dirty |= messageEmpty ? 256L : 128L;
                }
                if ((dirty & 30) != 0) {
                    // An empty message sets bits 65536 and 4096, which request the isEmpty read
                    // below; otherwise bits 32768 and 2048 are set and isEmpty is not read in this
                    // pass.
                    dirty |= messageEmpty ? 69632L : 34816L;
                }
                if ((dirty & 28) != 0) {
                    infoVisibility = messageEmpty ? 8 : 0;
                }
            } else {
                messageEmpty = false;
                messageText = null;
            }
        } else {
            progressVisibility = 0;
            messageEmpty = false;
            messageText = null;
        }
        int listVisibility;
        int emptyVisibility;
        // Worked case: message "" with isEmpty true gives listVisibility 8 and emptyVisibility 0;
        // isEmpty false gives 0 and 8.
        if ((69632 & dirty) != 0) {
            androidx.lifecycle.MutableLiveData emptyData = groupMemberEventsViewModel != null ? groupMemberEventsViewModel.isEmpty : null;
            t(1, emptyData);
            boolean empty = ViewDataBinding.p(emptyData != null ? (Boolean) emptyData.getValue() : null);
            if ((65536 & dirty) != 0) {
                dirty |= empty ? 64L : 32L;
            }
            if ((dirty & 4096) != 0) {
                dirty |= empty ? 16384L : 8192L;
            }
            listVisibility = (65536 & dirty) != 0 && empty ? 8 : 0;
            emptyVisibility = (dirty & 4096) != 0 && !empty ? 8 : 0;
        } else {
            emptyVisibility = 0;
            listVisibility = 0;
        }
        long contentFlags = 30 & dirty;
        int recyclerVisibility;
        if (contentFlags != 0) {
            // A non-empty or null message hides both the top layout and the member list, leaving
            // layoutInfo to show the text.
            if (!messageEmpty) {
                emptyVisibility = 8;
            }
            recyclerVisibility = messageEmpty ? listVisibility : 8;
        } else {
            emptyVisibility = 0;
            recyclerVisibility = 0;
        }
        // Setup done only on a full rebind: both images load and the two click listeners attach.
        if ((dirty & 16) != 0) {
            AppUtils.loadUrlInto(this.imageBack, "button_back_2");
            this.imageClose.setOnClickListener(this.backListener);
            AppUtils.loadResourceInto(2131231258, this.imageClose);
            this.buttonAction.setOnClickListener(this.actionListener);
        }
        if ((25 & dirty) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if (contentFlags != 0) {
            this.layoutTop.setVisibility(emptyVisibility);
            this.membersList.setVisibility(recyclerVisibility);
        }
        // Example: message "Try again" makes layoutInfo VISIBLE and shows that text, while message
        // "" hides layoutInfo and sets an empty title.
        if ((28 & dirty) != 0) {
            this.layoutInfo.setVisibility(infoVisibility);
            TextViewBindingAdapter.setText(this.textTitle, messageText);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Overwrites rather than ORs, so pending bits are replaced by the full-rebind bit alone.
     */
    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        o();
    }

    /**
     * Local fields 0, 1 and 2 map to bits 1, 2 and 4; only field id 0 marks a change, and any
     * other pair returns false.
     */
    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onPrimaryLiveDataChanged(fieldId);
        }
        if (localFieldId == 1) {
            return onSecondaryLiveDataChanged(fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * The cast throws ClassCastException for any other view model type; bit 8 makes the next pass
     * re-read loading and message, and isEmpty when the message is empty.
     */
    @Override
    public final boolean s(BaseViewModel baseViewModel) {
        this.viewModel = (GroupMemberEventsViewModel) baseViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        b(2);
        o();
        return true;
    }

    /**
     * Handles local field 0, which c() passes to t() together with isLoading; only field id 0 sets
     * bit 1.
     */
    public final boolean onPrimaryLiveDataChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Handles local field 1, which c() passes to t() with isEmpty; only field id 0 sets bit 2.
     */
    public final boolean onSecondaryLiveDataChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }
}
