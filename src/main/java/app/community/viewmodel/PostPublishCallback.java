/*
 * Reports the outcome of a PostViewModel publish request on the post bus channel. Success posts a
 * publish event carrying the returned post; an error posts a failed event built with 0.
 */
package app.community.viewmodel;

import b.m.f.util.ToastUtils;

import com.norvidor.bean.PostBean;
import com.norvidor.event.OperatePostEvent;

class PostPublishCallback implements rx.Observer<PostBean> {

    final PostViewModel viewModel;

    PostPublishCallback(PostViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(PostBean bean) {
        PostViewModel.postEvent(
                OperatePostEvent.createPublishEvent(bean));
        ToastUtils.showToast("发布成功");
    }

    @Override
    public void onError(Throwable e) {
        PostViewModel.postEvent(
                OperatePostEvent.createFailedEvent(0));
        // The error's message is appended to the failure toast.
        ToastUtils.showToast("发布失败:" + e.getMessage());
    }

    @Override
    public void onCompleted() {

    }
}
