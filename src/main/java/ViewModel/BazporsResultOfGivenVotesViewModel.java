/*
 * Holds the vote model shown by a screen that reports the result of given votes.
 */
package ViewModel;

import app.viewmodel2.BaseViewModel;

import Models.Game.BazporsPlayerChooseToVoteModel;

public class BazporsResultOfGivenVotesViewModel extends BaseViewModel {
    public BazporsPlayerChooseToVoteModel vote;


    public BazporsResultOfGivenVotesViewModel() {
    }

}
