/*
 * Receives the result of a comment publish request started by CommentViewModel. It clears the view
 * model's loading flag on success and on error, so another publish can start.
 */
package app.community.viewmodel;

import b.m.f.util.ToastUtils;

import com.norvidor.bean.CommentBean;
import com.norvidor.event.OperateCommentEvent;

class CommentPublishCallback implements rx.Observer<CommentBean> {

  final CommentViewModel viewModel;

  CommentPublishCallback(CommentViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onNext(CommentBean bean) {
    viewModel.loading = false;
    // Posts on the shared bus channel, so every view model that called observeComment gets the new
    // comment, not only this one.
    CommentViewModel.postCommentEvent(
            OperateCommentEvent.createPublishEvent(bean));
    ToastUtils.showToast("评论成功");
  }

  @Override
  public void onError(Throwable e) {
    viewModel.loading = false;
    ToastUtils.showToast("评论失败");
  }

  @Override
  public void onCompleted() {

  }
}
