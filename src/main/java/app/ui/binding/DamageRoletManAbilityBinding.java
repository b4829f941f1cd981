/*
 * Binds an ability-info layout for DamageRoletManAbilityInfoViewModel: one button, a card image
 * loaded by name, and a RecyclerView held by the base class. A click reaches onPosition, which
 * takes the available seats from the abilityData LiveData and removes the owning fragment. It then
 * writes the seats, room id and abilityId into ArgumentStore under fixed keys and shows a
 * DamageRoletManSelectSeatsDialog. executeBindings applies the click listener and the image only
 * when the invalidateAll bit is set. dirtyFlags is shared between the setters and executeBindings
 * and is locked on the binding.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;

import Models.Damage.DamageRoletManAbilityInfoModel;

import ViewModel.DamageRoletManAbilityInfoViewModel;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.BaseViewModel;
import app.ui.DamageRoletManAbilityInfoFragment;
import app.ui.DamageRoletManSelectSeatsDialog;
import store.ArgumentStore;
import utils.AppUtils;
import utils.FragmentHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public final class DamageRoletManAbilityBinding extends DamageAbilityInfoBaseBinding implements PositionCallback {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // pending rebind flags
    public long dirtyFlags = -1L;
    public final CustomRoundedButton mboundView1;
    public final CircleImageView mboundView2;
    public final ClickHandler mCallback2;

    static {
        VIEWS_WITH_IDS.put(2131362107, 3);
        VIEWS_WITH_IDS.put(2131363059, 4);
    }

    public DamageRoletManAbilityBinding(View root) {
        // Five slots: 0 is the root layout, 1 and 2 are kept in fields, 3 and 4 come from
        // VIEWS_WITH_IDS, and only slot 4 is passed on, as the base class's RecyclerView.
        this(root, ViewDataBinding.l(root, 5, null, VIEWS_WITH_IDS));
    }

    private DamageRoletManAbilityBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (CustomRoundedButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Handler 1 is the only one built, and onPosition does not look at sourceId, so any click
        // it forwards runs the same seat-selection flow.
        mCallback2 = new ClickHandler(1, this, 9);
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
        this.viewModel = (DamageRoletManAbilityInfoViewModel) variable;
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
        // Bit 0x2 is set only by invalidateAll; the 0x1 bit from setViewModel never rebinds a view
        // here.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.mboundView1.setOnClickListener(mCallback2);
            AppUtils.loadUrlInto(this.mboundView2, "senario_15_roletman_card");
        }
    }

    @Override
    public final void onPosition(int sourceId) {
        DamageRoletManAbilityInfoViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            androidx.lifecycle.LiveData viewModelAbilityData = viewModel.abilityData;
            // Without ability data the click does nothing and the fragment stays in place.
            if (viewModelAbilityData.getValue() != null) {
                ArrayList<Integer> availableSeatsToChoose = ((DamageRoletManAbilityInfoModel) viewModelAbilityData.getValue())
                        .getAvailableSeatsToChoose();
                DamageRoletManAbilityInfoFragment fragment = (DamageRoletManAbilityInfoFragment) viewModel.owner;
                // The fragment is removed before the dialog is shown, and its view model is still
                // read afterwards through the fragment reference, for roomId and abilityId.
                FragmentHelper.removeFragment(fragment);
                DamageRoletManAbilityInfoViewModel fragmentViewModel = (DamageRoletManAbilityInfoViewModel) fragment.viewModel;
                int roomId = fragmentViewModel.roomId;
                // The abilityId of the fragment's view model is the value stored as fromSeat.
                int fromSeat = fragmentViewModel.abilityId;
                // the seat selection dialog reads its input from the shared store
                ArgumentStore.getInstance().put("DamageRoletManSelectSeatsFrg", availableSeatsToChoose);
                ArgumentStore.getInstance().put("DamageRoletManSelectSeatsFrgroomID", roomId);
                ArgumentStore.getInstance().put("DamageRoletManSelectSeatsFrgfromSeat", fromSeat);
                // The dialog gets an empty Bundle, so its three inputs come only from the store
                // entries written just above, which must be in place before showFragment.
                Bundle bundle = new Bundle();
                DamageRoletManSelectSeatsDialog selectSeatsDialog = new DamageRoletManSelectSeatsDialog();
                selectSeatsDialog.setArguments(bundle);
                FragmentHelper.showFragment(selectSeatsDialog);
            }
        }
    }
}
