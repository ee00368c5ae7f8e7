/*
 * Holds LiveData for the big image screen: a loading flag, and the current page as a PageState
 * that pairs a pager position with its ImageData.
 */
package com.norvidor.ui.bigimage.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norvidor.bean.ImageData;

/**
 * 数据
 */
public class ImageViewModel extends ViewModel {

  MutableLiveData<Boolean> loading = new MutableLiveData<>();//加载状态
  MutableLiveData<PageState> pageState = new MutableLiveData<>();//分页状态

  public ImageViewModel() {
  }

  public void setPageState(PageState state) {
    // setValue must be called on the main thread, as LiveData requires.
    pageState.setValue(state);
  }

  public LiveData<PageState> getPageState() {
    return pageState;
  }

  public LiveData<Boolean> getLoading() {
    return loading;
  }

  /**
   * Changing a PageState after it is set does not notify observers; only setPageState does.
   */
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
