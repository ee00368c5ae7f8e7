/*
 * Fragment with three opaque ARGB colour constants and a TextView that its binding class assigns.
 */
package com.norvidor.ui.discovery;

import android.widget.TextView;

import com.norvidor.base.BaseFragment;

public class FlowVideoFragment extends BaseFragment {

    public static final int[] colors = {0xFFFBEBEB, 0xFFEAEFFB, 0xFFFFF0E6};
    /**
     * Package-private so the generated binding can assign it directly.
     */
    TextView ffff;

}
