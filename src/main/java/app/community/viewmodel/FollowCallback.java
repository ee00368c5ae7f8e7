/*
 * Handles the follow or unfollow result for FollowViewModel, clearing its requesting flag either
 * way so toggleFollow accepts the next call.
 */
package app.community.viewmodel;

import b.m.f.util.ToastUtils;

import rx.Subscriber;

class FollowCallback extends Subscriber<Integer> {

  final FollowViewModel viewModel;

  FollowCallback(FollowViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onNext(Integer integer) {
    viewModel.requesting = false;
    // The request's Integer reaches getFollowEvent observers unchanged.
    viewModel.followEvent.setValue(integer);
  }

  @Override
  public void onError(Throwable e) {
    viewModel.requesting = false;
    ToastUtils.showToast(e.getMessage());
  }

  @Override
  public void onCompleted() {

  }
}
