/*
 * Continues a feed load after the account call made by RecommendViewModel.load returns. On success
 * it loads posts with the saved refresh flag and cursor. On failure it passes the error to a
 * PostListObserver, which clears loading and publishes an empty page.
 */
package com.norvidor.ui.index.feed;

import app.account.repository.AccountRepository;

import com.norvidor.account.bean.Account;

class LoginResultCallback implements AccountRepository.LogoutCallback {
    final RecommendViewModel viewModel;
    final boolean refresh;
    final long cursor;

    LoginResultCallback(RecommendViewModel viewModel, boolean refresh, long cursor) {
        this.viewModel = viewModel;
        this.refresh = refresh;
        this.cursor = cursor;
    }

    @Override
    public void onResult(boolean success, Throwable error, Account account) {
        if (success) {
            viewModel.loadPosts(refresh, cursor);
        } else {
            new PostListObserver(viewModel, refresh).onError(error);
        }
    }
}
