package handlers;

import ViewModel.GroupInfoViewModel;

import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;

import app.ui.GroupInfoFragment;

/**
 * Spinner pick handler of the group info screen (id 1): the members filter, where index 0 shows
 * all players and 1 the active ones.
 */
public final class PresenterCallback implements OnSpinnerItemSelectedListener<Object> {
    public final int id;
    public final GroupInfoFragment owner;

    public PresenterCallback(GroupInfoFragment owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final void onItemSelected(int oldIndex, Object oldItem, int newIndex, Object newItem) {
        GroupInfoViewModel model = (GroupInfoViewModel) owner.viewModel;
        model.tab = newIndex;
        model.updateDisplayedPlayers();
    }
}
