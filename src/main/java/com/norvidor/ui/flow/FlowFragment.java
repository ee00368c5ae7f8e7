/*
 * Fragment holding an UltraViewPager reference that FlowFragment_ViewBinding fills from the
 * layout.
 */
package com.norvidor.ui.flow;

import com.norvidor.base.BaseFragment;
import com.tmall.ultraviewpager.UltraViewPager;

public class FlowFragment extends BaseFragment {

    UltraViewPager mViewPager;

}
