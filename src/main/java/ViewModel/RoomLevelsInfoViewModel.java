/*
 * Lets a user pick a badge level from a list. An item click is routed to onEvent, which publishes
 * a BadgeType to selectedLevelLive and sets doneLive false. Other event types are ignored.
 */
package ViewModel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.BaseViewModel;

import game.model.BadgeType;

import java.util.ArrayList;

import listeners.OnItemClickListener;

public class RoomLevelsInfoViewModel extends BaseViewModel implements OnItemClickListener {
    public ArrayList levels;

    /**
     * Both LiveData must be assigned before a pick, or setValue fails on null.
     */
    public MutableLiveData selectedLevelLive;
    public MutableLiveData doneLive;

    @Override
    public final void onTick(Object tick) {

    }

    /** The level rows report a pick under this callback. */
    @Override
    public final void onItemClick(Object item) {
        onEvent(item);
    }

    @Override
    public final void onEvent(Object event) {
        if (event instanceof BadgeType) {
            BadgeType level = (BadgeType) event;
            // The selection is published before doneLive changes, so an observer of doneLive can
            // read the new level.
            selectedLevelLive.setValue(level);
            doneLive.setValue(false);
        }
    }
}
