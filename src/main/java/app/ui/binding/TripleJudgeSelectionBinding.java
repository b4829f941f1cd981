/*
 * Binds a two-button decision layout for TripleJudgeSelectionViewModel. When the invalidateAll bit
 * is set, executeBindings attaches the handlers and loads a card image by name. A click reaches
 * onPosition, which sends MSG_TRIPLE_JUDGE_DECISION_ABILITY_EVENT_IN_GAME with the room, seats and
 * scenario from abilityInfo plus true for handler 1 or false for handler 2. It then dismisses the
 * dialog.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;

import ViewModel.TripleJudgeSelectionViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;
import dialogs.TripleJudgeSelectionDialog;
import game.model.MessageType;
import utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TripleJudgeSelectionBinding extends BaseDamageBinding implements PositionCallback {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // pending rebind flags
    public long dirtyFlags = -1L;
    public final CustomRoundedButton mboundView1;
    public final CustomRoundedButton mboundView2;
    public final CircleImageView mboundView3;
    public final ClickHandler mCallback3;
    public final ClickHandler mCallback4;

    static {
        VIEWS_WITH_IDS.put(2131362366, 4);
    }

    public TripleJudgeSelectionBinding(View root) {
        this(root, ViewDataBinding.l(root, 5, null, VIEWS_WITH_IDS));
    }

    private TripleJudgeSelectionBinding(View root, Object[] bindings) {
        // The base class gets 0 and the LinearLayout from slot 4, the only view gathered through
        // VIEWS_WITH_IDS.
        super(null, root, 0, (LinearLayout) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (CustomRoundedButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomRoundedButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CircleImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // In executeBindings handler 2 goes on mboundView2 and handler 1 on mboundView1; in
        // onPosition, 1 sends true and 2 sends false.
        mCallback3 = new ClickHandler(2, this, 9);
        mCallback4 = new ClickHandler(1, this, 9);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setViewModel(BaseViewModel variable) {
        this.viewModel = (TripleJudgeSelectionViewModel) variable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 0x2 from invalidateAll applies the listeners and image; the 0x1 bit from
        // setViewModel does not.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback3);
            AppUtils.loadUrlInto(this.mboundView3, "senario_8_ghazi_card");
        }
    }

    @Override
    public final void onPosition(int sourceId) {
        switch (sourceId) {
            case 1: {
                // this.viewModel is cast on each click; abilityInfo must be set, since its getters
                // are called without a null check.
                TripleJudgeSelectionViewModel viewModel = (TripleJudgeSelectionViewModel) this.viewModel;
                if (viewModel != null) {
                    String message = MessageType.MSG_TRIPLE_JUDGE_DECISION_ABILITY_EVENT_IN_GAME.getMessage();
                    Integer roomId = viewModel.abilityInfo.getRoomID();
                    Integer fromSeat = viewModel.abilityInfo.getFromSeat();
                    Integer targetSeat = viewModel.abilityInfo.getTargetSeat();
                    Integer scenario = viewModel.abilityInfo.getScenario();
                    // The argument order is room id, from seat, target seat, the decision flag and
                    // scenario; case 2 differs only in the flag.
                    Object[] args = {roomId, fromSeat, targetSeat, Boolean.TRUE, scenario};
                    // The dialog is dismissed only after send returns, so each button sends its
                    // decision and then closes the dialog.
                    viewModel.socket.send(message, args);
                    ((TripleJudgeSelectionDialog) viewModel.navigator).dismiss();
                }
                break;
            }
            case 2: {
                TripleJudgeSelectionViewModel viewModel = (TripleJudgeSelectionViewModel) this.viewModel;
                if (viewModel != null) {
                    String message = MessageType.MSG_TRIPLE_JUDGE_DECISION_ABILITY_EVENT_IN_GAME.getMessage();
                    Integer roomId = viewModel.abilityInfo.getRoomID();
                    Integer fromSeat = viewModel.abilityInfo.getFromSeat();
                    Integer targetSeat = viewModel.abilityInfo.getTargetSeat();
                    Integer scenario = viewModel.abilityInfo.getScenario();
                    Object[] args = {roomId, fromSeat, targetSeat, Boolean.FALSE, scenario};
                    viewModel.socket.send(message, args);
                    ((TripleJudgeSelectionDialog) viewModel.navigator).dismiss();
                }
                break;
            }
        }
    }
}
