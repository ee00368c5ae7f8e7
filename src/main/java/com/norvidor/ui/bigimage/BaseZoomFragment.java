package com.norvidor.ui.bigimage;

import com.norvidor.base.BaseFragment;
import com.norvidor.ui.bigimage.dragzoom.EnterAndExitZoomLayout;

/**
 * 父类
 *
 */
public abstract class BaseZoomFragment extends BaseFragment implements EnterAndExitZoomLayout.OnProgressListener {

}
