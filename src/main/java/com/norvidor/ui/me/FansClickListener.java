/*
 * Debounced click handler that drops taps coming too close together. It forwards each accepted tap
 * to FragmentMe.onMemberFansLayout().
 */
package com.norvidor.ui.me;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

class FansClickListener extends DebouncingOnClickListener {

    final FragmentMe_ViewBinding binding;
    final FragmentMe fragment;
    FansClickListener(FragmentMe_ViewBinding binding, FragmentMe fragment){
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onMemberFansLayout();
    }
}
