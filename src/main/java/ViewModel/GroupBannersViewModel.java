/*
 * Backs the group banner dialog, showing one banner per page from the banners list. updatePage
 * puts banners[page] into selectedBanner and shows the buy row when that banner is not bought. As
 * a ResultListener, onResult reacts to a BuyGPBannerResModel: it shows a message and plays the
 * coin sound, dismisses the dialog, and passes the shown banner's id to backLabelCallback.
 * onForbidden and onError3 clear loading and show a long message instead. Several fields are the
 * same live data or objects as others, under the names the binding reads, so a change through one
 * name shows under both.
 */
package ViewModel;

import app.room.events.ResultListener;
import app.room.events.ProfileHolder;
import app.room.events.RequestExecutor;
import app.data.UserRepository;

import Models.Groups.GPBannersResModel;
import Models.Groups.GroupInfoResModel;
import Models.Shop.BuyGPBannerResModel;

import androidx.lifecycle.MutableLiveData;

import app.ui.GroupBannersDialog;

import app.viewmodel2.BaseViewModel;

import callbacks.ChangeGpBackLabelCallback;

import utils.NarratorVoicePlayer;

import java.util.ArrayList;

import studio.raltevio.mafiakiller.App;

public class GroupBannersViewModel extends BaseViewModel implements ResultListener {

    public final ProfileHolder profileHolder;
    public final RequestExecutor requestExecutor;
    public final NarratorVoicePlayer narrator;
    public final UserRepository repository;
    public ChangeGpBackLabelCallback backLabelCallback;
    public GroupInfoResModel groupInfo;
    /**
     * The full banner list. With one banner per page, page is a direct index into it.
     */
    public ArrayList<GPBannersResModel> banners = new ArrayList<>();
    /**
     * The banner on the current page. onResult reads it to report which banner id was bought.
     */
    public final MutableLiveData<GPBannersResModel> selectedBanner = new MutableLiveData<>(null);
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(true);
    public final MutableLiveData<String> message = new MutableLiveData<>("");
    /**
     * Zero-based page index, equal to the shown banner's position in banners.
     */
    public final MutableLiveData<Integer> page = new MutableLiveData<>(0);
    public final MutableLiveData<Boolean> prevEnabled = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> nextEnabled = new MutableLiveData<>(false);
    /** The names the dialog's binding reads: the page buttons (prevLoading shows next, nextLoading shows previous), the status text and the buy row. */
    public final MutableLiveData<Boolean> prevLoading = nextEnabled;
    public final MutableLiveData<Boolean> nextLoading = prevEnabled;
    public final MutableLiveData<String> statusText = message;
    public final MutableLiveData<Boolean> buyVisible = new MutableLiveData<>(false);
    /** repository and requestExecutor under the binding's names. */
    public final UserRepository userRepository;
    public final RequestExecutor remoteDataSource;
    /** backLabelCallback under the binding's name; the dialog sets both. */
    public ChangeGpBackLabelCallback changeLabelCallback;

    public GroupBannersViewModel(RequestExecutor requestExecutor, UserRepository repository, NarratorVoicePlayer narrator, ProfileHolder profileHolder) {
        this.requestExecutor = requestExecutor;
        this.profileHolder = profileHolder;
        this.narrator = narrator;
        this.repository = repository;
        this.userRepository = repository;
        this.remoteDataSource = requestExecutor;
    }

    /** Shows the banner of the current page (the binding's page buttons). */
    public void loadBanners() {
        updatePage();
    }

    /** A purchase request is about to go out. */
    public void onBuyStarted() {
        // loading stays on until onResult, onForbidden or onError3 turns it off.
        loading.setValue(true);
    }

    /** The selected banner costs more gems than the user has. */
    public void onNotEnoughGems() {
        // Handled exactly like a refusal from the request: loading off and the same message
        // onForbidden shows.
        onForbidden();
    }

    @Override
    public void onResult(Object result) {
        // loading is cleared for any result, including one that is not a BuyGPBannerResModel.
        loading.setValue(false);
        if (result instanceof BuyGPBannerResModel) {
            ((GroupBannersDialog) owner).messenger.showShortMessage(App.stringOf(2131820665));
            narrator.playDroppingCoins();
            // The id reported is the banner on the current page when the result arrives, not one
            // saved when the request went out.
            final GPBannersResModel bannerResModel = selectedBanner.getValue();
            ((GroupBannersDialog) owner).dismiss();
            if (backLabelCallback != null) {
                // Reading the id needs a banner on screen, which updatePage sets whenever a page
                // is shown.
                backLabelCallback.onValueChanged(bannerResModel.getGpBannerID());
            }
        }
    }

    // one banner per page
    public void updatePage() {
        // Example: with 3 banners, page 2 gives fromIndex 2 and toIndex 3. Since 3 >= 3, next is
        // turned off and banners.get(2) becomes the selected banner.
        int fromIndex = page.getValue();
        int toIndex = page.getValue() + 1;
        if (toIndex >= banners.size()) {
            nextEnabled.setValue(false);
            toIndex = banners.size();
        } else {
            nextEnabled.setValue(true);
        }
        if (page.getValue() == 0) {
            prevEnabled.setValue(false);
        }
        // An empty list gives an empty subList (toIndex clamped to 0), and get(0) then throws. So
        // banners must hold the page's banner before this runs.
        selectedBanner.setValue(banners.subList(fromIndex, toIndex).get(0));
        // A banner not bought yet shows the buy row.
        buyVisible.setValue(!selectedBanner.getValue().isBought());
    }

    @Override
    public void onForbidden() {
        // Any refusal from the request is reported as not having enough balance.
        loading.setValue(false);
        ((GroupBannersDialog) owner).messenger.showLongMessage("موجودی برای خرید کافی نیست !");
    }

    @Override
    public void onError3(String error) {
        loading.setValue(false);
        ((GroupBannersDialog) owner).messenger.showLongMessage(error);
    }

    @Override
    public void onCancel() {
        // Unlike the failure callbacks, a cancel leaves loading switched on.
        loading.setValue(true);
    }
}
