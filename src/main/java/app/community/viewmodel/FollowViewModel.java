/*
 * Follows or unfollows a user on request from a screen. toggleFollow starts LoginActivity for a
 * guest and shows a toast for the current user's own id. Otherwise it starts one request, and
 * FollowCallback writes that request's result to followEvent. requesting is shared with that
 * callback and blocks a second toggle until the first finishes. onCleared unsubscribes a pending
 * request.
 */
package app.community.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.account.api.AccountRepository;
import b.m.f.util.ToastUtils;
import app.account.manager.AccountManager;

import com.norvidor.ui.login.LoginActivity;

import rx.Subscription;

public class FollowViewModel extends ViewModel {

  boolean requesting;

  /**
   * Handle of the latest request, kept so onCleared can unsubscribe it.
   */
  Subscription call;

  private AccountRepository followApi;

  MutableLiveData<Integer> followEvent = new MutableLiveData<>();

  public FollowViewModel() {
    followApi = new AccountRepository();
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    // Reset here as well as in the callbacks, and the pending call is unsubscribed when one
    // exists.
    requesting = false;
    if (call != null) {
      call.unsubscribe();
    }
  }

  public LiveData<Integer> getFollowEvent() {
    return followEvent;
  }

  public void toggleFollow(Context context, long userId, int state) {
    if (requesting) {
      return;
    }
    if (AccountManager.getInstance().isGuest()) {
      LoginActivity.startWithAgreement(context);
      return;
    }
    if (AccountManager.getInstance().getUserId() == userId) {
      ToastUtils.showToast("不能关注自己");
      return;
    }
    requesting = true;
    // state 1 means the user is already followed
    call = (state == 1 ? followApi.unfollow(userId) : followApi.follow(userId))
            .subscribe(new FollowCallback(this));
  }
}
