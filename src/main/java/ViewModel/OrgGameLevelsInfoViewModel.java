/*
 * Holds the level list an organization-levels screen binds and acts as that list's item listener,
 * receiving its tick and event callbacks.
 */
package ViewModel;

import app.viewmodel2.BaseViewModel;

import game.model.OrganizationLevel;

import java.util.ArrayList;

import listeners.OnItemClickListener;

public class OrgGameLevelsInfoViewModel extends BaseViewModel implements OnItemClickListener {
    public ArrayList levels;

    @Override
    public final void onTick(Object tick) {

    }

    @Override
    public final void onEvent(Object event) {
        if (event instanceof OrganizationLevel) {
            OrganizationLevel level = (OrganizationLevel) event;
        }
    }
}
