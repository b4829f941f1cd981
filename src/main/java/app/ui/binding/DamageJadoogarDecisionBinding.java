/*
 * Binds a decision dialog with two buttons and an avatar to a DamageJadoogarDecisionViewModel. The
 * constructor takes its views from the bindings array, creates two ClickHandlers and calls j(),
 * which sets bit 2 so that the next c() wires both buttons and loads the avatar. Clicks come back
 * through onPosition, which reads the current view model at click time. One action sends a
 * confirmation message through the repository and then dismisses; the other only dismisses. No
 * LiveData is observed, so m() always returns false.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;

import ViewModel.DamageJadoogarDecisionViewModel;


import app.viewmodel2.BaseViewModel;


import contract.DamageJadoogarDecisionContract;

import game.model.MessageType;

import utils.AppUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import studio.raltevio.mafiakiller.R;

public final class DamageJadoogarDecisionBinding extends ViewModelBinding implements PositionCallback {

    // Views without binding expressions, mapped to their slot in the bindings array
    public static final SparseIntArray viewIdMap;
    public final ClickHandler acceptClickListener;
    public final ClickHandler declineClickListener;
    public final CustomRoundedButton acceptButton;
    public final CircleImageView avatarImage;
    public final CustomRoundedButton declineButton;
    /**
     * Bit 1 means the view model was replaced and bit 2 means a first bind is due; c() acts only
     * on bit 2.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.guidLineFull, 4);
    }

    public DamageJadoogarDecisionBinding(View root) {
        this(root, ViewDataBinding.l(root, 5, null, viewIdMap));
    }

    private DamageJadoogarDecisionBinding(View root, Object[] bindings) {
        super(null, root, 0, (LinearLayout) bindings[4]);
        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag((Object) null);
        CustomRoundedButton customRoundedButton = (CustomRoundedButton) bindings[1];
        this.acceptButton = customRoundedButton;
        customRoundedButton.setTag((Object) null);
        CustomRoundedButton customRoundedButton2 = (CustomRoundedButton) bindings[2];
        this.declineButton = customRoundedButton2;
        customRoundedButton2.setTag((Object) null);
        CircleImageView circleImageView = (CircleImageView) bindings[3];
        this.avatarImage = circleImageView;
        circleImageView.setTag((Object) null);
        r(root);
        // The first arguments, 2 and 1, are the same numbers that onPosition compares clickAction
        // against.
        this.acceptClickListener = new ClickHandler(2, this, 9);
        this.declineClickListener = new ClickHandler(1, this, 9);
        j();
    }

    @Override
    public final void onPosition(int clickAction) {
        BaseViewModel viewModel;
        // The message is sent for viewModel2.selectedBox before the owner, cast to
        // DamageJadoogarDecisionContract, is dismissed. With a null view model the click does
        // nothing.
        if (clickAction == 1) {
            DamageJadoogarDecisionViewModel viewModel2 = (DamageJadoogarDecisionViewModel) this.viewModel;
            if (viewModel2 != null) {
                String message = MessageType.MSG_DAMAGE_JADOOGAR_CONFIRMED_TO_USE_ABILITY_IN_GAME.getMessage();
                viewModel2.repository.sendMessage(viewModel2.selectedBox, message);
                ((DamageJadoogarDecisionContract) viewModel2.owner).dismiss();
            }
        } else if (clickAction == 2 && (viewModel = (DamageJadoogarDecisionViewModel) this.viewModel) != null) {
            ((DamageJadoogarDecisionContract) viewModel.owner).dismiss();
        }
    }

    @Override
    public final void c() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // setViewModel's bit 1 alone changes nothing on screen. Clicks still reach the new model
        // because onPosition reads this.viewModel when the click happens.
        if ((j & 2) != 0) {
            // acceptButton gets the handler with action 1, which sends the confirmation and
            // dismisses. declineButton gets action 2, which only dismisses.
            this.acceptButton.setOnClickListener(this.declineClickListener);
            this.declineButton.setOnClickListener(this.acceptClickListener);
            AppUtils.loadUrlInto(this.avatarImage, "senario_15_jadoogar_card");
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        o();
    }

    @Override
    public final boolean m(int i, Object o, int i1) {
        return false;
    }

    @Override
    public final boolean setViewModel(BaseViewModel viewModel2) {
        // The cast throws ClassCastException for any other BaseViewModel subtype, and the method
        // always returns true.
        this.viewModel = (DamageJadoogarDecisionViewModel) viewModel2;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        b(2);
        o();
        return true;
    }
}
