/*
 * Looks up each view the post detail page needs in the inflated layout, stores it in the
 * activity's package-private fields, and wires the back icon to onIcBack. Each lookup throws an
 * exception naming the field if the id is missing or has the wrong type. unbind clears these
 * fields and the back listener. It may run only once; a second call throws IllegalStateException.
 */
package com.norvidor.ui.detail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvidor.R;

public class ActivityPostDetail_ViewBinding implements Unbinder {
  private ActivityPostDetail target;

  /**
   * Kept so unbind can remove the back icon's listener.
   */
  private View backView;

  public ActivityPostDetail_ViewBinding(final ActivityPostDetail target, View source) {
    this.target = target;

    View view;
    target.more = Utils.findRequiredView(source, R.id.ic_more, "field 'more'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvCommentFakeButton = Utils.findRequiredViewAsType(source, R.id.tv_comment_fake_button, "field 'tvCommentFakeButton'", TextView.class);
    target.bottomHeart = Utils.findRequiredView(source, R.id.bottom_heart, "field 'bottomHeart'");
    target.bottomHeartCount = Utils.findRequiredViewAsType(source, R.id.bottom_heart_count, "field 'bottomHeartCount'", TextView.class);
    target.userFollow = Utils.findRequiredViewAsType(source, R.id.user_follow, "field 'userFollow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onIcBack'");
    backView = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a double tap
    // finishes the page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIcBack();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityPostDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later unbind fails fast.
    this.target = null;

    target.more = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tvCommentFakeButton = null;
    target.bottomHeart = null;
    target.bottomHeartCount = null;
    target.userFollow = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
