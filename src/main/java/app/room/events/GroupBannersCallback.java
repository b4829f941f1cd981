/*
 * Turns a banners answer into view-model state. onSuccess parses the list with the executor's
 * shared parser, ends loading, replaces the banner list and only then resets the page. onFailure
 * substitutes the generic server-error text when no body arrived.
 */
package app.room.events;

import Models.ResponseBodyModel;

import ViewModel.GroupBannersViewModel;

import game.model.ErrorStatus;

import network.ResponseListener;

import callbacks.ErrorListener;

/**
 * The group banners ("groupBanners/all"): the list replaces the view model's banners and the
 * first page is shown; a failure ends the wait and shows the text.
 */
public final class GroupBannersCallback implements ResponseListener, ErrorListener {
    public final RequestExecutor repository;
    public final GroupBannersViewModel viewModel;

    public GroupBannersCallback(RequestExecutor repository, GroupBannersViewModel viewModel) {
        this.repository = repository;
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The parser's result may be null; that case is handled below as an empty list.
        java.util.ArrayList banners = ((ResponseBodyModel) obj).getAllGPBannersInfo(repository.parser);
        viewModel.loading.setValue(Boolean.FALSE);
        // Clearing before adding makes a repeated load replace the banners instead of appending to
        // them.
        viewModel.banners.clear();
        if (banners != null) {
            viewModel.banners.addAll(banners);
        }
        // With no banners, page and updatePage are left untouched, so an empty answer keeps the
        // current page.
        if (!viewModel.banners.isEmpty()) {
            viewModel.page.setValue(0);
            viewModel.updatePage();
        }
    }

    @Override
    public final void onFailure(int errorCode, String errorBody) {
        if (errorBody == null) {
            errorBody = repository.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        viewModel.loading.setValue(Boolean.FALSE);
        viewModel.message.setValue(errorBody);
    }
}
