/*
 * Reports the outcome of a PostViewModel delete request on the post bus channel, with a toast in
 * each case. Success posts a delete event carrying the stored post id; an error posts a failed
 * event.
 */
package app.community.viewmodel;

import b.m.f.util.ToastUtils;

import com.norvidor.event.OperatePostEvent;

import rx.Subscriber;

class PostDeleteCallback extends Subscriber<Boolean> {

    final PostViewModel viewModel;
    final long postId;

    PostDeleteCallback(PostViewModel viewModel, long postId) {
        this.viewModel = viewModel;
        this.postId = postId;
    }

    @Override
    public void onNext(Boolean bean) {
        PostViewModel.postEvent(
                OperatePostEvent.createDeleteEvent(postId));
        ToastUtils.showToast("删除成功");
    }

    @Override
    public void onError(Throwable e) {
        // Passes 1, where PostPublishCallback passes 0 for its failure.
        PostViewModel.postEvent(
                OperatePostEvent.createFailedEvent(1));
        ToastUtils.showToast("删除失败");
    }

    @Override
    public void onCompleted() {

    }
}
