/*
 * Debounced click handler that the view binding puts on the topic detail back view. A click calls
 * the activity's onBack, which finishes the screen.
 */
package com.norvidor.ui.topic;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final TopicDetailActivity_ViewBinding binding;
    final TopicDetailActivity activity;

    BackClickListener(TopicDetailActivity_ViewBinding binding, TopicDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBack();
    }
}
