/*
 * Binds a layout with a RecyclerView and two CircleImageViews, loads a fixed image into each, and
 * puts clickListener on secondaryImage. s() stores the model and ORs 0b01 into mDirtyFlags, j()
 * sets 0b10, and c() acts only on 0b10. The images and listener are therefore set after j() and
 * not again when a model is bound. onPosition, the PositionCallback method, dismisses through the
 * model's navigator and does nothing while no model is set.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import ViewModel.DamageBloodInquiryResultViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;



import callbacks.DecisionActionHandler;

import app.viewmodel2.BaseViewModel;

import utils.AppUtils;
import utils.NarratorVoicePlayer;

public final class DamageBloodInquiryResultBinding extends DamageBloodInquiryBaseBinding implements PositionCallback {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The values 3 and 4 are slots read by the private constructor. The 5 given to ViewDataBinding.l is
        // one past slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362104, 3);

        sViewsWithIds.put(2131363059, 4);
    }

    // views
    public final CircleImageView iconImage;
    public final CircleImageView secondaryImage;

    // listeners
    public final ClickHandler clickListener;

    // variables
    public long mDirtyFlags;


    public DamageBloodInquiryResultBinding(View view) {
        this(
                view,
                ViewDataBinding.l(
                        view,
                        5,
                        null,
                        sViewsWithIds
                )
        );
    }

    private DamageBloodInquiryResultBinding(View view, Object[] bindings) {

        super(
                null,
                view,
                (RecyclerView) bindings[4]
        );
        // -1 sets every bit until j() overwrites it with 0b10.
        this.mDirtyFlags = -1;

        LinearLayout layout = (LinearLayout) bindings[3];
        RelativeLayout container = (RelativeLayout) bindings[0];
        container.setTag(null);

        // Slots 1 and 2 lie outside the id table. With the root in slot 0, they are the views
        // whose tags are cleared.
        iconImage = (CircleImageView) bindings[1];
        iconImage.setTag(null);

        secondaryImage = (CircleImageView) bindings[2];
        secondaryImage.setTag(null);

        r(view);

        // Built after r(view), with this binding as its PositionCallback argument. c() attaches it
        // to secondaryImage.
        clickListener = new ClickHandler(1, this, 9);

        j();
    }

    @Override
    public final boolean s(
            BaseViewModel viewModel
    ) {
        // Throws ClassCastException for any other model type before any flag changes.
        this.viewModel = (DamageBloodInquiryResultViewModel) viewModel;
        synchronized (this) {
            // c() never tests 0b01, so binding a model does not reload the images.
            mDirtyFlags |= 0b01;
        }
        b(2);
        o();
        return true;
    }

    @Override
    public final boolean m(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags == 0)
                return false;
        }
        return true;
    }

    @Override
    public final void j() {
        synchronized (this) {
            mDirtyFlags = 0b10;
        }
        o();
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after construction the flags are 0b10, so the first c() loads both images and
        // sets the listener. The flags are then 0, and a later s() leaves them at 0b01, which
        // skips this block.
        if ((dirtyFlags & 0b10) != 0) {
            AppUtils.loadResourceInto(2131231154, iconImage);
            secondaryImage.setOnClickListener(clickListener);
            AppUtils.loadResourceInto(2131230984, secondaryImage);
        }
    }

    @Override
    public final void onPosition(int action) {
        // Read once into a local so the null check and the use see the same model.
        DamageBloodInquiryResultViewModel model = viewModel;
        if (model != null) {

            // The action value is ignored; only a bound model matters. A navigator that is not a
            // DecisionActionHandler throws ClassCastException at the cast below.
            NarratorVoicePlayer.playClickEffect();

            ((DecisionActionHandler) model.navigator).dismiss();
        }
    }
}
