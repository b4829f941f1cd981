/*
 * Holds the group level list for the levels dialog and accepts item clicks and selections without
 * acting on them.
 */
package ViewModel;

import app.viewmodel2.BaseViewModel;

import listeners.OnItemClickListener;

import game.model.GroupLevel;

import java.util.ArrayList;

public class GroupLevelsInfoViewModel extends BaseViewModel implements OnItemClickListener {

    public ArrayList<GroupLevel> items = new ArrayList<>();

    @Override
    public void onItemSelected(final Object data) {

    }

    @Override
    public void onItemClick(final Object data) {

    }
}
