/*
 * Binds a two-button dialog layout that sends the player's answer to the server. The confirm and
 * decline buttons each get a ClickHandler that calls back into onPosition with its own code, 1 or
 * 2. onPosition reads the view model stored through s and sends
 * MSG_CAPO_ATTAR_CHOOSING_FOR_ANTIDOTE_ZAHR_IN_GAME with the seat number, the room id and TRUE or
 * FALSE, then dismisses the owning AntidoteChoiceDialog. In dirtyFlags, bit 1 marks a new view
 * model and bit 2 a full refresh; only bit 2 makes executeBindings wire the listeners and load the
 * avatar drawable.
 */
package app.ui.binding;

import studio.raltevio.mafiakiller.R;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;

import ViewModel.CapoAttarSelectionForAntidoteViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.navigator.AntidoteChoiceDialog;
import app.viewmodel2.BaseViewModel;
import game.model.MessageType;
import utils.AppUtils;

public final class CapoAttarAntidoteBinding extends BaseDamageBinding implements PositionCallback {


    /**
     * Keys are view ids and values are the objArr indexes that the private constructor reads. The
     * single entry supplies index 4, which becomes the LinearLayout handed to the superclass.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    public final CustomRoundedButton confirmButton;

    public final CustomRoundedButton declineButton;

    public final CircleImageView avatarImage;

    public final ClickHandler confirmClickListener;

    public final ClickHandler declineClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362060, 4);
    }

    public CapoAttarAntidoteBinding(View view) {
        this(view, ViewDataBinding.l(view, 5, null, viewIdMap));
    }

    private CapoAttarAntidoteBinding(View view, Object[] objArr) {
        super(null, view, 0, (LinearLayout) objArr[4]);
        // The -1 does not last: invalidateAll at the end of the constructor overwrites it with bit
        // 2 alone.
        this.dirtyFlags = -1L;
        ((RelativeLayout) objArr[0]).setTag(null);
        CustomRoundedButton customRoundedButton = (CustomRoundedButton) objArr[1];
        this.confirmButton = customRoundedButton;
        customRoundedButton.setTag(null);
        CustomRoundedButton customRoundedButton2 = (CustomRoundedButton) objArr[2];
        this.declineButton = customRoundedButton2;
        customRoundedButton2.setTag(null);
        CircleImageView circleImageView = (CircleImageView) objArr[3];
        this.avatarImage = circleImageView;
        circleImageView.setTag(null);
        setRootTag(view);
        // The first argument is the code that onPosition receives: 1 for confirm and 2 for
        // decline.
        this.confirmClickListener = new ClickHandler(1, this, 9);
        this.declineClickListener = new ClickHandler(2, this, 9);
        invalidateAll();
    }

    @Override
    public final void onPosition(int clickType) {
        CapoAttarSelectionForAntidoteViewModel viewModel;
        String message;
        Object[] args;
        // Any code other than 1 or 2 does nothing. Both branches also do nothing while no view
        // model has been set through s.
        if (clickType != 1) {
            if (clickType == 2) {
                viewModel = (CapoAttarSelectionForAntidoteViewModel) this.viewModel;
                if (viewModel != null) {
                    message = MessageType.MSG_CAPO_ATTAR_CHOOSING_FOR_ANTIDOTE_ZAHR_IN_GAME.getMessage();
                    args = new Object[]{viewModel.model.getAttarPlayerSeatNumber(), viewModel.model.getRoomID(), Boolean.FALSE};
                    viewModel.messageDispatcher.send(message, args);
                    ((AntidoteChoiceDialog) viewModel.owner).dismiss();
                }
            }
        } else {
            viewModel = (CapoAttarSelectionForAntidoteViewModel) this.viewModel;
            if (viewModel != null) {
                message = MessageType.MSG_CAPO_ATTAR_CHOOSING_FOR_ANTIDOTE_ZAHR_IN_GAME.getMessage();
                // TRUE marks the confirm answer. The decline branch sends the same message and the
                // same first two arguments with FALSE.
                args = new Object[]{viewModel.model.getAttarPlayerSeatNumber(), viewModel.model.getRoomID(), Boolean.TRUE};
                viewModel.messageDispatcher.send(message, args);
                ((AntidoteChoiceDialog) viewModel.owner).dismiss();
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
        // Bit 1, set by s, does not reach this block on its own. The click handlers look up the
        // view model only when a click happens, so they do not need a rebind after s.
        if ((dirty & 2) != 0) {
            this.confirmButton.setOnClickListener(confirmClickListener);
            this.declineButton.setOnClickListener(declineClickListener);
            AppUtils.loadResourceInto(R.drawable.oil_bottle, this.avatarImage);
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

    /**
     * No observable fields are registered, so this never reports a change.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean s(BaseViewModel viewModel) {
        this.viewModel = (CapoAttarSelectionForAntidoteViewModel) viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }
}
