package com.norvidor.ui.discovery.data;

import app.account.repository.AccountRepository;

import com.norvidor.account.bean.Account;

/**
 * Waits for a result and then runs the held-back load with the saved arguments. A failed result
 * ends the load as a failed page.
 */
class FeedLoginCallback implements AccountRepository.LogoutCallback {
    final DiscoveryViewModel viewModel;
    final boolean refresh;
    final long targetMid;

    FeedLoginCallback(DiscoveryViewModel viewModel, boolean refresh, long targetMid) {
        this.viewModel = viewModel;
        this.refresh = refresh;
        this.targetMid = targetMid;
    }

    @Override
    public void onResult(boolean success, Throwable throwable, Account account) {
        if (success) {
            viewModel.loadPosts(refresh, targetMid);
        } else {
            new FeedLoadCallback(viewModel, refresh).onError(throwable);
        }
    }
}
