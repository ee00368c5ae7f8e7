package app.community.viewmodel;

import b.m.f.util.ToastUtils;

import h.o;

/**
 * Clears requesting on both outcomes so toggleFollow accepts the next tap; only success reaches
 * followEvent.
 */
class FollowCallback extends o<Integer> {

  final FollowViewModel viewModel;

  FollowCallback(FollowViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void b(Integer integer) {
    viewModel.requesting = false;
    viewModel.followEvent.b(integer);
  }

  @Override
  public void a(Throwable e) {
    viewModel.requesting = false;
    ToastUtils.showToast(e.getMessage());
  }

  @Override
  public void a() {

  }
}
