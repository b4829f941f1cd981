package ViewModel;

import game.model.PlayerRank;

import app.viewmodel2.BaseViewModel;

import listeners.OnItemClickListener;

import androidx.lifecycle.F_2;

public class MedalInfoViewModel extends BaseViewModel implements OnItemClickListener {
    public F_2 medalsData;
    public F_2 loadingData;
    public F_2 selectedMedalData;

    @Override
    public final void onItemClick(Object o) {

        // The instanceof check also rejects null, so null and other item types are ignored.
        // Loading is cleared before the selection is published.
        if (o instanceof PlayerRank) {
            PlayerRank item = (PlayerRank) o;
            loadingData.l(false);
            selectedMedalData.l(item);
        }
    }

    @Override
    public final void onItemChanged(Object o) {

    }
}
