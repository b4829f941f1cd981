/*
 * Holder for a SocketManager given at construction and a mutable
 * DamageRoletmanConfirmedToUseAbilityModel that starts null; no method acts on either.
 */
package ViewModel;

import app.room.events.SocketManager;

import Models.Damage.DamageRoletmanConfirmedToUseAbilityModel;

import app.viewmodel2.BaseViewModel;

public class DamageRoletmanDecisionViewModel extends BaseViewModel {

    public final SocketManager repository;

    public DamageRoletmanConfirmedToUseAbilityModel confirmedAbility;

    public DamageRoletmanDecisionViewModel(SocketManager repository) {
        this.repository = repository;
    }

}
