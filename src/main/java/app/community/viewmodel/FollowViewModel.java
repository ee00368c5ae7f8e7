package app.community.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.r;

import app.account.api.AccountRepository;
import b.m.f.util.ToastUtils;
import app.community.user.UserManager;

import com.norvidor.ui.login.LoginActivity;

import h.p;

public class FollowViewModel extends ViewModel {

  /**
   * True while a follow or unfollow call is pending; further toggles are ignored.
   */
  boolean requesting;

  p call;

  private AccountRepository followApi;

  r<Integer> followEvent = new r<Integer>();

  public FollowViewModel() {
    followApi = new AccountRepository();
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    // Reset here as well as in the callbacks, and the pending call is passed to c() when one
    // exists.
    requesting = false;
    if (call != null) {
      call.c();
    }
  }

  public LiveData<Integer> getFollowEvent() {
    return followEvent;
  }

  /**
   * Guests are sent to login and following oneself shows a toast; neither path sets requesting.
   */
  public void toggleFollow(Context context, long userId, int state) {
    if (requesting) {
      return;
    }
    if (UserManager.getInstance().isGuest()) {
      LoginActivity.startWithAgreement(context);
      return;
    }
    if (UserManager.getInstance().getUserId() == userId) {
      ToastUtils.showToast("不能关注自己");
      return;
    }
    requesting = true;
    // state 1 means the user is already followed
    call = (state == 1 ? followApi.unfollow(userId) : followApi.follow(userId))
            .a(new FollowCallback(this));
  }
}
