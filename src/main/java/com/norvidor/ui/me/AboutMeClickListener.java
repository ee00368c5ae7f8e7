/*
 * Debounced click handler that drops taps coming too close together. It forwards each accepted tap
 * to FragmentMe.onMyAboutMeLayout().
 */
package com.norvidor.ui.me;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

class AboutMeClickListener extends DebouncingOnClickListener {
    final FragmentMe_ViewBinding binding;
    final FragmentMe fragment;
    AboutMeClickListener(FragmentMe_ViewBinding binding, FragmentMe fragment){
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onMyAboutMeLayout();
    }
}
