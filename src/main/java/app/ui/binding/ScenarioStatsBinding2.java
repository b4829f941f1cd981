/*
 * Binds a scenario statistics dialog to SenarioStatsInfoViewModel, switching between a details
 * section, a stats section and a list based on a detail string and a stats flag held in LiveData.
 * Changes to those values arrive through m(), while s() and j() mark a new view model or a full
 * rebind. c() takes and clears the dirty bits, reads the LiveData, computes the three visibilities
 * and, only on a full rebind, attaches click handlers and loads two images. Clicks come back
 * through onPosition, which either clears the detail and requests fresh stats or dismisses the
 * owning dialog.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomFitBtn;
import Custom.CustomTextView;

import Models.AuthInfo.UserAccountResModel;

import Repository.Remote.SenarioAndRoleStats.GetAllSenarioStatsReqModel;

import ViewModel.SenarioStatsInfoViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.room.events.ApiRequestDispatcher;
import app.room.events.RequestExecutor;
import app.viewmodel2.BaseViewModel;
import dialog.SenarioStatsInfoDialog;
import utils.AppUtils;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import studio.raltevio.mafiakiller.App;

public final class ScenarioStatsBinding2 extends ScenarioStatsBinding implements PositionCallback {
    /**
     * Maps fifteen view IDs to slots 8 through 22 of the bindings array; slots 0 through 7 are
     * read by the constructor with no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362286, 8);
        sViewsWithIds.put(2131362196, 9);
        sViewsWithIds.put(2131362671, 10);
        sViewsWithIds.put(2131363469, 11);
        sViewsWithIds.put(2131363565, 12);
        sViewsWithIds.put(2131362181, 13);
        sViewsWithIds.put(2131362182, 14);
        sViewsWithIds.put(2131362646, 15);
        sViewsWithIds.put(2131363419, 16);
        sViewsWithIds.put(2131363418, 17);
        sViewsWithIds.put(2131362131, 18);
        sViewsWithIds.put(2131362776, 19);
        sViewsWithIds.put(2131362830, 20);
        sViewsWithIds.put(2131362796, 21);
        sViewsWithIds.put(2131363338, 22);
    }
    public ScenarioStatsBinding2(View viewBase) {
        // Asks for 23 slots because the highest slot read below is 22.
        this(viewBase, ViewDataBinding.l(viewBase, 23, null, sViewsWithIds));
    }
    private ScenarioStatsBinding2(View viewBase, Object[] bindings) {
        // Thirteen views go to the parent constructor in its parameter order; all come from slots
        // listed in sViewsWithIds except slot 1, the RecyclerView.
        super(null, viewBase,
                (LinearLayoutCompat) bindings[18],
                (LinearLayoutCompat) bindings[13],
                (LinearLayout) bindings[9],
                (CircleImageView) bindings[15],
                (CircleImageView) bindings[10],
                (LottieAnimationView) bindings[19],
                (LottieAnimationView) bindings[21],
                (LottieAnimationView) bindings[20],
                (RecyclerView) bindings[1],
                (CustomTextView) bindings[17],
                (CustomTextView) bindings[16],
                (CustomTextView) bindings[11],
                (CustomTextView) bindings[12]);
        // These views are not kept; only their types are checked.
        LinearLayoutCompat secondDecorator = (LinearLayoutCompat) bindings[14];
        LinearLayout outerLayout = (LinearLayout) bindings[8];
        CustomTextView footerText = (CustomTextView) bindings[22];
        ((RelativeLayout) bindings[0]).setTag(null);
        this.statsLayout = (LinearLayoutCompat) bindings[2];
        this.statsLayout.setTag(null);
        this.detailsLayout = (LinearLayoutCompat) bindings[3];
        this.detailsLayout.setTag(null);
        this.scenarioNameText = (CustomTextView) bindings[4];
        this.scenarioNameText.setTag(null);
        this.actionButton = (CustomFitBtn) bindings[5];
        this.actionButton.setTag(null);
        this.actionIcon = (AppCompatImageView) bindings[6];
        this.actionIcon.setTag(null);
        this.avatarView = (CircleImageView) bindings[7];
        this.avatarView.setTag(null);
        this.recyclerView.setTag(null);
        r(viewBase);
        // The handlers are built before j() so the full-rebind branch of c(), which attaches them,
        // never finds these final fields null.
        mCallback2 = new ClickHandler(2, this, 9);
        mCallback1 = new ClickHandler(1, this, 9);
        j();
    }
    public final CustomTextView scenarioNameText;
    public final CustomFitBtn actionButton;
    public final AppCompatImageView actionIcon;
    public final LinearLayoutCompat statsLayout;
    public final LinearLayoutCompat detailsLayout;
    public final CircleImageView avatarView;
    /**
     * Bits: 0x1 detail text changed, 0x2 stats flag changed, 0x4 view model replaced, 0x8 full
     * rebind. The all-ones start value is replaced by exactly 0x8 when j() runs at the end of the
     * constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void j() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        o();
    }
    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.LiveData detailLiveData = (androidx.lifecycle.LiveData) object;
                return onChangeModelLoading(fieldId);
            }
            case 1 : {
                androidx.lifecycle.LiveData statsLiveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    @Override
    public final boolean s(BaseViewModel model) {
        this.viewModel = (SenarioStatsInfoViewModel) model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        b(2);
        o();
        return true;
    }
    @Override
    public final void c() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock so a change arriving during the pass sets fresh bits
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SenarioStatsInfoViewModel viewModel = this.viewModel;
        int statsLayoutVisibility = 0;
        String detailText;
        boolean detailEmpty;
        int detailsLayoutVisibility;
        // Any of the four input bits causes a reread of the detail text; a null view model or
        // LiveData yields a null text.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.lifecycle.MutableLiveData detailLiveData = null;
            if (viewModel != null) {
                detailLiveData = viewModel.detailLiveData;
            }
            t(0, detailLiveData);
            if (detailLiveData != null) {
                detailText = (String) detailLiveData.getValue();
            } else {
                detailText = null;
            }
            if (detailText != null) {
                // Only the empty string counts as empty, so null and any other text take the same
                // path.
                detailEmpty = detailText.equals("");
            } else {
                detailEmpty = false;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= detailEmpty ? 0x20L : 0x10L;
            }
            // 0x880 enables the stats read below only for an empty detail; 0x440 otherwise, so
            // with a null or non-empty detail the stats LiveData is not read in this pass.
            if ((dirtyFlags & 0xfL) != 0) {
                if (detailEmpty) {
                    dirtyFlags |= 0x880L;
                } else {
                    dirtyFlags |= 0x440L;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE: the details layout hides for an empty detail
            // and shows for null or any other text.
            detailsLayoutVisibility = (dirtyFlags & 0xdL) != 0 ? detailEmpty ? 8 : 0 : 0;
        } else {
            detailEmpty = false;
            detailsLayoutVisibility = 0;
            detailText = null;
        }
        int statsLayoutWhenEmpty;
        int recyclerWhenEmpty;
        if ((dirtyFlags & 0x880L) != 0) {
            androidx.lifecycle.MutableLiveData statsLiveData = null;
            if (viewModel != null) {
                statsLiveData = viewModel.statsLiveData;
            }
            t(1, statsLiveData);
            // The stats value comes from the LiveData, with null handed on when the LiveData is
            // missing.
            boolean hasStats = ViewDataBinding.p(statsLiveData != null ? (Boolean) statsLiveData.getValue() : null);
            if ((dirtyFlags & 0x800L) != 0) {
                dirtyFlags |= hasStats ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                dirtyFlags |= hasStats ? 0x2000L : 0x1000L;
            }
            // The stats layout is gone without stats and the list is gone with stats, so exactly
            // one shows; hasStats true gives 0 for the layout and 8 for the list.
            statsLayoutWhenEmpty = (dirtyFlags & 0x800L) != 0 && !hasStats ? 8 : 0;
            recyclerWhenEmpty = (dirtyFlags & 0x80L) != 0 && hasStats ? 8 : 0;
        } else {
            // These defaults never reach the views: this branch runs when the detail is not empty,
            // and both views are then set to 8 below.
            recyclerWhenEmpty = 0;
            statsLayoutWhenEmpty = 0;
        }
        // With an empty detail text the stats flag picks between the stats layout and the list; otherwise both are hidden.
        long visibilityFlags = dirtyFlags & 0xfL;
        int recyclerVisibility;
        // Trace: detail "" with stats false gives 8 for the stats layout and 0 for the list;
        // detail "abc" gives 8 for both whatever the stats value.
        if (visibilityFlags != 0) {
            recyclerVisibility = detailEmpty ? recyclerWhenEmpty : 8;
            statsLayoutVisibility = detailEmpty ? statsLayoutWhenEmpty : 8;
        } else {
            recyclerVisibility = 0;
        }
        if (visibilityFlags != 0) {
            this.statsLayout.setVisibility(statsLayoutVisibility);
            this.recyclerView.setVisibility(recyclerVisibility);
        }
        // Only bits 0x1, 0x4 and 0x8 refresh the details layout and the name text, so a stats-only
        // change (0x2) leaves them as they are.
        if ((dirtyFlags & 0xdL) != 0) {
            this.detailsLayout.setVisibility(detailsLayoutVisibility);
            TextViewBindingAdapter.setText(this.scenarioNameText, detailText);
        }
        // Listeners and the two fixed images are set only on a full rebind, never on a LiveData or
        // view model change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionButton.setOnClickListener(mCallback1);
            AppUtils.loadResourceInto(2131230977, this.actionIcon);
            this.avatarView.setOnClickListener(mCallback2);
            AppUtils.loadResourceInto(2131230984, this.avatarView);
        }
    }
    /**
     * Called from m() for the detail LiveData; marks bit 0x1 and returns true only when fieldId is
     * 0.
     */
    public final boolean onChangeModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    /**
     * Built with ids 2 and 1, the numbers onPosition switches on; c() puts mCallback1 on
     * actionButton and mCallback2 on avatarView.
     */
    public final ClickHandler mCallback2;
    public final ClickHandler mCallback1;
    @Override
    public final void onPosition(int flag) {
        switch (flag) {
            case 1: {
                final SenarioStatsInfoViewModel viewModel1 = viewModel;
                if (viewModel1 != null) {
                    // With the detail set to "", the pass after this change hides the details
                    // layout and lets the stats flag choose between the stats layout and the list.
                    viewModel1.detailLiveData.setValue("");
                    final UserAccountResModel viewModelUserAccount = viewModel1.userAccount;
                    if (viewModelUserAccount != null) {
                        // The request is built only when an account is present; the detail text is
                        // cleared even when it is not.
                        final GetAllSenarioStatsReqModel getAllSenarioStatsReqModel = new GetAllSenarioStatsReqModel(
                                viewModelUserAccount.getUserID(), App.mafiaSecUser(App.appContext));
                        final RequestExecutor repository = viewModel1.repository;
                        // The dispatcher receives the same repository it is queued on, along with
                        // the request and the view model.
                        repository.enqueue(
                                new ApiRequestDispatcher(repository, getAllSenarioStatsReqModel, viewModel1, 7));
                    }
                }
                break;
            }
            case 2: {
                final SenarioStatsInfoViewModel viewModel2 = viewModel;
                // With a view model present, its owner is cast to SenarioStatsInfoDialog and
                // dismissed; an owner of another type throws ClassCastException.
                if (viewModel2 != null) {
                    ((SenarioStatsInfoDialog) viewModel2.owner).dismiss();
                }
                break;
            }
        }
    }
}
