/*
 * Binds an announcement card with an action button and two round avatars, and routes their clicks
 * back through onPosition. The public constructor gets an array of the layout's views, passes the
 * button and three text views to the superclass, creates two ClickHandler objects tagged 1 and 2,
 * and then calls j(). The first c() pass after j() attaches those handlers and loads both avatar
 * images from resources. s() stores the view model that onPosition reads: id 1 opens the current
 * announcement's link and id 2 dismisses the owning dialog.
 */
package app.ui.binding;

import studio.raltevio.mafiakiller.R;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;
import Custom.FontFitTextView;

import ViewModel.NewestAnnouncementViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.viewmodel2.BaseViewModel;
import items.AnnouncementModel;
import callbacks.AbilityPickerDialog;
import utils.AppUtils;

public final class NewestAnnouncementBinding2 extends NewestAnnouncementBinding implements PositionCallback {

    /**
     * Slots 4 to 7 of the view array take the command row and three text views; the constructor
     * reads slots 0 to 3 for the root, the button and the two avatars without this map.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llCommands, 4);
        sViewsWithIds.put(R.id.tvInfo, 5);
        sViewsWithIds.put(R.id.tvSpace, 6);
        sViewsWithIds.put(R.id.tvPrice, 7);
    }

    // views
    public final CircleImageView firstAvatar;
    public final CircleImageView secondAvatar;

    public final ClickHandler secondAvatarListener;
    public final ClickHandler firstButtonListener;

    public long dirtyFlags = -1L;

    public NewestAnnouncementBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.l(root, 8, null, sViewsWithIds));
    }

    private NewestAnnouncementBinding2(View root, Object[] bindings) {
        super(null, root,
                (CustomRoundedButton) bindings[1],
                (FontFitTextView) bindings[6],
                (FontFitTextView) bindings[7],
                (CustomTextView) bindings[5]);

        LinearLayout llCommands = (LinearLayout) bindings[4];
        actionButton.setTag(null);
        RelativeLayout root_ = (RelativeLayout) bindings[0];
        root_.setTag(null);

        firstAvatar = (CircleImageView) bindings[2];
        firstAvatar.setTag(null);
        secondAvatar = (CircleImageView) bindings[3];
        secondAvatar.setTag(null);

        r(root);

        // The ids 1 and 2 passed here are the values onPosition branches on, so changing one means
        // changing its case there as well.
        secondAvatarListener = new ClickHandler(2, this, 9);
        firstButtonListener = new ClickHandler(1, this, 9);

        j();
    }

    @Override
    public boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void j() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        o();
    }

    @Override
    public boolean s(BaseViewModel viewModel) {
        // A value of another type throws ClassCastException before any flag is set.
        announcementViewModel = (NewestAnnouncementViewModel) viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        b(2);
        o();
        return true;
    }

    @Override
    public boolean m(int fieldId, Object variable, int viewModel) {
        return false;
    }

    @Override
    public void c() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Only bit 2, which j() sets, triggers this block; bit 1 from s() on its own leaves the
        // listeners and images as they are.
        if ((flags & 2L) != 0) {
            actionButton.setOnClickListener(firstButtonListener);
            AppUtils.loadResourceInto(2131230810, firstAvatar);
            secondAvatar.setOnClickListener(secondAvatarListener);
            AppUtils.loadResourceInto(2131230984, secondAvatar);
        }
    }

    @Override
    public void onPosition(int viewId) {
        NewestAnnouncementViewModel vm;
        // Ids other than 1 and 2 do nothing, and id 2 with no view model set is ignored as well.
        if (viewId != 1) {
            if (viewId == 2 && announcementViewModel != null) {
                ((AbilityPickerDialog) announcementViewModel.owner).dismiss();
            }
            return;
        }

        if ((vm = announcementViewModel) != null) {
            // Reads the announcement's current value, so a click that arrives before any value is
            // posted opens nothing.
            AnnouncementModel ann = (AnnouncementModel) vm.announcement.getValue();
            if (ann != null) {
                AppUtils.openUrl(ann.url);
            }
        }
    }
}
