package ViewModel;

import app.room.events.SocketManager;

import Models.TripleJudgeSelectionModel;

import app.viewmodel2.BaseViewModel;

/**
 * Holds the judge selection model and socket sender; it declares no methods.
 */
public class TripleJudgeSelectionViewModel extends BaseViewModel {
    public TripleJudgeSelectionModel judgeSelectionModel;
    public SocketManager messageSender;
    /** messageSender and judgeSelectionModel under the binding's names; set with them. */
    public SocketManager socket;
    public TripleJudgeSelectionModel abilityInfo;

}
