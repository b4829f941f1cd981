package ViewModel;

import androidx.lifecycle.F_2;

import app.viewmodel2.BaseViewModel;

import game.model.BadgeType;

import java.util.ArrayList;

import listeners.OnItemClickListener;

public class RoomLevelsInfoViewModel extends BaseViewModel implements OnItemClickListener {
    public ArrayList levels;

    public F_2 selectedLevelLive;
    public F_2 doneLive;

    @Override
    public final void onTick(Object tick) {

    }

    @Override
    public final void onEvent(Object event) {
        if (event instanceof BadgeType) {
            BadgeType level = (BadgeType) event;
            selectedLevelLive.l(level);
            doneLive.l(false);
        }
    }
}
