package com.norvidor.ui.bigimage.viewmodel;

import androidx.lifecycle.A;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.r;

import com.norvidor.bean.ImageData;

/**
 * 数据
 */
public class ImageViewModel extends A {

  /**
   * No setter exists here for loading. Being package-private, it can only be changed from this
   * package.
   */
  r<Boolean> loading = new r<>();//加载状态
  r<PageState> pageState = new r<>();//分页状态

  public ImageViewModel() {
  }

  public void setPageState(PageState state) {
    pageState.a(state);
  }

  public LiveData<PageState> getPageState() {
    return pageState;
  }

  public LiveData<Boolean> getLoading() {
    return loading;
  }

  public  static class PageState {

    int position;
    ImageData data;

    public void setPosition(int position) {
      this.position = position;
    }

    public int getPosition() {
      return position;
    }

    public ImageData getData() {
      return data;
    }

    public void setData(ImageData data) {
      this.data = data;
    }
  }
}
