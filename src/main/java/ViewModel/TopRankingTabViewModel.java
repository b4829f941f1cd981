/*
 * Loads and shows one of three ranking tabs chosen by selectedTabData. Tabs 0 and 1 request
 * top-ten rankings, and tab 2 requests all groups. Each request is a RankingRequest on
 * requestManager with the period from rankingTypeData and this object as callback. showList passes
 * the list and the current tab to a TopRankingRunnable after 200 ms, while showError and
 * hideProgress clear loadingData. Clicking an Integer opens a user profile dialog on tabs 0 and 1,
 * and replaces the screen with group info on tab 2.
 */
package ViewModel;

import app.room.events.ScenarioListView;
import app.room.events.RankingCallbacks;
import app.room.events.RequestExecutor;
import app.room.events.RankingRequest;

import Models.UserProfileModel;

import Repository.Remote.Groups.GetAllGroupsReqModel;
import Repository.Remote.Ranking.GetTopTenRankingReqModel;

import game.model.RankPeriod;

import android.os.Handler;

import app.ui.TopRankingTabFragment;
import app.ui.GroupInfoFragment;
import app.ui.UserProfileFragment;

import java.util.ArrayList;

import studio.raltevio.mafiakiller.App;

import app.viewmodel2.BaseViewModel;
import listeners.OnItemClickListener;
import androidx.lifecycle.MutableLiveData;
import app.data.UserRepository;
import game.model.MediaType;
import utils.FragmentHelper;

public class TopRankingTabViewModel extends BaseViewModel implements RankingCallbacks, ScenarioListView, OnItemClickListener {
    public RequestExecutor requestManager;
    public UserRepository userRepository;
    public MutableLiveData rankingData;
    public MutableLiveData friendsData;
    public MutableLiveData groupsData;
    public MutableLiveData loadingData;
    public MutableLiveData errorData;
    public MutableLiveData selectedTabData;
    /**
     * Cast to RankPeriod for every request, the groups tab included.
     */
    public MutableLiveData rankingTypeData;

    /** The binding's retry: loads the selected tab again. */
    public final void loadRanking() {
        loadRankingData();
    }

    public final void loadRankingData() {
        // selectedTabData must hold an Integer; a value outside 0 to 2 sends nothing.
        int tabType = (Integer) selectedTabData.getValue();

        switch (tabType) {
            case 0:
                // Tabs 0 and 1 build the same model; only the last RankingRequest argument
                // differs, 2 against 1.
                GetTopTenRankingReqModel model0 = new GetTopTenRankingReqModel(userRepository.getUserId(),
                        App.mafiaSecUser(App.appContext));
                requestManager.enqueue(
                        new RankingRequest(requestManager, (RankPeriod) rankingTypeData.getValue(), model0, this, 2)
                );
                break;
            case 1:
                GetTopTenRankingReqModel model1 = new GetTopTenRankingReqModel(userRepository.getUserId(),
                        App.mafiaSecUser(App.appContext));
                requestManager.enqueue(
                        new RankingRequest(requestManager, (RankPeriod) rankingTypeData.getValue(), model1, this, 1)
                );
                break;
            case 2: // گروه‌ها
                GetAllGroupsReqModel model2 = new GetAllGroupsReqModel(userRepository.getUserId(),
                        App.mafiaSecUser(App.appContext));
                // The groups tab passes 0 as the last argument.
                requestManager.enqueue(
                        new RankingRequest(requestManager, (RankPeriod) rankingTypeData.getValue(), model2, this, 0)
                );
                break;
        }
    }

    @Override
    public final void onCleared() {}
    @Override
    public final void showError(final String error) {
        loadingData.setValue(false);
        errorData.setValue(error);
    }
    @Override
    public final void hideProgress(){
        loadingData.setValue(false);
    }
    @Override
    public final void showList(final ArrayList list) {
        // The tab passed on is the one selected when the list arrives, not when the request was
        // sent.
        new Handler().postDelayed(new TopRankingRunnable(this, list, (Integer) selectedTabData.getValue()), 200L);

    }

    @Override
    public final void onItemSelected(Object item){}
    @Override
    public final void onItemClick(Object itemSetting) {
        if (itemSetting instanceof Integer) {
            int selectedTab = (Integer) selectedTabData.getValue();
            // On tabs 0 and 1 the Integer becomes a UserProfileModel; on tab 2 it is a group id;
            // on any other tab the click does nothing.
            if (selectedTab == 0 || selectedTab == 1) {
                // کلیک روی کاربر
                FragmentHelper fragmentHelper = ((TopRankingTabFragment) owner).fragmentHelper;
                UserProfileFragment profileFragment = UserProfileFragment.newInstance(new UserProfileModel((int) (Integer) itemSetting));
                fragmentHelper.showDialog(profileFragment);
            } else if (selectedTab == 2) {
                // کلیک روی گروه
                FragmentHelper fragmentHelper = ((TopRankingTabFragment) owner).fragmentHelper;
                GroupInfoFragment groupFragment = GroupInfoFragment.newInstance((int) (Integer) itemSetting, MediaType.IMAGE);
                // Groups replace the current screen with Boolean.TRUE passed to replace, while
                // users open as a dialog.
                fragmentHelper.replace(Boolean.TRUE, groupFragment);
            }
        }
    }
}
