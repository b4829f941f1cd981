/*
 * Marks a clicked rank as the selected medal and clears the loading flag.
 */
package ViewModel;

import game.model.PlayerRank;

import app.viewmodel2.BaseViewModel;

import listeners.OnItemClickListener;

import androidx.lifecycle.MutableLiveData;

public class MedalInfoViewModel extends BaseViewModel implements OnItemClickListener {
    public MutableLiveData medalsData;
    public MutableLiveData loadingData;
    public MutableLiveData selectedMedalData;

    @Override
    public final void onItemClick(Object o) {

        // The instanceof check skips null and every type other than PlayerRank.
        if (o instanceof PlayerRank) {
            PlayerRank item = (PlayerRank) o;
            loadingData.setValue(false);
            selectedMedalData.setValue(item);
        }
    }

    @Override
    public final void onItemChanged(Object o) {

    }
}
