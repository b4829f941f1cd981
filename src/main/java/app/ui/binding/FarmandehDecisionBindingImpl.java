/*
 * Binds a two-button layout to a CustomFarmandehDecisionViewModel. The constructor takes six views
 * from the bindings array, keeps both buttons and the round image, creates one ClickHandler per
 * button with ids 1 and 2, and calls j(). The next c() pass attaches both handlers and loads the
 * card image. onPosition maps id 1 to a message carrying TRUE and id 2 to one carrying FALSE, each
 * followed by a dismiss through the owner.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import ViewModel.CustomFarmandehDecisionViewModel;

import app.viewmodel2.BaseViewModel;

import callbacks.DecisionActionHandler;
import game.model.MessageType;
import utils.AppUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FarmandehDecisionBindingImpl extends FarmandehDecisionBinding implements PositionCallback {
    /**
     * Pairs keys with slots 4 and 5 only; slots 0 to 3 are not listed, and the length 6 in the
     * public constructor is one past slot 5.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131362136, 4);
        VIEW_IDS.put(2131363354, 5);
    }

    public final ClickHandler firstClickListener;
    public final ClickHandler secondClickListener;
    public final CircleImageView mboundView3;
    public final CustomRoundedButton mboundView1;
    public final CustomRoundedButton mboundView2;
    public long dirtyFlags;

    public FarmandehDecisionBindingImpl(final View _root) {
        this(_root, ViewDataBinding.l(_root, 6, null, VIEW_IDS));
    }

    // Receives the views mapped from the layout root
    private FarmandehDecisionBindingImpl(final View _root, final Object[] bindings) {
        super(null, _root, (CustomTextView) bindings[5]);
        final LinearLayout buttonsRoot = (LinearLayout) bindings[4];
        // -1 sets every bit, but j() at the end of the constructor overwrites it with 2.
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (CustomRoundedButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomRoundedButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CircleImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.r(_root);
        // The ids 1 and 2 are the values onPosition branches on; swapping them would swap the TRUE
        // and FALSE results.
        this.firstClickListener = new ClickHandler(1, this, 9);
        this.secondClickListener = new ClickHandler(2, this, 9);
        this.j();
    }

    @Override
    public final void onPosition(final int n) {
        if (n != 1) {
            if (n == 2) {
                final CustomFarmandehDecisionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.messageDispatcher.send(MessageType.MSG_CUSTOM_SENARIO_FARMANDEH_DECISION_ABILITY_EVENT_IN_GAME.getMessage(), new Object[] { viewModel.decisionA, viewModel.decisionB, Boolean.FALSE });
                    ((DecisionActionHandler) viewModel.owner).dismiss();
                }
            }
        }
        else {
            final CustomFarmandehDecisionViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                viewModel2.messageDispatcher.send(MessageType.MSG_CUSTOM_SENARIO_FARMANDEH_DECISION_ABILITY_EVENT_IN_GAME.getMessage(), new Object[] { viewModel2.decisionA, viewModel2.decisionB, Boolean.TRUE });
                ((DecisionActionHandler) viewModel2.owner).dismiss();
            }
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.o();
    }

    @Override
    public final boolean m(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.mboundView1.setOnClickListener(this.firstClickListener);
            this.mboundView2.setOnClickListener(this.secondClickListener);
            AppUtils.loadUrlInto(this.mboundView3, "farmandeh_custom_card");
        }
    }

    @Override
    public final boolean s(final BaseViewModel viewModel) {
        this.viewModel = (CustomFarmandehDecisionViewModel) viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.b(2);
        this.o();
        return true;
    }
}
