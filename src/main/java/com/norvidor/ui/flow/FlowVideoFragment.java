/*
 * Fragment with a public colors array and a TextView field ffff that FlowVideoFragment_ViewBinding
 * assigns.
 */
package com.norvidor.ui.flow;

import android.widget.TextView;

import com.norvidor.base.BaseFragment;

public class FlowVideoFragment extends BaseFragment {

    public static final int[] colors = {-267285, -1380357, -3866};
    TextView ffff;

}
