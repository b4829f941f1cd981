/*
 * Binds the group levels dialog layout. Five view slots come from ViewDataBinding.l: slot 4 goes
 * to the superclass as a RecyclerView, and slots 1 and 2 are kept as the level icon and avatar. A
 * single ClickHandler numbered 1 calls back into onPosition, which dismisses the owning
 * GroupLevelsInfoDialog. When bit 0x2, set by j(), is pending, c() loads both images and attaches
 * that handler.
 */
package app.ui.binding;

import studio.raltevio.mafiakiller.R;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import ViewModel.GroupLevelsInfoViewModel;

import app.ui.GroupLevelsInfoDialog;
import app.viewmodel2.BaseViewModel;
import utils.AppUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GroupLevelsInfoBinding2 extends GroupLevelsInfoBinding implements PositionCallback
{

    /**
     * Maps two view ids to slots 3 and 4 of the five-slot array. Only slot 4 is passed on, as the
     * RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362161, 3);
        sViewsWithIds.put(2131363023, 4);
    }

    public final CircleImageView levelIcon;

    public long mDirtyFlags;
    public final ClickHandler avatarListener;
    
	public final CircleImageView avatarImage;
	
    public GroupLevelsInfoBinding2(final View view)
    {
        this(view, ViewDataBinding.l(view, 5, null, sViewsWithIds));
    }

    private GroupLevelsInfoBinding2(final View view, final Object[] bindings)
    {
        super(null, view, (RecyclerView) bindings[4]);
        mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        (levelIcon = (CircleImageView) bindings[1]).setTag(null);
        (avatarImage = (CircleImageView) bindings[2]).setTag(null);
        this.r(view);
        avatarListener = new ClickHandler(1, this, 9);
        this.j();
    }

    // Listener Stub Implementations

    @Override
    public final void onPosition(final int i)
    {
        // With a single handler, i is not checked, so any callback dismisses the dialog. Nothing
        // happens while viewModel is null, and an owner that is not a GroupLevelsInfoDialog makes
        // the cast throw.
        final BaseViewModel model = super.viewModel;
        if(model != null) {
            ((GroupLevelsInfoDialog)model.owner).dismiss();
        }
    }

    @Override
    public final void c()
    {
        long mDirtyFlags;
        synchronized(this)
        {
            // Taking and zeroing the flags under the lock keeps any bit set during the image loads
            // for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if((mDirtyFlags & 0x2L) != 0x0L)
        {
            AppUtils.loadResourceInto(R.drawable.level_icon, levelIcon);
            avatarImage.setOnClickListener(this.avatarListener);
            AppUtils.loadResourceInto(R.drawable.avatar, avatarImage);
        }
    }

    @Override
    public final boolean h()
    {
        synchronized(this)
        {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void j()
    {
        synchronized(this)
        {
            // Sets exactly 2, which clears any 0x1 bit that setViewModel added.
            mDirtyFlags = 2L;
        }
        this.o();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2)
    {
        return false;
    }

    @Override
    public final boolean setViewModel(final BaseViewModel viewModel)
    {
        // The cast throws for other view model types. Null is accepted and turns onPosition into a
        // no-op.
        super.viewModel = (GroupLevelsInfoViewModel) viewModel;
        synchronized(this)
        {
            mDirtyFlags |= 0x1L;
        }
        b(2);
        this.o();
        return true;
    }
}
