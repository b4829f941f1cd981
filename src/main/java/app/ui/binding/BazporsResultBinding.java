/*
 * Binds a results dialog with two avatars to BazporsResultOfGivenVotesViewModel. No data is
 * observed: c applies fixed images and two click listeners once after j sets bit 2. Either click
 * dismisses the view model's owner. Bit 1 from s records a new view model, but c never tests it.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CircularTextView;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import ViewModel.BazporsResultOfGivenVotesViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.viewmodel2.BaseViewModel;
import contracts.ContextHost;

import utils.AppUtils;

public final class BazporsResultBinding extends BazporsResultOfGivenVotesBinding implements PositionCallback {

    public static final SparseIntArray sViewsWithIds;
    public final ClickHandler firstClickListener;
    public final CircleImageView firstAvatar2;
    public final ClickHandler secondClickListener;
    public final CircleImageView secondAvatar2;
    /**
     * Bit 1 comes from s and bit 2 from j; c reads and clears both together under the lock.
     */
    public long dirtyFlags;
    public final CustomRoundedButton rootButton;

    static {
        // The values, 4 to 12, all fall below the array size 13 that the public constructor
        // passes.
        SparseIntArray viewIds = new SparseIntArray();
        viewIds.put(2131362073, 4);
        viewIds.put(2131362563, 5);
        viewIds.put(2131363508, 6);
        viewIds.put(2131363329, 7);
        viewIds.put(2131363580, 8);
        viewIds.put(2131362572, 9);
        viewIds.put(2131363512, 10);
        viewIds.put(2131363336, 11);
        viewIds.put(2131363582, 12);
        sViewsWithIds = viewIds;
    }

    public BazporsResultBinding(View root) {
        this(root, ViewDataBinding.l(root, 13, null, sViewsWithIds));
    }

    private BazporsResultBinding(View root, Object[] bindings) {
        super(null, root, (CircleImageView) bindings[5], (CircleImageView) bindings[9], (CustomTextView) bindings[7], (CustomTextView) bindings[11], (CircularTextView) bindings[6], (CircularTextView) bindings[10], (CustomTextView) bindings[8], (CustomTextView) bindings[12]);
        // j at the end of this constructor replaces this with 2.
        this.dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        CustomRoundedButton customRoundedButton = (CustomRoundedButton) bindings[1];
        this.rootButton = customRoundedButton;
        customRoundedButton.setTag((Object) null);
        CircleImageView circleImageView = (CircleImageView) bindings[2];
        this.firstAvatar2 = circleImageView;
        circleImageView.setTag((Object) null);
        CircleImageView circleImageView2 = (CircleImageView) bindings[3];
        this.secondAvatar2 = circleImageView2;
        circleImageView2.setTag((Object) null);
        r(root);
        // Ids 2 and 1 match the two branches in onPosition. This listener goes on secondAvatar2;
        // secondClickListener goes on rootButton.
        this.firstClickListener = new ClickHandler(2, this, 9);
        this.secondClickListener = new ClickHandler(1, this, 9);
        j();
    }

    @Override
    public final void onPosition(int sourceId) {
        if (sourceId == 1) {
            BaseViewModel baseViewModel = this.viewModel;
            if (baseViewModel != null) {
                ((ContextHost) baseViewModel.owner).dismiss();
            }
        } else if (sourceId == 2) {
            BaseViewModel baseViewModel2 = this.viewModel;
            if (baseViewModel2 != null) {
                ((ContextHost) baseViewModel2.owner).dismiss();
            }
        }
    }

    @Override
    public final void c() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 comes only from j, so the listeners and images are reapplied once per j call.
        if ((dirtyFlags2 & 2) != 0) {
            this.rootButton.setOnClickListener(this.secondClickListener);
            AppUtils.loadResourceInto(2131230932, this.firstAvatar2);
            this.secondAvatar2.setOnClickListener(this.firstClickListener);
            AppUtils.loadResourceInto(2131230984, this.secondAvatar2);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean s(BaseViewModel viewModel) {
        this.viewModel = (BazporsResultOfGivenVotesViewModel) viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        b(2);
        o();
        return true;
    }
}
