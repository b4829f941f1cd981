/*
 * Binds a ban-history layout to a BanUserHistoryViewModel. The constructor takes views out of a
 * slot array laid out by indexByViewId. c() turns the view model's searchText and isFirstPage
 * values into visibility for emptyLayout and contentLayout and into the text of reasonText.
 * onPosition handles the two button clicks. onFieldChange and setViewModel set bits in dirtyFlags,
 * h() reports whether any are pending, and c() takes and clears them in one locked step before
 * redrawing only the views those bits cover.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomFitBtn;
import Custom.CustomTextView;

import Repository.Remote.User.UserBansHistoryReqModel;

import ViewModel.BanUserHistoryViewModel;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

import app.room.events.ApiRequestDispatcher;
import app.room.events.RequestExecutor;
import callbacks.AbilityPickerDialog;
import utils.AppUtils;
import app.viewmodel2.BaseViewModel;

public final class BanUserHistoryItemBinding extends BanUserHistoryBinding implements PositionCallback {

    /**
     * Maps each layout view id to its slot in the 14-entry array the constructor reads; slots 1 to
     * 6 are kept as fields here, and slots 8 to 13 go to the superclass constructor.
     */
    public static final SparseIntArray indexByViewId;
    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.layout_empty, 7);  // 2131362068
        indexByViewId.put(R.id.text_reason, 8);   // 2131363550
        indexByViewId.put(R.id.recycler_bans_history, 9); // 2131363024
        indexByViewId.put(R.id.btn_clearHistoryText, 10); // 2131362803
        indexByViewId.put(R.id.btn_backButton, 11);       // 2131362779
        indexByViewId.put(2131362120, 12);
        indexByViewId.put(R.id.btn_clearHistory, 13);     // 2131362765
    }

    // listeners
    public final ClickHandler profileClickListener;
    public final ClickHandler unbanClickListener;
    // views
    public final LinearLayoutCompat contentLayout;
    public final LinearLayoutCompat emptyLayout;
    public final CustomTextView reasonText;
    public final CustomFitBtn unbanButton;
    public final CircleImageView targetAvatar;
    public final CircleImageView userAvatar;

    /**
     * Pending-change bits: 0x1 isFirstPage changed, 0x2 searchText changed, 0x4 view model
     * replaced, 0x8 the full rebind set by j(). c() ORs derived bits 0x10 to 0x200 only into its
     * local copy, to pick branches.
     */
    public long dirtyFlags;

    public BanUserHistoryItemBinding(final View root) {
        // The array has 14 entries, one more than the highest slot in indexByViewId.
        this(root, ViewDataBinding.l(root, 14, null, indexByViewId));
    }

    private BanUserHistoryItemBinding(final View root, final Object[] boundViews) {
        super(null, root, (LinearLayoutCompat) boundViews[12],
                (LottieAnimationView) boundViews[13], (LottieAnimationView) boundViews[11],
                (LottieAnimationView) boundViews[10], (RecyclerView) boundViews[9],
                (CustomTextView) boundViews[8]); // 2131363550
        // j() at the end of this constructor overwrites this with 0x8, so the first c() pass binds
        // listeners and avatar images along with the live values.
        dirtyFlags = -1L;
        // listeners
        this.unbanClickListener = new ClickHandler(1, this, 9);
        this.profileClickListener = new ClickHandler(2, this, 9);
        // views
        ((RelativeLayout) boundViews[0]).setTag(null);
        this.emptyLayout = (LinearLayoutCompat) boundViews[1];
        this.emptyLayout.setTag(null);
        this.contentLayout = (LinearLayoutCompat) boundViews[2];
        this.contentLayout.setTag(null);
        this.reasonText = (CustomTextView) boundViews[3];
        this.reasonText.setTag(null);
        this.unbanButton = (CustomFitBtn) boundViews[4];
        this.unbanButton.setTag(null);
        this.userAvatar = (CircleImageView) boundViews[5];
        this.userAvatar.setTag(null);
        this.targetAvatar = (CircleImageView) boundViews[6];
        this.targetAvatar.setTag(null);
        r(root);
        j();
    }

    @Override
    public final void onPosition(final int callbackArg) {
        // Neither click does anything while banHistoryViewModel is null.
        switch(callbackArg) {
            case 1:
                // click: unbanClickListener
                final BanUserHistoryViewModel viewModel2 = banHistoryViewModel;
                if (viewModel2 != null) {
                    // An empty searchText makes the next c() pass hide contentLayout and leave
                    // emptyLayout to follow isFirstPage.
                    viewModel2.searchText.setValue("");
                    // The request carries the account id, the value from App.mafiaSecUser, and the
                    // view model's page and isLastPage as they are at click time.
                    final UserBansHistoryReqModel model = new UserBansHistoryReqModel(
                        viewModel2.userProvider.getAccountId(),
                        App.mafiaSecUser(App.appContext),
                        viewModel2.page, viewModel2.isLastPage);
                    final RequestExecutor repository = viewModel2.repository;
                    // The dispatcher gets the repository, the request, the view model and the
                    // value 0, and is then queued on that same repository.
                    final ApiRequestDispatcher applicator = new ApiRequestDispatcher(repository, model, viewModel2, 0);
                    repository.enqueue(applicator);
                }
                break;
            case 2:
                // click: profileClickListener
                final BanUserHistoryViewModel viewModel = banHistoryViewModel;
                if (viewModel != null) {
                    // Throws ClassCastException if owner holds anything other than an
                    // AbilityPickerDialog.
                    final AbilityPickerDialog listener = (AbilityPickerDialog) viewModel.owner;
                    listener.dismiss();
                }
                break;
        }
    }

    @Override
    public final void c() {
        long flags;
        // Copying and clearing dirtyFlags under the lock means a change that arrives during this
        // pass sets its bit again for a later pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        final BanUserHistoryViewModel banHistoryViewModel = this.banHistoryViewModel;
        int emptyVisibility = 0;
        String searchValue;
        boolean isSearchEmpty;
        int contentVisibility;
        // 0xf is any pending bit. 0xe leaves out only the isFirstPage bit, because contentLayout
        // and reasonText depend on searchText alone.
        if ((flags & 0xfL) != 0) {
            MutableLiveData searchText = null;
            if (banHistoryViewModel != null) {
                searchText = banHistoryViewModel.searchText;
            }
            t(1, searchText);
            searchValue = null;
            if (searchText != null) {
                searchValue = (String) searchText.getValue();
            }
            isSearchEmpty = false;
            // A null searchText value counts as non-empty, so contentLayout shows, emptyLayout
            // hides and reasonText is set to null.
            if (searchValue != null) {
                isSearchEmpty = searchValue.equals("");
            }
            if ((flags & 0xeL) != 0) {
                flags |= (isSearchEmpty ? 0x20L : 0x10L);
            }
            // Bit 0x80 marks that isFirstPage is needed. It is only read when the search text is
            // empty, because otherwise emptyLayout is hidden anyway.
            if ((flags & 0xfL) != 0) {
                if (isSearchEmpty) {
                    flags |= 0x80L;
                }
                else {
                    flags |= 0x40L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE.
            contentVisibility = ((flags & 0xeL) != 0) ? (isSearchEmpty ? 8 : 0) : 0;
        } else {
            isSearchEmpty = false;
            contentVisibility = 0;
            searchValue = null;
        }
        final long firstPageFlags = flags & 0x80L;
        int firstPageVisibility;
        if (firstPageFlags != 0) {
            MutableLiveData isFirstPage = null;
            if (banHistoryViewModel != null) {
                isFirstPage = banHistoryViewModel.isFirstPage;
            }
            t(0, isFirstPage);
            // safeUnbox turns a missing or null Boolean into false, so an unset isFirstPage hides
            // emptyLayout.
            final boolean isFirstPageValue = ViewDataBinding.safeUnbox((isFirstPage != null) ? (Boolean) isFirstPage.getValue() : null);
            if (firstPageFlags != 0) {
                flags |= (isFirstPageValue ? 0x200L : 0x100L);
            }
            if (!isFirstPageValue) {
                firstPageVisibility = 8;
            } else {
                firstPageVisibility = 0;
            }
        } else {
            firstPageVisibility = 0;
        }
        final long allFlags = flags & 0xfL;
        if (allFlags != 0) {
            // the empty layout only shows on the first page without a search text
            emptyVisibility = (isSearchEmpty ? firstPageVisibility : 8);
        }
        if (allFlags != 0) {
            emptyLayout.setVisibility(emptyVisibility);
        }
        if ((flags & 0xeL) != 0) {
            contentLayout.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(reasonText, searchValue);
        }
        // Listeners and the two avatar images are set only on the 0x8 pass from j(), since they
        // depend on no observed value.
        if ((flags & 0x8L) != 0) {
            unbanButton.setOnClickListener(unbanClickListener);
            AppUtils.loadResourceInto(2131231154, userAvatar);
            targetAvatar.setOnClickListener(profileClickListener);
            AppUtils.loadResourceInto(2131230984, targetAvatar);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        o();
    }

    @Override
    public final boolean setViewModel(final BaseViewModel viewModel) {
        // The cast throws ClassCastException for any other view model type. Null is accepted, and
        // c() then shows contentLayout and hides emptyLayout.
        this.banHistoryViewModel = (BanUserHistoryViewModel) viewModel;
        synchronized (this) {
            // Bit 0x4 is in both value masks of c(), so a new view model re-reads searchText and,
            // when it is empty, isFirstPage.
            dirtyFlags |= 0x4L;
        }
        b(2);
        o();
        return true;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        // Fields 0 and 1 are the numbers c() passes to t together with isFirstPage and searchText;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryFlag(fieldId);
            case 1 :
                return onChangeSearchText(fieldId);
        }
        return false;
    }

    private boolean onChangeSearchText(final int fieldId) {
        // Returns true only for fieldId 0, after setting bit 0x2; other ids change nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeHistoryFlag(final int fieldId) {
        // Returns true only for fieldId 0, after setting bit 0x1, which reaches emptyLayout alone.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
