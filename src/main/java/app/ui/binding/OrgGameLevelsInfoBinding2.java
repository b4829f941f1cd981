/*
 * Binds a levels info dialog to OrgGameLevelsInfoViewModel with no observed data. After j sets bit
 * 2, c loads fixed images into leaderImage and opponentImage and attaches the close listener to
 * opponentImage. A click there dismisses the view model's owner. s records a new view model with
 * bit 1, which c does not test.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import ViewModel.OrgGameLevelsInfoViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.BaseViewModel;
import app.contracts.RoomLevelsHost;

import utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OrgGameLevelsInfoBinding2 extends OrgGameLevelsInfoBinding implements PositionCallback {

    public static final SparseIntArray sViewsWithIds;
    public final ClickHandler closeClickListener;
    /**
     * Bit 1 comes from s and bit 2 from j; c reads and clears both under the lock.
     */
    public long dirtyFlags;
    public final CircleImageView leaderImage;
    public final CircleImageView opponentImage;

    static {
        // The values 3 and 4 fall below the array size 5 that the public constructor passes.
        SparseIntArray viewIds = new SparseIntArray();
        viewIds.put(2131362239, 3);
        viewIds.put(2131363025, 4);
        sViewsWithIds = viewIds;
    }

    public OrgGameLevelsInfoBinding2(View root) {
        this(root, ViewDataBinding.l(root, 5, null, sViewsWithIds));
    }

    private OrgGameLevelsInfoBinding2(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[4]);
        // j at the end of this constructor replaces this with 2.
        this.dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        CircleImageView circleImageView = (CircleImageView) bindings[1];
        this.leaderImage = circleImageView;
        circleImageView.setTag((Object) null);
        CircleImageView circleImageView2 = (CircleImageView) bindings[2];
        this.opponentImage = circleImageView2;
        circleImageView2.setTag((Object) null);
        r(root);
        // Built with id 1; onPosition ignores the id, so every click it receives dismisses.
        this.closeClickListener = new ClickHandler(1, this, 9);
        j();
    }

    @Override
    public final void onPosition(int sourceId) {
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel != null) {
            ((RoomLevelsHost) baseViewModel.owner).dismiss();
        }
    }

    @Override
    public final void c() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags2 & 2) != 0) {
            AppUtils.loadResourceInto(2131231154, this.leaderImage);
            this.opponentImage.setOnClickListener(this.closeClickListener);
            AppUtils.loadResourceInto(2131230984, this.opponentImage);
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
        this.viewModel = (OrgGameLevelsInfoViewModel) viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        b(2);
        o();
        return true;
    }
}
