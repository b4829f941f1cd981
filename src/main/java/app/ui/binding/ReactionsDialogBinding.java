/*
 * Binds the reactions dialog layout through ReactionsBinding. Fourteen view slots come from
 * ViewDataBinding.l. Slots 4 to 13 go to the superclass as four buttons, a toggle group, a
 * container, an animation view, two RecyclerViews and a title; slots 1 and 2 are kept as images. A
 * single ClickHandler on the avatar calls back into onPosition, which dismisses the owning
 * ReactionsFragment. j() sets bit 0x2, and c() then loads both images and attaches the handler;
 * setViewModel only adds bit 0x1.
 */
package app.ui.binding;

import studio.raltevio.mafiakiller.R;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomTextView;
import Custom.ToggleButton.ThemedButton;
import Custom.ToggleButton.ThemedToggleButtonGroup;

import ViewModel.ReactionsViewModel;

import app.ui.ReactionsFragment;
import app.viewmodel2.BaseViewModel;
import utils.AppUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ReactionsDialogBinding extends ReactionsBinding implements PositionCallback
{

    /**
     * Maps eleven view ids to slots 3 to 13 of the 14-slot array. The constructor passes slots 4
     * to 13 to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362114, 3);
        sViewsWithIds.put(R.id.reactions_type_toggle, 4);
        sViewsWithIds.put(R.id.confirm_react_btn, 5);
        sViewsWithIds.put(R.id.cancel_react_btn, 6);
        sViewsWithIds.put(R.id.approve_react_btn, 7);
        sViewsWithIds.put(R.id.reject_react_btn, 8);
        sViewsWithIds.put(R.id.emojis_recycler, 9);
        sViewsWithIds.put(R.id.emotions_recycler, 10);
        sViewsWithIds.put(R.id.attachment_container, 11);
        sViewsWithIds.put(R.id.waiting, 12);
        sViewsWithIds.put(R.id.reactions_title, 13);
    }

    public final AppCompatImageView iconImage;

    public long mDirtyFlags;
    public final ClickHandler refreshListener;
    
	public final CircleImageView avatarImage;
	
    public ReactionsDialogBinding(final View view)
    {
        this(view, ViewDataBinding.l(view, 14, null, sViewsWithIds));
    }

    private ReactionsDialogBinding(final View view, final Object[] bindings)
    {
        // Slot order differs from parameter order. Slots 5, 6, 8 and 7 fill the four ThemedButton
        // parameters, and 9 and 10 fill the two RecyclerViews. Changing an index changes which
        // view each parameter receives.
        super(null, view, (ThemedButton) bindings[5], (ThemedButton) bindings[6], (ThemedButton) bindings[8], (ThemedButton) bindings[7], (LinearLayoutCompat) bindings[11], (ThemedToggleButtonGroup) bindings[4], (LottieAnimationView) bindings[12], (RecyclerView) bindings[9], (RecyclerView) bindings[10], (CustomTextView) bindings[13]);
        mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        (iconImage = (AppCompatImageView) bindings[1]).setTag(null);
        (avatarImage = (CircleImageView) bindings[2]).setTag(null);
        this.r(view);
        // The handler is numbered 1, but onPosition does not check the number.
        refreshListener = new ClickHandler(1, this, 9);
        this.j();
    }

    // Listener Stub Implementations

    @Override
    public final void onPosition(final int i)
    {
        // Nothing happens while viewModel is null. Otherwise owner is cast to ReactionsFragment,
        // which throws if the owner is another type.
        final BaseViewModel model = super.viewModel;
        if(model != null)
            ((ReactionsFragment)model.owner).dismiss();
    }

    @Override
    public final void c()
    {
        long mDirtyFlags;
        synchronized(this)
        {
            // Copying and clearing the flags under the lock keeps any bit set during the image
            // loads for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if((mDirtyFlags & 0x2L) != 0x0L)
        {
            AppUtils.loadResourceInto(R.drawable.google_play_icon, this.iconImage);
            this.avatarImage.setOnClickListener(this.refreshListener);
            AppUtils.loadResourceInto(R.drawable.avatar, this.avatarImage);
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
            // Overwrites the flags with 2, so a pending 0x1 from setViewModel is dropped.
            this.mDirtyFlags = 2L;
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
        // A view model that is not a ReactionsViewModel throws a ClassCastException. The handler
        // reads viewModel on each click, so a later call here takes effect without reloading the
        // images.
        super.viewModel = (ReactionsViewModel) viewModel;
        synchronized(this)
        {
            mDirtyFlags |= 0x1L;
        }
        this.b(2);
        this.o();
        return true;
    }
}
