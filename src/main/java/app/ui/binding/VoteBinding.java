/*
 * Binds a two-player vote screen. Each player's RelativeLayout gets a click handler, each avatar
 * gets the "circle_golden_glitter" image, and a vote icon gets a fixed drawable. Bit 2, set by j()
 * when construction ends, drives that setup in c(); s() stores the view model and sets bit 1,
 * which c() does not test. A tap reaches onPosition with id 1 or 2, which writes that player's
 * seat number into the model's selectedIndex and then calls submitVote.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomTextView;

import ViewModel.BazporsSelectionOnePlayerToVoteViewModel;

import app.viewmodel2.BaseViewModel;


import utils.AppUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VoteBinding
        extends VotePlayerSelectionBinding
        implements PositionCallback {

    /**
     * Three keys map to slots 6 to 8 of the nine-slot array; slots 0 to 5 are read without an
     * entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;

        sparseIntArray.put(2131362074, 6);
        sparseIntArray.put(2131363508, 7);
        sparseIntArray.put(2131363512, 8);
    }

    public final RelativeLayout firstPlayerLayout;

    public final CircleImageView firstPlayerAvatar;

    public final RelativeLayout secondPlayerLayout;

    public final CircleImageView secondPlayerAvatar;

    public final CircleImageView voteIcon;

    public final ClickHandler firstPlayerClick;

    public final ClickHandler secondPlayerClick;

    /**
     * Bit 1 marks a new view model set by s(), and bit 2 marks the setup pass from j(). It holds
     * all bits set until j() replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public VoteBinding(View rootView) {
        this(rootView, ViewDataBinding.l(rootView, 9, null, sViewsWithIds));
    }

    private VoteBinding(View rootView, Object[] bindings) {
        super(
                null,
                rootView,
                (CustomTextView) bindings[7],
                (CustomTextView) bindings[8]
        );
        // Cast only; the container of both players is not kept by this binding.
        LinearLayout playersLayout = (LinearLayout) bindings[6];
        ((RelativeLayout) bindings[0]).setTag(null);
        this.firstPlayerLayout = (RelativeLayout) bindings[1];
        this.firstPlayerLayout.setTag(null);
        this.firstPlayerAvatar = (CircleImageView) bindings[2];
        this.firstPlayerAvatar.setTag(null);
        this.secondPlayerLayout = (RelativeLayout) bindings[3];
        this.secondPlayerLayout.setTag(null);
        this.secondPlayerAvatar = (CircleImageView) bindings[4];
        this.secondPlayerAvatar.setTag(null);
        this.voteIcon = (CircleImageView) bindings[5];
        this.voteIcon.setTag(null);

        r(rootView);
        // Created before j(), so both handlers exist when the first c() pass attaches them to the
        // player layouts.
        this.firstPlayerClick = new ClickHandler(1, this, 9);
        this.secondPlayerClick = new ClickHandler(2, this, 9);
        j();
    }

    @Override
    public final void c() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 2 is tested, so a model set later through s() changes nothing drawn here. The
        // listeners and images are applied once per j().
        if ((localDirtyFlags & 2L) != 0L) {
            this.firstPlayerLayout.setOnClickListener(this.firstPlayerClick);
            AppUtils.loadUrlInto(this.firstPlayerAvatar, "circle_golden_glitter");
            this.secondPlayerLayout.setOnClickListener(this.secondPlayerClick);
            AppUtils.loadUrlInto(this.secondPlayerAvatar, "circle_golden_glitter");
            AppUtils.loadResourceInto(2131231136, this.voteIcon);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        o();
    }

    @Override
    public final boolean m(int sourceId, Object target, int bindFlag) {
        return false;
    }

    @Override
    public final boolean s(BaseViewModel viewModel) {
        // The cast throws ClassCastException for other model types. onPosition reads this stored
        // model on each tap, so taps before s() do nothing.
        this.viewModel = (BazporsSelectionOnePlayerToVoteViewModel) viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        b(2);
        o();
        return true;
    }

    // Callback ids: 1 first player, 2 second player
    @Override
    public final void onPosition(int side) {
        // Ids other than 1 and 2 are ignored.
        if (side != 1) {
            if (side == 2) {
                BazporsSelectionOnePlayerToVoteViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // selectedVote and the chosen player must be non-null, or the chained calls
                    // throw NullPointerException before anything is written. Otherwise the seat
                    // number is written to selectedIndex, and then submitVote is called.
                    viewModel.selectedIndex.setValue(
                            viewModel.selectedVote.getSecondPlayer().getSeatNumber());
                    viewModel.submitVote();
                }
            }
        } else {
            BazporsSelectionOnePlayerToVoteViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                // Mirrors the second-player branch, using getFirstPlayer for id 1.
                viewModel.selectedIndex.setValue(
                        viewModel.selectedVote.getFirstPlayer().getSeatNumber());
                viewModel.submitVote();
            }
        }
    }
}
