package ViewModel;

import androidx.lifecycle.F_2;

import app.viewmodel2.BaseViewModel;

import app.room.events.RequestExecutor;

import app.data.UserRepository;

/**
 * Paging state for the ban history: page number, first and last page flags, and search text. No
 * request is made here.
 */
public class BanUserHistoryViewModel extends BaseViewModel {
    public final RequestExecutor repository;
    public final UserRepository userProvider;
    public final F_2 history = new F_2(null);
    public final F_2 isFirstPage = new F_2(true);
    public boolean isLastPage;
    public final F_2 searchText = new F_2("");

    public int page;

    public BanUserHistoryViewModel(UserRepository userProvider, RequestExecutor repository) {
        this.repository = repository;
        this.userProvider = userProvider;
    }
}
