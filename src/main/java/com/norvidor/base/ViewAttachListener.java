/*
 * Registers itself on a view in the constructor and unregisters itself the first time that view
 * leaves its window. A null view registers nothing and makes detach a no-op.
 */
package com.norvidor.base;

import android.content.Context;
import android.view.View;

public class ViewAttachListener implements View.OnAttachStateChangeListener {
    private Context context;
    protected View view;

    public ViewAttachListener(View v) {
        if (v != null) {
            view = v;
            context = view.getContext();
            view.addOnAttachStateChangeListener(this);
        }
    }

    public void detach() {
        if (view != null) {
            view.removeOnAttachStateChangeListener(this);
        }
    }

    /**
     * 当View与Window分离时，会回调该方法。
     */
    @Override
    public void onViewDetachedFromWindow(View v) {
        detach();
    }

    /**
     * 当View附加到Window时，会回调该方法。
     */
    @Override
    public void onViewAttachedToWindow(View v) {
    }
}
