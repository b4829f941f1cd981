/*
 * Plain holder for a SocketManager given at construction and a mutable selectedBox number, with no
 * behaviour beyond that.
 */
package ViewModel;

import app.room.events.SocketManager;

import app.viewmodel2.BaseViewModel;

public class DamageJadoogarDecisionViewModel extends BaseViewModel {

    public final SocketManager repository;

    public int selectedBox;

    public DamageJadoogarDecisionViewModel(SocketManager repository) {
        this.repository = repository;
    }

}
