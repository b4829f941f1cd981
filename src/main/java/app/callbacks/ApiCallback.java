package app.callbacks;

import ViewModel.AvatarsTabViewModel;
import ViewModel.TopRankingTabViewModel;

import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;

import Repository.Remote.Avatars.GetAllAvatarsReqModel;
import app.ui.AvatarsTabFragment;
import app.ui.TopRankingTabFragment;
import game.model.RankPeriod;

/**
 * Spinner pick handler of two screens; id picks the owner: 1 the avatars tab's sort spinner, 2
 * the ranking tab's period spinner. Either reloads its list from the first page.
 */
public final class ApiCallback implements OnSpinnerItemSelectedListener<Object> {
    /** Sort keys of the avatars tab, in the spinner's order; the last lists the user's purchases. */
    public static final String[] AVATAR_SORTS = {GetAllAvatarsReqModel.AVATAR_PRICE_CHEAP, GetAllAvatarsReqModel.AVATAR_PRICE_AVERAGE, GetAllAvatarsReqModel.AVATAR_PRICE_HIGH, "purchased"};

    public final int id;
    public final Object owner;

    public ApiCallback(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final void onItemSelected(int oldIndex, Object oldItem, int newIndex, Object newItem) {
        switch (id) {
            case 1: {
                AvatarsTabViewModel model = (AvatarsTabViewModel) ((AvatarsTabFragment) owner).viewModel;
                model.sortType.setValue(AVATAR_SORTS[newIndex]);
                model.pageIndex = 0;
                model.loadAvatars();
                break;
            }
            default: {
                TopRankingTabViewModel model = (TopRankingTabViewModel) ((TopRankingTabFragment) owner).viewModel;
                model.rankingTypeData.setValue(RankPeriod.getType(newIndex));
                model.loadRankingData();
                break;
            }
        }
    }
}
