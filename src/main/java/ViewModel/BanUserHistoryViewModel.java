/*
 * Holds the state of a paged, searchable ban history list: the fetched history, first-page and
 * last-page flags, the search text and a page counter. The request executor and user repository
 * are injected, and the class has no logic of its own.
 */
package ViewModel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.BaseViewModel;

import app.room.events.RequestExecutor;

import app.data.UserRepository;

public class BanUserHistoryViewModel extends BaseViewModel {
    public final RequestExecutor repository;
    public final UserRepository userProvider;
    public final MutableLiveData history = new MutableLiveData(null);
    public final MutableLiveData isFirstPage = new MutableLiveData(true);
    public boolean isLastPage;
    public final MutableLiveData searchText = new MutableLiveData("");

    public int page;

    public BanUserHistoryViewModel(UserRepository userProvider, RequestExecutor repository) {
        this.repository = repository;
        this.userProvider = userProvider;
    }
}
