/*
 * Binds a four-control settings layout to a GPSettingsViewModel. Three buttons dismiss the owner
 * and then report their number, 1 to 3, to the view model's callback; the fourth control, the
 * settings icon, only dismisses. dirtyFlags collects pending work. j sets bit 2, which makes c
 * install the listeners and load both images. Bit 1 from setViewModel changes nothing in c,
 * because no view here reads view-model data.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;

import ViewModel.GPSettingsViewModel;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.viewmodel2.BaseViewModel;


import de.hdodenhof.circleimageview.CircleImageView;

import app.host.ChangeJoiningHost;

import callbacks.ChangeGpBackLabelCallback;

import utils.AppUtils;

public final class GpSettingsBinding extends ViewModelBinding implements PositionCallback {

    /**
     * The static block at the end of the class fills this map when the class loads, so it is ready
     * before any constructor passes it to l.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public final CustomRoundedButton firstButton;
    public final CustomRoundedButton secondButton;
    public final CustomRoundedButton thirdButton;
    public final CircleImageView avatarImage;
    public final CircleImageView settingsIcon;
    public final ClickHandler onFirstClick;
    public final ClickHandler onThirdClick;
    public final ClickHandler onSecondClick;
    public final ClickHandler onIconClick;
    /**
     * Starts with every bit set; j, at the end of the constructor, replaces it with 2.
     */
    public long dirtyFlags = -1;

    public GpSettingsBinding(View view) {
        this(view, l(view, 7, null, viewIdToIndex));
    }

    // Works on the views mapped once by the public constructor.
    private GpSettingsBinding(View view, Object[] views) {
        super(null, view, 0, (LinearLayout) views[6]);
        ((RelativeLayout) views[0]).setTag(null);
        this.firstButton = (CustomRoundedButton) views[1];
        this.firstButton.setTag(null);
        this.secondButton = (CustomRoundedButton) views[2];
        this.secondButton.setTag(null);
        this.thirdButton = (CustomRoundedButton) views[3];
        this.thirdButton.setTag(null);
        this.avatarImage = (CircleImageView) views[4];
        this.avatarImage.setTag(null);
        this.settingsIcon = (CircleImageView) views[5];
        this.settingsIcon.setTag(null);
        r(view);

        // The first numbers match onPosition's branches: 1 to 3 for the three buttons and 4 for
        // the settings icon.
        this.onFirstClick = new ClickHandler(1, this, 9);
        this.onThirdClick = new ClickHandler(3, this, 9);
        this.onSecondClick = new ClickHandler(2, this, 9);
        this.onIconClick = new ClickHandler(4, this, 9);

        j();
    }

    @Override
    public final void onPosition(int n) {
        // In each of the first three branches the owner is dismissed before the callback gets the
        // value, and a null callback simply skips the report.
        if (n == 1) {
            GPSettingsViewModel vm = (GPSettingsViewModel) this.viewModel;
            if (vm != null) {
                ((ChangeJoiningHost) vm.owner).dismiss();
                ChangeGpBackLabelCallback callback = vm.callback;
                if (callback != null) {
                    callback.onValueChanged(1);
                }
            }
            return;
        }

        if (n == 2) {
            GPSettingsViewModel vm = (GPSettingsViewModel) this.viewModel;
            if (vm != null) {
                ((ChangeJoiningHost) vm.owner).dismiss();
                ChangeGpBackLabelCallback callback = vm.callback;
                if (callback != null) {
                    callback.onValueChanged(2);
                }
            }
            return;
        }

        if (n == 3) {
            GPSettingsViewModel vm = (GPSettingsViewModel) this.viewModel;
            if (vm != null) {
                ((ChangeJoiningHost) vm.owner).dismiss();
                ChangeGpBackLabelCallback callback = vm.callback;
                if (callback != null) {
                    callback.onValueChanged(3);
                }
            }
            return;
        }

        // The icon branch dismisses without touching the callback.
        if (n == 4) {
            BaseViewModel baseViewModel = (GPSettingsViewModel) this.viewModel;
            if (baseViewModel != null) {
                ((ChangeJoiningHost) baseViewModel.owner).dismiss();
            }
            return;
        }
    }

    @Override
    public final void c() {
        long n;
        synchronized (this) {
            n = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only the full pass from j sets up listeners and images; a view-model change alone leaves
        // them as they are.
        if ((n & 2) != 0) {
            this.firstButton.setOnClickListener(this.onFirstClick);
            this.secondButton.setOnClickListener(this.onSecondClick);
            this.thirdButton.setOnClickListener(this.onThirdClick);
            AppUtils.loadResourceInto(2131231154, this.avatarImage);
            this.settingsIcon.setOnClickListener(this.onIconClick);
            AppUtils.loadResourceInto(2131230984, this.settingsIcon);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Replaces any pending bits with 2, then calls o.
     */
    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        o();
    }

    @Override
    public final boolean setViewModel(final BaseViewModel baseViewModel) {
        this.viewModel = (GPSettingsViewModel) baseViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        b(2);
        o();
        return true;
    }

    /**
     * Returns false for every index, because this binding observes no LiveData.
     */
    @Override
    public final boolean m(final int n, final Object o, final int n2) {
        return false;
    }

    static {
        // The single entry puts its view in slot 6, the layout handed to the super constructor.
        viewIdToIndex.put(2131362145, 6);
    }
}
