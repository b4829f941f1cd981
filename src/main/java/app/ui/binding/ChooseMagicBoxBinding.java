/*
 * Binds the dialog where the defending player picks one magic box. The list of boxes goes to the
 * MagicBoxChooseBinding superclass, and the accept and cancel buttons call back into onPosition
 * with codes 1 and 2 through their ClickHandlers. Cancel plays the click sound and closes the
 * DamageJadoogarDialog. Accept shows a message in the dialog while selectedSeat is still -1.
 * Otherwise it sends MSG_DAMAGE_DEF_PLAYER_CHOOSED_ONE_MAGIC_BOX_IN_GAME with the room id, the
 * defender seat and the chosen seat, then closes the dialog. The view model lives in the
 * superclass field magicBoxViewModel, which s sets.
 */
package app.ui.binding;

import studio.raltevio.mafiakiller.R;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;

import ViewModel.DamageDefPlayerChooseMagicBoxViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import callbacks.DamageJadoogarDialog;
import app.viewmodel2.BaseViewModel;
import game.model.MessageType;
import utils.AppUtils;
import utils.NarratorVoicePlayer;

public final class ChooseMagicBoxBinding extends MagicBoxChooseBinding implements PositionCallback {


    /**
     * Keys are view ids and values are objArr indexes. The private constructor reads index 4 as
     * the buttons LinearLayout and index 5 as the RecyclerView passed to the superclass.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    public final CustomRoundedButton acceptButton;

    public final CustomRoundedButton cancelButton;

    public final CircleImageView avatarImage;

    public final ClickHandler cancelClickListener;

    public final ClickHandler acceptClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.buttons, 4);
        sparseIntArray.put(R.id.magic_roomsRv, 5);
    }

    public ChooseMagicBoxBinding(View view) {
        // only the type of this view is checked, it is not kept
        this(view, ViewDataBinding.l(view, 6, null, viewIdMap));
    }

    private ChooseMagicBoxBinding(View view, Object[] objArr) {
        super(null, view, (RecyclerView) objArr[5]);
        LinearLayout buttonsLayout = (LinearLayout) objArr[4];
        // The -1 is replaced by bit 2 alone when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1L;
        ((RelativeLayout) objArr[0]).setTag(null);
        CustomRoundedButton customRoundedButton = (CustomRoundedButton) objArr[1];
        this.acceptButton = customRoundedButton;
        customRoundedButton.setTag(null);
        CustomRoundedButton customRoundedButton2 = (CustomRoundedButton) objArr[2];
        this.cancelButton = customRoundedButton2;
        customRoundedButton2.setTag(null);
        CircleImageView circleImageView = (CircleImageView) objArr[3];
        this.avatarImage = circleImageView;
        circleImageView.setTag(null);
        setRootTag(view);
        // The codes do not follow field order: cancel is 2 and accept is 1, which matches the
        // branches in onPosition.
        this.cancelClickListener = new ClickHandler(2, this, 9);
        this.acceptClickListener = new ClickHandler(1, this, 9);
        invalidateAll();
    }

    @Override
    public final void onPosition(int clickType) {
        DamageDefPlayerChooseMagicBoxViewModel viewModel;
        if (clickType != 1) {
            if (clickType == 2) {
                viewModel = this.magicBoxViewModel;
                if (viewModel != null) {
                    viewModel.utils.getClass();
                    NarratorVoicePlayer.playClickEffect();
                    ((DamageJadoogarDialog) viewModel.owner).dismiss();
                }
            }
        } else {
            viewModel = this.magicBoxViewModel;
            if (viewModel != null) {
                // -1 means no box has been chosen yet. For example, with selectedSeat 3 the send
                // goes ahead with 3 as its last argument.
                if (viewModel.selectedSeat == -1) {
                    ((DamageJadoogarDialog) viewModel.owner).showMessage("\u06cc\u06a9 \u062c\u0639\u0628\u0647 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f !");
                } else {
                    String message = MessageType.MSG_DAMAGE_DEF_PLAYER_CHOOSED_ONE_MAGIC_BOX_IN_GAME.getMessage();
                    Object[] args = {viewModel.roomId, viewModel.chooseBoxModel.getDefSeat(), viewModel.selectedSeat};
                    viewModel.repository.send(message, args);
                    ((DamageJadoogarDialog) viewModel.owner).dismiss();
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full refresh from invalidateAll (bit 2) wires the buttons and loads the avatar.
        // A view model change sets bit 1, and the click handlers read that model at click time.
        if ((dirty & 2) != 0) {
            this.acceptButton.setOnClickListener(acceptClickListener);
            this.cancelButton.setOnClickListener(cancelClickListener);
            AppUtils.loadResourceInto(R.drawable.user_ph_2, this.avatarImage);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    public final boolean s(BaseViewModel viewModel) {
        this.magicBoxViewModel = (DamageDefPlayerChooseMagicBoxViewModel) viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }
}
