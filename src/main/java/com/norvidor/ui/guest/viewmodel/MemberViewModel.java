package com.norvidor.ui.guest.viewmodel;

import androidx.lifecycle.ViewModel;

import app.account.api.AccountRepository;

import com.norvidor.account.bean.MemberBean;
import com.norvidor.base.ResultCallback;

import rx.Subscription;

public class MemberViewModel extends ViewModel {
    private AccountRepository repository = new AccountRepository();

    public void loadMember(long id, ResultCallback<MemberBean> callback) {
        // Only the latest request is kept, so each load replaces the reference and onCleared
        // unsubscribes that one alone.
        request = repository.getProfile(id).subscribe(new MemberCallbackObserver(this, callback));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (request != null) request.unsubscribe();
    }

    Subscription request;
}
