/*
 * Executor task that runs a request's queued steps one at a time, telling the step listener before
 * and after each one. It stops when the queue is empty or the request is canceled. Cancellation is
 * reported as failure 1003 and any thrown error as failure 2000.
 */
package com.bytedance.sdk.component.image.request;

import com.bytedance.sdk.component.image.step.RequestStep;

class RequestDispatcher implements Runnable {
    final ImageRequest2 request;

    RequestDispatcher(ImageRequest2 request) {
        this.request = request;
    }

    @Override
    public void run() {
        try {
            // Steps can enqueue further steps while they are processing, and this loop picks them
            // up on the next poll.
            while (!request.canceled) {
                RequestStep step = request.requestQueue.poll();
                if (step == null) {
                    break;
                }
                if (request.stepListener != null) {
                    request.stepListener.onStepStart(step.getName(), request);
                }
                step.process(request);
                if (request.stepListener != null) {
                    request.stepListener.onStepEnd(step.getName(), request);
                }
            }
            if (request.canceled) {
                request.notifyFailure(1003, "canceled", null);
            }
        } catch (Throwable e) {
            request.notifyFailure(2000, e.getMessage(), e);
            // The end event is sent as exception because the failing step never got its own
            // onStepEnd.
            if (request.stepListener != null) {
                request.stepListener.onStepEnd("exception", request);
            }
        }
    }
}
