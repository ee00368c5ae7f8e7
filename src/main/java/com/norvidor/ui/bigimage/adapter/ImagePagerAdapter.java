/*
 * Feeds a fragment pager from a list of ImageData, producing one LongImagePreviewFragment per
 * entry, given its index and data; setImages replaces the list and tells the pager to rebuild its
 * pages.
 */
package com.norvidor.ui.bigimage.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norvidor.bean.ImageData;
import com.norvidor.ui.bigimage.LongImagePreviewFragment;

import java.util.List;

public class ImagePagerAdapter extends com.norvidor.base.BaseFragmentPagerAdapter {

  /**
   * Starts as null, so setImages must be called before the pager calls getCount or getItem.
   */
  private List<ImageData> images;

  public ImagePagerAdapter(FragmentManager fragmentManager){
    super(fragmentManager);
  }

  /**
   * Swaps the list reference first, then calls notifyDataSetChanged().
   */
  public void setImages(List<ImageData> images) {
    this.images = images;
    notifyDataSetChanged();
  }

  @Override
  public Fragment getItem(int i) {
    // Index i comes from the pager and is below getCount, so it is a valid index into images.
    ImageData imageData = images.get(i);
    if (imageData.getImageMimeType() == 1) {
      return LongImagePreviewFragment.newInstance(i, imageData);
    } else {
      return LongImagePreviewFragment.newInstance(i, imageData);
    }
  }

  @Override
  public int getCount() {
    return images.size();
  }
}
