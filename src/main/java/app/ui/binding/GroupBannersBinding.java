/*
 * Binds the group-banner picker layout to a GroupBannersViewModel. Four live data fields
 * (prevLoading, buyVisible, statusText and nextLoading) are observed through slots 0 to 3. Their
 * changes reach onFieldChange, which sets dirty bits 0x1 to 0x8. executeBindings turns those bits
 * into the page-button, buy-area and status visibilities and the status text. Clicks on five views
 * return to onPosition, which pages through banners, requests the avatar list, buys or applies the
 * selected banner, or dismisses the owning GroupBannersDialog. The view model arrives through s
 * and is read again on each click and rebind.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomFitBtn;
import Custom.CustomTextView;

import Models.Groups.GPBannersResModel;

import Repository.Remote.Groups.GetAllGPAvatarsReqModel;
import Repository.Remote.Shop.BuyGPBannerReqModel;

import ViewModel.GroupBannersViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import studio.raltevio.mafiakiller.App;

import app.viewmodel2.BaseViewModel;
import app.room.events.ApiRequestDispatcher;
import app.room.events.ApiRequestRunner2;
import app.room.events.ListenerBinding;
import app.room.events.ProfileHolder;
import app.room.events.RequestExecutor;
import callbacks.ChangeGpBackLabelCallback;
import app.ui.GroupBannersDialog;
import app.data.UserRepository;
import utils.AppUtils;

public final class GroupBannersBinding extends GroupBannerItemBinding implements PositionCallback {

    /**
     * Maps nine layout view IDs to binding slots 12 through 20.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x20.
     */
    public long dirtyFlags = -1L;
    public final AppCompatImageView prevPageButton;
    public final AppCompatImageView previewImage;
    public final CircleImageView profileAvatar;
    public final AppCompatImageView starIcon;
    public final AppCompatImageView nextPageButton;
    public final LinearLayoutCompat buyLayout;
    public final LinearLayoutCompat statusLayout;
    public final CustomFitBtn buyButton;
    public final CustomTextView titleText2;
    public final CoordinatorLayout rootCoordinator;
    public final AppCompatImageView infoIcon;
    public final ClickHandler buyListener;
    public final ClickHandler nextListener;
    public final ClickHandler closeListener;
    public final ClickHandler avatarsListener;
    public final ClickHandler prevListener;

    static {
        viewIdMap.put(2131362160, 12);
        viewIdMap.put(2131362818, 13);
        viewIdMap.put(2131362788, 14);
        viewIdMap.put(2131362139, 15);
        viewIdMap.put(2131363391, 16);
        viewIdMap.put(2131362642, 17);
        viewIdMap.put(2131362595, 18);
        viewIdMap.put(2131362271, 19);
        viewIdMap.put(2131363446, 20);
    }

    public GroupBannersBinding(final View view) {
        // mapBindings fills a 21-slot array. Slots 12 to 20 are the views found by ID through
        // viewIdMap, and they go to the superclass.
        this(view, ViewDataBinding.mapBindings(view, 21, null, viewIdMap));
    }

    private GroupBannersBinding(
        final View view,
        final Object[] bindings
    ) {
        super(
            null,
            view,
            (LinearLayoutCompat) bindings[15],
            (LinearLayoutCompat) bindings[19],
            (AppCompatImageView) bindings[18],
            (RoundedImageView) bindings[17],
            (LottieAnimationView) bindings[14],
            (LottieAnimationView) bindings[13],
            (CustomTextView) bindings[16],
            (CustomTextView) bindings[20]
        );
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        this.prevPageButton = (AppCompatImageView) bindings[1];
        this.prevPageButton.setTag((Object) null);
        this.previewImage = (AppCompatImageView) bindings[10];
        this.previewImage.setTag((Object) null);
        this.profileAvatar = (CircleImageView) bindings[11];
        this.profileAvatar.setTag((Object) null);
        this.starIcon = (AppCompatImageView) bindings[2];
        this.starIcon.setTag((Object) null);
        this.nextPageButton = (AppCompatImageView) bindings[3];
        this.nextPageButton.setTag((Object) null);
        this.buyLayout = (LinearLayoutCompat) bindings[4];
        this.buyLayout.setTag((Object) null);
        this.statusLayout = (LinearLayoutCompat) bindings[5];
        this.statusLayout.setTag((Object) null);
        this.buyButton = (CustomFitBtn) bindings[6];
        this.buyButton.setTag((Object) null);
        this.titleText2 = (CustomTextView) bindings[7];
        this.titleText2.setTag((Object) null);
        this.rootCoordinator = (CoordinatorLayout) bindings[8];
        this.rootCoordinator.setTag((Object) null);
        this.infoIcon = (AppCompatImageView) bindings[9];
        this.infoIcon.setTag((Object) null);
        // Links this binding to the root view so that it can be found from that view.
        this.setRootTag(view);
        // The first argument of each handler matches an onPosition case: buy 4, next 2, close 5,
        // avatars 3, prev 1. executeBindings decides which view each handler is attached to.
        this.buyListener = new ClickHandler(4, this, 9);
        this.nextListener = new ClickHandler(2, this, 9);
        this.closeListener = new ClickHandler(5, this, 9);
        this.avatarsListener = new ClickHandler(3, this, 9);
        this.prevListener = new ClickHandler(1, this, 9);
        // Requests a full rebind (bit 0x20) so listeners, images and all visibilities are applied
        // on the first rebind.
        this.invalidateAll();
    }

    /**
     * Runs the action for a handler's case number. Each case does nothing while no view model is
     * set.
     */
    @Override
    public final void onPosition(int source) {
        GroupBannersViewModel localGroupBannersViewModel;
        ChangeGpBackLabelCallback localChangeGpBackLabelCallback;
        switch (source) {
            case 1: {
                localGroupBannersViewModel = this.bannersViewModel;
                if (localGroupBannersViewModel != null) {
                    // Sets prevLoading, which the binding maps to the next-page button's
                    // visibility, then decrements page and reloads. page must already hold an
                    // Integer, or unboxing throws NullPointerException. The value is not clamped,
                    // so 0 becomes -1; for example, page 3 becomes 2 before loadBanners runs.
                    localGroupBannersViewModel.prevLoading.setValue(Boolean.TRUE);
                    androidx.lifecycle.MutableLiveData page = localGroupBannersViewModel.page;
                    page.setValue(((Integer) page.getValue()).intValue() - 1);
                    localGroupBannersViewModel.loadBanners();
                }
                return;
            }
            case 2: {
                localGroupBannersViewModel = this.bannersViewModel;
                if (localGroupBannersViewModel != null) {
                    // Works like case 1 in reverse: sets nextLoading, increments page (3 becomes
                    // 4) and reloads.
                    localGroupBannersViewModel.nextLoading.setValue(Boolean.TRUE);
                    androidx.lifecycle.MutableLiveData page = localGroupBannersViewModel.page;
                    page.setValue(((Integer) page.getValue()).intValue() + 1);
                    localGroupBannersViewModel.loadBanners();
                }
                return;
            }
            case 3: {
                localGroupBannersViewModel = this.bannersViewModel;
                if (localGroupBannersViewModel != null) {
                    // Clears statusText first, which hides the status area and lets buyVisible
                    // decide the buy area on the next rebind. It then queues a request for all
                    // group avatars with the user token, App.mafiaSecUser and the argument 25.
                    localGroupBannersViewModel.statusText.setValue("");
                    GetAllGPAvatarsReqModel localObject = new GetAllGPAvatarsReqModel(localGroupBannersViewModel.userRepository.getUserToken(), App.mafiaSecUser(App.appContext));
                    RequestExecutor dataSource = localGroupBannersViewModel.remoteDataSource;
                    ApiRequestRunner2 localApiRequestRunner2 = new ApiRequestRunner2(dataSource, localObject, localGroupBannersViewModel, 25);
                    dataSource.enqueue(localApiRequestRunner2);
                }
                return;
            }
            case 4:
                localGroupBannersViewModel = this.bannersViewModel;
                if (localGroupBannersViewModel != null) {
                    // Nothing happens when no banner is selected. A banner that is not yet bought
                    // is bought if the gem count covers its price; a banner already bought is
                    // applied instead.
                    GPBannersResModel currentBanner = (GPBannersResModel) localGroupBannersViewModel.selectedBanner.getValue();
                    if (currentBanner != null) {
                        if (!currentBanner.isBought()) {
                            ProfileHolder holder = localGroupBannersViewModel.profileHolder;
                            long neededGemsToBuy = currentBanner.getNeededGemsToBuy();
                            UserRepository userRepository = holder.friends;
                            // The comparison is strict, so an exact match still buys: a 50-gem
                            // banner proceeds with 50 gems, while with 49 gems onNotEnoughGems
                            // runs.
                            if (neededGemsToBuy > userRepository.getGemCount()) {
                                localGroupBannersViewModel.onNotEnoughGems();
                            }
                            else {
                                // onBuyStarted runs before the request is queued. The request goes
                                // to the profile holder's executor with a ListenerBinding of the
                                // holder and the view model, and the argument 2.
                                localGroupBannersViewModel.onBuyStarted();
                                BuyGPBannerReqModel request = new BuyGPBannerReqModel(userRepository.getUserToken(), App.mafiaSecUser(App.appContext), currentBanner.getGpBannerID());
                                ListenerBinding listenerBinding = new ListenerBinding(holder, localGroupBannersViewModel);
                                RequestExecutor dataSource = holder.host;
                                ApiRequestDispatcher dispatcher = new ApiRequestDispatcher(dataSource, request, listenerBinding, 2);
                                dataSource.enqueue(dispatcher);
                            }
                        }
                        else {
                            ((GroupBannersDialog) localGroupBannersViewModel.owner).dismiss();
                            // The dialog is dismissed before the label callback fires. The
                            // callback is optional, and when present it receives the banner's ID.
                            localChangeGpBackLabelCallback = localGroupBannersViewModel.changeLabelCallback;
                            if (localChangeGpBackLabelCallback != null) {
                                localChangeGpBackLabelCallback.onValueChanged(currentBanner.getGpBannerID());
                            }
                        }
                    }
                }
                return;
            case 5:
                // The profile avatar's handler only dismisses the owning dialog.
                localGroupBannersViewModel = this.bannersViewModel;
                if (localGroupBannersViewModel != null) {
                    ((GroupBannersDialog) localGroupBannersViewModel.owner).dismiss();
                }
                return;
            default:
                return;
        }
    }

    /**
     * Takes and clears the dirty bits under the lock and recomputes each value only when its mask
     * matches. Each mask pairs a data bit with 0x10 and 0x20: 0x31 for prevLoading, 0x36 for
     * statusText and buyVisible, 0x38 for nextLoading, and 0x34 for the status text alone.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bits 0x1-0x8 mark the observed live data fields, 0x10 the view model and 0x20 a full rebind.
        final GroupBannersViewModel bannersViewModel = this.bannersViewModel;
        int nextVisibility;
        String text;
        boolean textEmpty;
        int prevVisibility;
        int statusVisibility;
        if ((flags & 0x3fL) != 0L) {
            long maskPrev = flags & 0x31L;
            // 4 is INVISIBLE, so hidden page buttons keep their space; the buy and status areas
            // use GONE (8) instead.
            int hiddenVisibility = 4;
            if (maskPrev != 0L) {
                androidx.lifecycle.MutableLiveData f_2 = (bannersViewModel != null) ? bannersViewModel.prevLoading : null;
                // Moves slot 0 onto the current view model's prevLoading. With no view model the
                // slot is cleared.
                this.updateLiveDataRegistration(0, f_2);
                boolean booleanValue = ViewDataBinding.safeUnbox(f_2 != null ? (Boolean) f_2.getValue() : null);

                if (maskPrev != 0L) {
                    flags |= booleanValue ? 8192L : 4096L;
                }

                // prevLoading decides the next-page button: true gives VISIBLE (0), while false or
                // unset gives INVISIBLE (4).
                nextVisibility = booleanValue ? 0 : 4;
            } else {
                nextVisibility = 0;
            }

            if ((flags & 0x36L) != 0L) {
                androidx.lifecycle.MutableLiveData f_2 = (bannersViewModel != null) ? bannersViewModel.statusText : null;
                this.updateLiveDataRegistration(2, f_2);

                text = (f_2 != null) ? (String) f_2.getValue() : null;
                // A null statusText counts as not empty, so the buy area is hidden and the status
                // area is shown with no text.
                textEmpty = text != null && text.equals("");

                if ((flags & 0x34L) != 0L) {
                    flags |= textEmpty ? 128L : 64L;
                }

                if ((flags & 0x36L) != 0L) {
                    // Bit 0x800 records an empty status text. The buy-area step below reads
                    // buyVisible only when this bit is set.
                    flags |= textEmpty ? 0x800L : 0x400L;
                }

                // The status area is hidden only for an empty text and only when its own mask 0x34
                // matched.
                if ((flags & 0x34L) != 0L && textEmpty) {
                    statusVisibility = 8;
                } else {
                    statusVisibility = 0;
                }
            } else {
                textEmpty = false;
                statusVisibility = 0;
                text = null;
            }

            long maskNext = flags & 0x38L;
            if (maskNext != 0L) {
                androidx.lifecycle.MutableLiveData f_2 = (bannersViewModel != null) ? bannersViewModel.nextLoading : null;
                this.updateLiveDataRegistration(3, f_2);

                boolean booleanValue = ViewDataBinding.safeUnbox(f_2 != null ? (Boolean) f_2.getValue() : null);

                if (maskNext != 0L) {
                    flags |= booleanValue ? 512L : 256L;
                }

                // nextLoading decides the previous-page button in the same way that prevLoading
                // decides the next-page button.
                prevVisibility = booleanValue ? 0 : hiddenVisibility;
            } else {
                prevVisibility = 0;
            }
        } else {
            text = null;
            nextVisibility = 0;
            textEmpty = false;
            prevVisibility = 0;
            statusVisibility = 0;
        }

        // buyVisible is read, and slot 1 re-registered, only when the status text was found empty.
        // Otherwise the existing registration is left as it is.
        long maskBuyFlag = flags & 0x800L;
        int buyVisibility;
        if (maskBuyFlag != 0L) {
            androidx.lifecycle.MutableLiveData f_2 = (bannersViewModel != null) ? bannersViewModel.buyVisible : null;
            this.updateLiveDataRegistration(1, f_2);

            boolean booleanValue = ViewDataBinding.safeUnbox(f_2 != null ? (Boolean) f_2.getValue() : null);

            if (maskBuyFlag != 0L) {
                flags |= booleanValue ? 32768L : 16384L;
            }

            buyVisibility = booleanValue ? 0 : 8;
        } else {
            buyVisibility = 0;
        }

        // Any status text that is not empty, null included, overrides buyVisible and hides the buy
        // area. Example: empty text with buyVisible true leaves the buy layout VISIBLE and the
        // status layout GONE. The text "x" hides the buy layout and shows "x" in the status area.
        long maskText = flags & 0x36L;
        if (maskText != 0L) {
            if (!textEmpty) {
                buyVisibility = 8;
            }
        } else {
            buyVisibility = 0;
        }

        if ((flags & 0x38L) != 0L) {
            this.prevPageButton.setVisibility(prevVisibility);
        }

        // Runs on a full rebind only. It attaches the handlers and loads fixed drawables. The
        // profile avatar gets closeListener (dismiss), the buy button gets avatarsListener (avatar
        // request) and the root coordinator gets buyListener (buy or apply).
        if ((flags & 0x20L) != 0L) {
            this.prevPageButton.setOnClickListener(this.prevListener);
            AppUtils.loadResourceInto(2131231258, this.prevPageButton);
            AppUtils.loadResourceInto(2131231225, this.previewImage);
            this.profileAvatar.setOnClickListener(this.closeListener);
            AppUtils.loadResourceInto(2131230984, this.profileAvatar);
            AppUtils.loadResourceInto(2131230977, this.starIcon);
            this.nextPageButton.setOnClickListener(this.nextListener);
            AppUtils.loadResourceInto(2131231230, this.nextPageButton);
            this.buyButton.setOnClickListener(this.avatarsListener);
            this.rootCoordinator.setOnClickListener(this.buyListener);
            AppUtils.loadResourceInto(2131230990, this.infoIcon);
        }

        if ((flags & 0x31L) != 0L) {
            this.nextPageButton.setVisibility(nextVisibility);
        }

        if (maskText != 0L) {
            this.buyLayout.setVisibility(buyVisibility);
        }

        // The status layout and its text are both written under mask 0x34, so a change to
        // buyVisible alone leaves them untouched.
        if ((flags & 0x34L) != 0L) {
            this.statusLayout.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.titleText2, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Overwrites the pending bits with 0x20, which lies in every mask, so the next rebind
     * recomputes and writes all views.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        this.o();
    }

    /**
     * Slot numbers match the registrations in executeBindings: 0 is prevLoading (0x1), 1 is
     * buyVisible (0x2), 2 is statusText (0x4) and 3 is nextLoading (0x8). Only fieldId 0 counts as
     * a change; any other id or slot returns false.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeBannersState(fieldId);
            }
            case 1: {
                return this.onChangeDialogState(fieldId);
            }
            case 2: {
                return this.onChangeCountState(fieldId);
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Stores the view model and sets bit 0x10, which lies in every data mask, so the next rebind
     * re-reads and re-registers all four fields. A view model of another type throws
     * ClassCastException. The method always returns true.
     */
    @Override
    public final boolean s(final BaseViewModel bannersViewModel) {
        this.bannersViewModel = (GroupBannersViewModel) bannersViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(2);
        this.o();
        return true;
    }

    /**
     * Sets 0x4, the statusText bit for slot 2, but only for fieldId 0.
     */
    public final boolean onChangeCountState(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, the buyVisible bit for slot 1, but only for fieldId 0.
     */
    public final boolean onChangeDialogState(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x1, the prevLoading bit for slot 0, but only for fieldId 0.
     */
    public final boolean onChangeBannersState(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
