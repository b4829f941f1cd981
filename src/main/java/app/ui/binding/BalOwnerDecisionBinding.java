/*
 * Binds a seat-decision dialog to its view model: five buttons send a decision, switch panels or
 * cancel, and a Boolean LiveData picks which of two panels is shown. A click reaches onPosition as
 * a number from 1 to 5 and acts on the view model set at that moment, so clicks before
 * setViewModel do nothing. Pending work is kept as bits in mDirtyFlags: m() sets bit 1 on a
 * LiveData change, setViewModel sets bit 2 and j() sets bit 4. c() takes and clears the bits under
 * the lock and applies only what they cover, while h() reports whether any bit is pending.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;

import ViewModel.ShahnamehBalOwnerDecisionViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import callbacks.AbilityPickerDialog;
import app.viewmodel2.BaseViewModel;
import game.model.MessageType;
import utils.AppUtils;

public final class BalOwnerDecisionBinding extends ShahnamehBalOwnerDecisionBinding implements PositionCallback {
    /**
     * Maps two view ids to slots 9 and 10 of the 11-slot view array built in the constructor; slot
     * 10 is handed to the superclass as a RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickHandler mCallback19;
    public final ClickHandler mCallback20;
    public final ClickHandler mCallback21;
    public final ClickHandler mCallback22;
    public final ClickHandler mCallback23;
    public long mDirtyFlags;
    public final LinearLayout mboundView1;
    public final CustomRoundedButton mboundView2;
    public final CustomRoundedButton mboundView3;
    public final CustomRoundedButton mboundView4;
    public final LinearLayout mboundView6;
    public final CustomRoundedButton mboundView7;
    public final CustomRoundedButton mboundView8;
    public final CircleImageView portraitView;

    static {
        sViewsWithIds.put(2131362067, 9);
        sViewsWithIds.put(2131363045, 10);
    }

    public BalOwnerDecisionBinding(View view) {
        this(view, ViewDataBinding.l(view, 11, null, sViewsWithIds));
    }

    private BalOwnerDecisionBinding(View view, Object[] objArr) {
        super(null, view, (RecyclerView) objArr[10]);
        LinearLayout backgroundLayout = (LinearLayout) objArr[9];
        // Starts with every bit set; j() at the end of the constructor replaces this with bit 4
        // alone.
        this.mDirtyFlags = -1;
        ((RelativeLayout) objArr[0]).setTag(null);
        this.mboundView1 = (LinearLayout) objArr[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomRoundedButton) objArr[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomRoundedButton) objArr[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CustomRoundedButton) objArr[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) objArr[5];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CustomRoundedButton) objArr[6];
        this.mboundView7.setTag(null);
        this.mboundView8 = (CustomRoundedButton) objArr[7];
        this.mboundView8.setTag(null);
        this.portraitView = (CircleImageView) objArr[8];
        this.portraitView.setTag(null);
        r(view);
        // Each handler carries one of the numbers 1 to 5 that onPosition branches on; for example,
        // c() puts mCallback22, built with 4, on mboundView7.
        this.mCallback22 = new ClickHandler(4, this, 9);
        this.mCallback23 = new ClickHandler(5, this, 9);
        this.mCallback20 = new ClickHandler(2, this, 9);
        this.mCallback21 = new ClickHandler(3, this, 9);
        this.mCallback19 = new ClickHandler(1, this, 9);
        j();
    }

    @Override // callback.ClickCallback
    public final void onPosition(int i) {
        ShahnamehBalOwnerDecisionViewModel viewModel;
        String str;
        // Branch 1 sends the view model's fromSeat, branch 3 sends -1 and branch 4 sends the
        // chosen seat. All three use the same message type with role id and room id first, and
        // each send is followed by dismissing the owner dialog.
        if (i == 1) {
            ShahnamehBalOwnerDecisionViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                String message = MessageType.MSG_SHAHNAMEH_OWNER_OF_BAL_DECIDED_TO_ACCEPT_OR_DENY_IN_GAME.getMessage();
                Object[] args = {viewModel2.roleId, viewModel2.roomId, viewModel2.fromSeat};
                viewModel2.decisionChooser.send(message, args);
                ((AbilityPickerDialog) viewModel2.owner).dismiss();
            }
        } else if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    // Branch 5 undoes branch 2: it clears the seat and sets FALSE, the value for
                    // which c() shows mboundView1 and hides mboundView6.
                    if (i == 5 && (viewModel = this.viewModel) != null) {
                        viewModel.selectedSeat = -1;
                        viewModel.decisionLiveData.setValue(Boolean.FALSE);
                    }
                } else {
                    ShahnamehBalOwnerDecisionViewModel viewModel3 = this.viewModel;
                    if (viewModel3 != null) {
                        // -1 means no seat is picked, the value branch 5 resets to. Confirming
                        // without a pick shows a message and keeps the dialog open instead of
                        // sending.
                        if (viewModel3.selectedSeat == -1) {
                            str = "یک شماره صندلی انتخاب کنید !";
                        } else {
                            String message = MessageType.MSG_SHAHNAMEH_OWNER_OF_BAL_DECIDED_TO_ACCEPT_OR_DENY_IN_GAME.getMessage();
                            Object[] args = {viewModel3.roleId, viewModel3.roomId, viewModel3.selectedSeat};
                            viewModel3.decisionChooser.send(message, args);
                            ((AbilityPickerDialog) viewModel3.owner).dismiss();
                            return;
                        }
                        ((AbilityPickerDialog) viewModel3.owner).showMessage(str);
                    }
                }
            } else {
                ShahnamehBalOwnerDecisionViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    String message = MessageType.MSG_SHAHNAMEH_OWNER_OF_BAL_DECIDED_TO_ACCEPT_OR_DENY_IN_GAME.getMessage();
                    Object[] args = {viewModel4.roleId, viewModel4.roomId, -1};
                    viewModel4.decisionChooser.send(message, args);
                    ((AbilityPickerDialog) viewModel4.owner).dismiss();
                }
            }
        } else {
            ShahnamehBalOwnerDecisionViewModel viewModel5 = this.viewModel;
            if (viewModel5 != null) {
                // TRUE is the value for which c() shows mboundView6 and hides mboundView1.
                viewModel5.decisionLiveData.setValue(Boolean.TRUE);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void c() {
        int optionsVisibility;
        long dirtyFlags;
        int buttonsVisibility = 0;
        // Reading and zeroing the flags in one locked step keeps any bit set during the rest of
        // this run for the next run.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ShahnamehBalOwnerDecisionViewModel viewModel = this.viewModel;
        // Mask 7 covers bits 1, 2 and 4, so a LiveData change, a new view model or a full refresh
        // each recompute panel visibility.
        long changedFlags = dirtyFlags & 7;
        if (changedFlags != 0) {
            MutableLiveData decisionLiveData = viewModel != null ? viewModel.decisionLiveData : null;
            // The LiveData is passed under local id 0, the only id m() accepts.
            t(0, decisionLiveData);
            boolean deciding = ViewDataBinding.p(decisionLiveData != null ? (Boolean) decisionLiveData.getValue() : null);
            if (changedFlags != 0) {
                dirtyFlags |= deciding ? 80L : 40L;
            }
            // VISIBLE (0) and GONE (8) swap: deciding shows mboundView6 and hides mboundView1,
            // otherwise the reverse. With no view model, null is passed to ViewDataBinding.p.
            optionsVisibility = deciding ? 0 : 8;
            if (deciding) {
                buttonsVisibility = 8;
            }
        } else {
            optionsVisibility = 0;
        }
        // Same mask as the branch above, so the values written here always come from the LiveData
        // branch, never from the fallback 0.
        if ((dirtyFlags & 7) != 0) {
            this.mboundView1.setVisibility(buttonsVisibility);
            this.mboundView6.setVisibility(optionsVisibility);
        }
        // Only bit 4 attaches the listeners and loads the portrait. setViewModel sets bit 2 alone,
        // so a new view model keeps the listeners, which read this.viewModel at click time.
        if ((4 & dirtyFlags) != 0) {
            this.mboundView2.setOnClickListener(this.mCallback19);
            this.mboundView3.setOnClickListener(this.mCallback20);
            this.mboundView4.setOnClickListener(this.mCallback21);
            this.mboundView7.setOnClickListener(this.mCallback22);
            this.mboundView8.setOnClickListener(this.mCallback23);
            AppUtils.loadResourceInto(2131231154, this.portraitView);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        o();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean m(int i, Object obj, int fieldId) {
        boolean changed = false;
        // Any local id other than 0, or a field id other than 0, leaves the flags untouched and
        // returns false.
        if (i != 0) {
            return false;
        }
        LiveData liveData = (LiveData) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override // app.ui.binding.ShahnamehBalOwnerDecisionBinding
    public final boolean setViewModel(BaseViewModel baseViewModel) {
        // The cast throws ClassCastException for any other BaseViewModel subtype; the method
        // returns true in every other case.
        this.viewModel = (ShahnamehBalOwnerDecisionViewModel) baseViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        b(2);
        o();
        return true;
    }
}
