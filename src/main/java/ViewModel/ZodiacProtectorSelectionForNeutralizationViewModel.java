package ViewModel;

import remote.RoomEventBus;

import app.viewmodel2.BaseViewModel;

import Models.ZodiacProtectorSelectionForNeutralizationModel;

/**
 * protectorModel is null until assigned. Nothing in this class reads it.
 */
public class ZodiacProtectorSelectionForNeutralizationViewModel extends BaseViewModel {
    public RoomEventBus eventBus;
    public ZodiacProtectorSelectionForNeutralizationModel protectorModel;
}
