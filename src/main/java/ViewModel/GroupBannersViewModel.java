package ViewModel;

import app.room.events.ResultListener;
import app.room.events.ProfileHolder;
import app.room.events.RequestExecutor;
import app.data.UserRepository;

import Models.Groups.GPBannersResModel;
import Models.Groups.GroupInfoResModel;
import Models.Shop.BuyGPBannerResModel;

import androidx.lifecycle.F_2;

import app.ui.GroupBannersDialog;

import app.viewmodel2.BaseViewModel;

import app.listeners.ChangeGpBackLabelCallback;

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
    public ArrayList<GPBannersResModel> banners = new ArrayList<>();
    public final F_2<GPBannersResModel> selectedBanner = new F_2<>(null);
    public final F_2<Boolean> loading = new F_2<>(true);
    public final F_2<String> message = new F_2<>("");
    public final F_2<Integer> page = new F_2<>(0);
    public final F_2<Boolean> prevEnabled = new F_2<>(false);
    public final F_2<Boolean> nextEnabled = new F_2<>(false);

    public GroupBannersViewModel(RequestExecutor requestExecutor, UserRepository repository, NarratorVoicePlayer narrator, ProfileHolder profileHolder) {
        this.requestExecutor = requestExecutor;
        this.profileHolder = profileHolder;
        this.narrator = narrator;
        this.repository = repository;
    }

    @Override
    public void onResult(Object result) {
        // Every outcome clears loading, even results this method does not act on.
        loading.l(false);
        if (result instanceof BuyGPBannerResModel) {
            ((GroupBannersDialog) view).messenger.showShortMessage(App.stringOf(2131820665));
            narrator.playDroppingCoins();
            // The chosen banner is read before the dialog is dismissed, and its ID is passed on to
            // the label callback.
            final GPBannersResModel bannerResModel = selectedBanner.d();
            ((GroupBannersDialog) view).dismiss();
            if (backLabelCallback != null) {
                backLabelCallback.onLabelChanged(bannerResModel.getGpBannerID());
            }
        }
    }

    // one banner per page
    public void updatePage() {
        // Each page holds one banner, so page is used directly as the list index. For example,
        // with 3 banners, page 2 gives 2 to 3 and disables next.
        int fromIndex = page.d();
        int toIndex = page.d() + 1;
        if (toIndex >= banners.size()) {
            nextEnabled.l(false);
            toIndex = banners.size();
        } else {
            nextEnabled.l(true);
        }
        if (page.d() == 0) {
            prevEnabled.l(false);
        }
        // get(0) needs at least one banner and page below banners.size(). An empty list or a page
        // past the end throws here.
        selectedBanner.l(banners.subList(fromIndex, toIndex).get(0));
    }

    @Override
    public void onForbidden() {
        loading.l(false);
        ((GroupBannersDialog) view).messenger.showLongMessage("موجودی برای خرید کافی نیست !");
    }

    @Override
    public void onError(String error) {
        loading.l(false);
        ((GroupBannersDialog) view).messenger.showLongMessage(error);
    }

    @Override
    public void onCancel() {
        loading.l(true);
    }
}
