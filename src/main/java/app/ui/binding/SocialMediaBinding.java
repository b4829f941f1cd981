/*
 * Binds a dialog of link icons for a SocialMediaViewModel. The constructor maps twenty slots, j()
 * seeds bit 2, and the c() pass that answers that bit sets five click listeners and loads the icon
 * resources. s() stores the model in boundData and raises bit 1, which c() never reads, so a new
 * model changes nothing on screen. onPosition handles ids 1 to 5: ids 1 to 4 open a link taken
 * from the settings row, and id 5 dismisses the owning dialog.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import ViewModel.SocialMediaViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;


import com.makeramen.roundedimageview.RoundedImageView;

import app.hosts.DialogWrapper;

import de.hdodenhof.circleimageview.CircleImageView;

import dialog.SocialMediaDialog;

import utils.AppUtils;

public final class SocialMediaBinding extends SimpleBindingBase implements PositionCallback {
    /**
     * Five entries keyed to slots 15 to 19; l is asked for 20 slots, and slots 0 to 14 hold the
     * views the constructor stores.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickHandler facebookClickListener;
    public final CircleImageView facebookImage2;
    public final CoordinatorLayout facebookContainer;
    public final RoundedImageView facebookImage;
    public final CircleImageView instagramImage;
    public final CircleImageView telegramImage;
    public final CircleImageView whatsappImage;
    public final RoundedImageView youtubeImage;
    public final CircleImageView redditImage;
    public final ClickHandler discordClickListener;
    public final CoordinatorLayout discordContainer;
    public final RoundedImageView discordImage;
    public final CircleImageView snapchatImage;
    public final ClickHandler linkedinClickListener;
    public final CoordinatorLayout linkedinContainer;
    public final RoundedImageView linkedinImage;
    public final CircleImageView pinterestImage;
    public final ClickHandler redditClickListener;
    public final ClickHandler twitterClickListener;
    public final CoordinatorLayout twitterContainer;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362320, 15);
        sparseIntArray.put(2131362301, 16);
        sparseIntArray.put(2131362302, 17);
        sparseIntArray.put(2131362303, 18);
        sparseIntArray.put(2131362335, 19);
    }

    public SocialMediaBinding(View root) {
        this(root, ViewDataBinding.l(root, 20, null, sViewsWithIds));
    }

    private SocialMediaBinding(View root, Object[] bindings) {
        super(null, root, 0);
        RelativeLayout innerLayout1 = (RelativeLayout)bindings[16];
        RelativeLayout innerLayout2 = (RelativeLayout)bindings[17];
        RelativeLayout innerLayout3 = (RelativeLayout)bindings[18];
        LinearLayout innerLinearLayout = (LinearLayout)bindings[15];
        RelativeLayout innerLayout4 = (RelativeLayout)bindings[19];
        // -1 stays until j() at the end of the constructor replaces it with 2.
        mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout)bindings[0];
        relativeLayout.setTag(null);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[1];
        facebookContainer = coordinatorLayout;
        facebookContainer.setTag(null);
        coordinatorLayout = (CoordinatorLayout) bindings[10];
        twitterContainer = coordinatorLayout;
        twitterContainer.setTag(null);
        RoundedImageView roundedImageView = (RoundedImageView)bindings[11];
        facebookImage = roundedImageView;
        facebookImage.setTag(null);
        CircleImageView cImageView = (CircleImageView)bindings[12];
        instagramImage = cImageView;
        instagramImage.setTag(null);
        CircleImageView circleImageView = (CircleImageView)bindings[13];
        telegramImage = circleImageView;
        telegramImage.setTag(null);
        cImageView = (CircleImageView)bindings[14];
        whatsappImage = cImageView;
        whatsappImage.setTag(null);
        roundedImageView = (RoundedImageView)bindings[2];
        youtubeImage = roundedImageView;
        youtubeImage.setTag(null);
        circleImageView = (CircleImageView)bindings[3];
        redditImage = circleImageView;
        redditImage.setTag(null);
        coordinatorLayout = (CoordinatorLayout)bindings[4];
        discordContainer = coordinatorLayout;
        discordContainer.setTag(null);
        roundedImageView = (RoundedImageView)bindings[5];
        discordImage = roundedImageView;
        discordImage.setTag(null);
        circleImageView = (CircleImageView)bindings[6];
        snapchatImage = circleImageView;
        snapchatImage.setTag(null);
        coordinatorLayout = (CoordinatorLayout)bindings[7];
        linkedinContainer = coordinatorLayout;
        linkedinContainer.setTag(null);
        roundedImageView = (RoundedImageView)bindings[8];
        linkedinImage = roundedImageView;
        linkedinImage.setTag(null);
        cImageView = (CircleImageView)bindings[9];
        pinterestImage = cImageView;
        pinterestImage.setTag(null);
        // facebookImage2 always stays null, because no slot is assigned to it, so any reader must
        // allow for null.
        facebookImage2 = null;
        this.r(root);
        // Listeners are built after the views are assigned. The first argument is the id onClick
        // switches on: 1 telegramChannel, 2 instagramPage, 3 rubikaGP, 4 rubikaChannel, 5 dismiss the
        // dialog.
        facebookClickListener = new ClickHandler(1, this, 9);
        linkedinClickListener = new ClickHandler(3, this, 9);
        discordClickListener = new ClickHandler(2, this, 9);
        redditClickListener = new ClickHandler(5, this, 9);
        twitterClickListener = new ClickHandler(4, this, 9);
        this.j();
    }

    @Override
    public final void onPosition(int sourceId) {
        // A null boundData, or an id outside 1 to 5, does nothing.
        switch (sourceId) {
            case 1:
                SocialMediaViewModel vm = (SocialMediaViewModel) boundData;
                if (vm != null) {
                    // The settings row is dereferenced directly, so getSettings() must not
                    // return null.
                    String url = vm.settingsPresenter.getSettings().telegramChannel;
                    // getClass() throws NullPointerException when eventBus is null, so the URL is
                    // opened only when the view model has an event bus.
                    vm.eventBus.getClass();
                    // Each case calls getSettings() again at click time, so a settings change made
                    // after binding is picked up without a rebind.
                    AppUtils.openUrl(url);
                }
                return;
            case 2:
                vm = (SocialMediaViewModel) boundData;
                if (vm != null) {
                    String url = vm.settingsPresenter.getSettings().instagramPage;
                    vm.eventBus.getClass();
                    AppUtils.openUrl(url);
                }
                return;
            case 3:
                vm = (SocialMediaViewModel) boundData;
                if (vm != null) {
                    String url = vm.settingsPresenter.getSettings().rubikaGP;
                    vm.eventBus.getClass();
                    AppUtils.openUrl(url);
                }
                return;
            case 4:
                vm = (SocialMediaViewModel) boundData;
                if (vm != null) {
                    String url = vm.settingsPresenter.getSettings().rubikaChannel;
                    vm.eventBus.getClass();
                    AppUtils.openUrl(url);
                }
                return;
            case 5:  // Dismiss dialog.
                vm = (SocialMediaViewModel) boundData;
                // owner is cast through DialogWrapper to SocialMediaDialog, and either cast throws
                // ClassCastException if owner is some other type.
                if (vm != null) {
                    ((SocialMediaDialog) (DialogWrapper) vm.owner).dismiss();
                }
                return;
        }
    }

    @Override
    public final void c() {
        long f;
        synchronized (this) {
            f = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only j() sets bit 2, so listeners and icons are applied once per full rebind; bit 1 from
        // s() reaches no branch.
        if ((f & 2L) != 0L) {
            // Click targets: facebookContainer (id 1) opens telegramChannel, twitterContainer (id
            // 4) rubikaChannel, whatsappImage (id 5) dismisses, discordContainer (id 2)
            // instagramPage, and linkedinContainer (id 3) rubikaGP.
            facebookContainer.setOnClickListener(facebookClickListener);
            twitterContainer.setOnClickListener(twitterClickListener);
            // Icons load in pairs that share one resource id: facebookImage with instagramImage,
            // youtubeImage with redditImage, discordImage with snapchatImage, and linkedinImage
            // with pinterestImage. telegramImage and whatsappImage each get their own.
            AppUtils.loadResourceInto(2131231294, facebookImage);
            AppUtils.loadResourceInto(2131231294, instagramImage);
            AppUtils.loadResourceInto(2131231285, telegramImage);
            // whatsappImage both takes the dismiss listener and shows an icon, while every other
            // image here only displays.
            whatsappImage.setOnClickListener(redditClickListener);
            AppUtils.loadResourceInto(2131230984, whatsappImage);
            AppUtils.loadResourceInto(2131231270, youtubeImage);
            AppUtils.loadResourceInto(2131231270, redditImage);
            discordContainer.setOnClickListener(discordClickListener);
            AppUtils.loadResourceInto(2131231271, discordImage);
            AppUtils.loadResourceInto(2131231271, snapchatImage);
            linkedinContainer.setOnClickListener(linkedinClickListener);
            AppUtils.loadResourceInto(2131231272, linkedinImage);
            AppUtils.loadResourceInto(2131231272, pinterestImage);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Overwriting instead of OR-ing discards a pending bit 1 from s().
            mDirtyFlags = 2L;
        }
        this.o();
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        // No field is registered, so every change notification is refused.
        return false;
    }

    @Override
    public final boolean s(BaseViewModel vm) {
        // The cast throws ClassCastException for any other BaseViewModel subtype; a stored null
        // turns every click into a no-op.
        boundData = (SocialMediaViewModel) vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        b(2);
        o();
        return true;
    }
}
