/*
 * Binds a two-button acceptance dialog to a TCAAcceptationSelectionViewModel. The constructor maps
 * six views, wires accept and decline to ClickHandler objects and calls j. Once bit 2 is pending,
 * c attaches the listeners and loads a numbered resource into the round image. Clicks return
 * through onPosition, which reads the view model at click time, so one set later by s is used even
 * though its bit 1 triggers no view work.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import ViewModel.TCAAcceptationSelectionViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import app.viewmodel2.BaseViewModel;
import de.hdodenhof.circleimageview.CircleImageView;
import game.model.MessageType;
import ui.BaseDialog;
import utils.AppUtils;

public final class TcaAcceptationBinding extends TcaAcceptationSelectionBinding implements PositionCallback {

    /**
     * Maps two view ids to slots 4 and 5; slot 5 becomes the text view passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    public final CustomRoundedButton acceptButton;
    public final CustomRoundedButton declineButton;
    public final CircleImageView mboundView3;
    public final ClickHandler mCallback17;
    public final ClickHandler mCallback18;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362330, 4);
        sViewsWithIds.put(2131363539, 5);
    }

    public TcaAcceptationBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 6, null, sViewsWithIds));
    }
    private TcaAcceptationBinding(View view, Object[] views) {
        super(null, view, (CustomTextView) views[5]);
        LinearLayout linearLayout = (LinearLayout) views[4];
        this.mDirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        this.acceptButton = (CustomRoundedButton) views[1];
        this.acceptButton.setTag(null);
        this.declineButton = (CustomRoundedButton) views[2];
        this.declineButton.setTag(null);
        this.mboundView3 = (CircleImageView) views[3];
        this.mboundView3.setTag(null);
        setRootTag(view);
        // The numbering runs opposite to the field names: mCallback17 carries 2 and goes on
        // declineButton, while mCallback18 carries 1 and goes on acceptButton, matching the
        // onPosition cases.
        this.mCallback17 = new ClickHandler(2, this, 9);
        this.mCallback18 = new ClickHandler(1, this, 9);
        j();
    }

    @Override
    public final void onPosition(int i) {
        BaseViewModel baseViewModel;
        switch (i) {
            case 1:
                baseViewModel = this.viewModel;
                TCAAcceptationSelectionViewModel tCAAcceptationSelectionViewModel = (TCAAcceptationSelectionViewModel) baseViewModel;
                if (baseViewModel != null) {
                    if (tCAAcceptationSelectionViewModel.selectionModel != null) {
                        String message = MessageType.MSG_DEFENDED_PLAYER_ACCEPTED_TCA_IN_GAME.getMessage();
                        Object[] objArr = new Object[]{tCAAcceptationSelectionViewModel.selectionModel.getRoomID(), tCAAcceptationSelectionViewModel.selectionModel.getFromSeat()};
                        tCAAcceptationSelectionViewModel.messageSender.send(message, objArr);
                    }
                    ((BaseDialog) tCAAcceptationSelectionViewModel.owner).dismiss();
                    return;
                }
                return;
            case 2:
                baseViewModel = this.viewModel;
                if (baseViewModel != null) {
                    ((BaseDialog) baseViewModel.owner).dismiss();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void c() {
        long dirtyFlags;
        // Reads and clears the mask under the lock, so flags raised during the work below survive
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 2 from j does work here. The listeners are set once and need no redo when s
        // replaces the view model.
        if ((dirtyFlags & 2L) != 0L) {
            this.acceptButton.setOnClickListener(this.mCallback18);
            this.declineButton.setOnClickListener(this.mCallback17);
            AppUtils.loadResourceInto(2131231154, this.mboundView3);
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        o();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean s(BaseViewModel viewModel) {
        // Any other BaseViewModel subtype makes this cast throw ClassCastException.
        this.viewModel = (TCAAcceptationSelectionViewModel) viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        b(2);
        o();
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
