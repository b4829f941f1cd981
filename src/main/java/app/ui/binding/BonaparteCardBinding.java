/*
 * Binds a card dialog layout. The constructor reads twelve slots from the root, passes six views
 * to BonaparteWakeBinding and keeps four of them. It also creates two ClickHandler objects whose
 * clicks come back through onPosition. mDirtyFlags links the calls: j() and s() set bits, h()
 * reports whether any bits remain, and c() takes and clears them. When bit value 2 is set, c()
 * loads the images and attaches both listeners.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CircularTextView;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import ViewModel.BonaparteWakedUpViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import navigator.ControllerBase;
import app.viewmodel2.BaseViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import utils.AppUtils;

public final class BonaparteCardBinding extends BonaparteWakeBinding implements PositionCallback {
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickHandler bonaparteClickListener;
    public final CircleImageView bonaparteImage;
    public final CustomRoundedButton cardButton;
    public final CircleImageView cardImage;
    public final ClickHandler cardClickListener;
    public final CircleImageView glitterImage;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362076, 5);
        sViewsWithIds.put(2131363328, 6);
        sViewsWithIds.put(2131362562, 7);
        sViewsWithIds.put(2131363506, 8);
        sViewsWithIds.put(2131362099, 9);
        sViewsWithIds.put(2131363295, 10);
        sViewsWithIds.put(2131363567, 11);
    }

    public BonaparteCardBinding(View root) {
        // The size 12 covers every slot the private constructor reads, indices 0 through 11.
        this(root, ViewDataBinding.l(root, 12, null, sViewsWithIds));
    }

    private BonaparteCardBinding(View root, Object[] bindings) {
        super(null, root, (RelativeLayout) bindings[9], (CircleImageView) bindings[7], (CustomTextView) bindings[10], (CustomTextView) bindings[6], (CircularTextView) bindings[8], (CustomTextView) bindings[11]);
        this.mDirtyFlags = -1;
        LinearLayout layout = (LinearLayout) bindings[5];
        ((RelativeLayout) bindings[0]).setTag(null);
        this.glitterImage = (CircleImageView) bindings[1];
        this.glitterImage.setTag(null);
        this.cardButton = (CustomRoundedButton) bindings[2];
        this.cardButton.setTag(null);
        this.cardImage = (CircleImageView) bindings[3];
        this.cardImage.setTag(null);
        this.bonaparteImage = (CircleImageView) bindings[4];
        this.bonaparteImage.setTag(null);
        r(root);
        // The ids 2 and 1 are the sourceId values that onPosition switches on. this is the
        // callback, and 9 is passed unchanged to both handlers.
        this.bonaparteClickListener = new ClickHandler(2, this, 9);
        this.cardClickListener = new ClickHandler(1, this, 9);
        j();
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        o();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean s(BaseViewModel viewModel) {
        // The cast runs before the lock, so a model of another type throws ClassCastException and
        // leaves the flags untouched. Otherwise the flags become old | 1: 2 turns into 3 before
        // the first c(), and 0 turns into 1 after it.
        this.viewModel = (BonaparteWakedUpViewModel) viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        b(2);
        o();
        return true;
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Both the card button and the Bonaparte image close the dialog
    @Override
    public final void onPosition(int sourceId) {
        ControllerBase controllerBase;
        switch (sourceId) {
            case 1:
                BonaparteWakedUpViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The owner must be a ControllerBase; any other type throws ClassCastException
                    // here.
                    controllerBase = (ControllerBase) viewModel.owner;
                    break;
                } else {
                    return;
                }
            case 2:
                BonaparteWakedUpViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    controllerBase = (ControllerBase) viewModel2.owner;
                    break;
                } else {
                    return;
                }
            default:
                return;
        }
        controllerBase.dismiss();
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps any bits set while the views update below,
            // so the next c() still sees them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // After construction the flags are 2, so the first pass loads every image and attaches the
        // listeners. A value of 1 alone, set by s(), changes nothing here. The listeners need no
        // rebinding, because onPosition reads this.viewModel at click time.
        if ((2 & dirtyFlags) != 0) {
            AppUtils.loadUrlInto(this.glitterImage, "circle_golden_glitter");
            this.cardButton.setOnClickListener(this.cardClickListener);
            AppUtils.loadUrlInto(this.cardImage, "senario_6_bonaparte_card");
            this.bonaparteImage.setOnClickListener(this.bonaparteClickListener);
            AppUtils.loadResourceInto(2131230984, this.bonaparteImage);
        }
    }
}
