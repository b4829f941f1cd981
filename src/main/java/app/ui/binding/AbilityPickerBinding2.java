/*
 * Binds a layout whose RelativeLayout root holds two circle images, a text view and a
 * RecyclerView, and whose close image dismisses the AbilityPickerDialog that owns the view model.
 * The constructor casts views out of the array returned by l(), passes the list and text view to
 * the superclass, creates one click handler and calls j(), which leaves only bit 2 of mDirtyFlags
 * set. c() takes and clears the flags under the lock and, on bit 2, loads both images and attaches
 * the handler. onPosition reads viewModel only when a click arrives, so assigning a model needs no
 * rebinding.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomTextView;

import ViewModel.AbilityPickerViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.viewmodel2.BaseViewModel;
import callbacks.AbilityPickerDialog;
import utils.AppUtils;

import studio.raltevio.mafiakiller.R;

public final class AbilityPickerBinding2 extends AbilityPickerBinding implements PositionCallback {


    /**
     * Maps three layout ids to array slots 3 to 5; slot 0 is the root and slots 1 and 2 are the
     * images the constructor casts by position.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ClickHandler clickListener;
    public long mDirtyFlags;
    public final CircleImageView mboundView1;
    public final CircleImageView mboundView2;

    static {
        sViewsWithIds.put(2131362041, 3);
        sViewsWithIds.put(2131363544, 4);
        sViewsWithIds.put(2131363019, 5);
    }

    public AbilityPickerBinding2(View rootView) {
        this(rootView, l(rootView, 6, null, sViewsWithIds));
    }

    private AbilityPickerBinding2(View rootView, Object[] bindings) {
        super(null, rootView, (RecyclerView) bindings[5], (CustomTextView) bindings[4]);

        // Starts with every bit set, but the j() call at the end of the constructor narrows it to
        // bit 2.
        this.mDirtyFlags = -1L;

        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CircleImageView) bindings[2];
        this.mboundView2.setTag(null);

        r(rootView);
        // onPosition ignores the code it is given, so this handler's id 1 is never tested.
        this.clickListener = new ClickHandler(1, this, 9);

        j();
    }

    @Override
    public final void onPosition(int clickCode) {
        AbilityPickerViewModel vm = viewModel;
        if (vm != null) {
            ((AbilityPickerDialog) vm.owner).dismiss();
        }
    }


    @Override
    public final void c() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;


        }

        // Only bit 2 is tested, so the bit 1 that setViewModel adds causes no view work here.
        if ((dirtyFlags & 2L) != 0) {
            AppUtils.loadResourceInto(2131231154, this.mboundView1);
            this.mboundView2.setOnClickListener(this.clickListener);
            AppUtils.loadResourceInto(R.drawable.ic_outline_close_24, mboundView2);

        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            // Stays true from construction or setViewModel until c() has swapped the flags to
            // zero.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so every change report is refused.
        return false;
    }

    @Override
    public final boolean setViewModel(BaseViewModel ViewModel) {

        viewModel = (AbilityPickerViewModel) ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        b(2);
        super.o();
        return true;
    }

}
