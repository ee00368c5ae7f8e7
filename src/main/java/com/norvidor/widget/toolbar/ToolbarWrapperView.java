/*
 * Inflates a toolbar layout into a FrameLayout and offers chainable setters that show the back
 * icon, back text, title or next text and give each a click listener. Every such listener holds
 * this view and reads its listener field when clicked, so setOnToolbarListener may be called
 * before or after the setters, and clicks are ignored while it is null. The view fields are filled
 * by ButterKnife through ToolbarWrapperView_ViewBinding, so a setter called before initView would
 * hit a null field. The setters only make views visible; toolbarNextIv is bound but no setter here
 * uses it.
 */
package com.norvidor.widget.toolbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvidor.R;

public class ToolbarWrapperView extends FrameLayout {
  ImageView toolbarBackIv;
  TextView toolbarBackTv;
  ImageView toolbarNextIv;
  TextView toolbarNextTv;
  TextView toolbarTitle;

  ToolbarListener listener;

  public ToolbarWrapperView(Context context) {
    this(context, null);
  }

  public ToolbarWrapperView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ToolbarWrapperView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  private void initView() {
    // Passing this as the root attaches the layout's children here, so the bind call on the next
    // line can find them by id.
    LayoutInflater.from(getContext()).inflate(R.layout.include_toolbar, this);
    ButterKnife.bind(this);
  }

  public ToolbarWrapperView setBackIcon(Drawable drawable) {
    toolbarBackIv.setVisibility(VISIBLE);
    // A null drawable still shows the icon, keeping whatever image the layout gave it.
    if (drawable != null) toolbarBackIv.setImageDrawable(drawable);
    toolbarBackIv.setOnClickListener(new BackIconClickListener(this));
    return this;
  }

  public ToolbarWrapperView setBackText(String text) {
    toolbarBackTv.setVisibility(VISIBLE);
    toolbarBackTv.setText(text);
    // Each call installs a new listener instance that replaces the previous one.
    toolbarBackTv.setOnClickListener(new BackTextClickListener(this));
    return this;
  }

  public ToolbarWrapperView setTitle(String title) {
    toolbarTitle.setVisibility(VISIBLE);
    toolbarTitle.setText(title);
    toolbarTitle.setOnClickListener(new TitleClickListener(this));
    return this;
  }

  public ToolbarWrapperView setNextText(String text) {
    toolbarNextTv.setVisibility(VISIBLE);
    toolbarNextTv.setText(text);
    toolbarNextTv.setOnClickListener(new NextTextClickListener(this));
    return this;
  }

  public TextView getToolbarNextTv() {
    return toolbarNextTv;
  }

  /**
   * Passing null makes all toolbar clicks do nothing.
   */
  public void setOnToolbarListener(ToolbarListener toolbarListener) {
    listener = toolbarListener;
  }

  public interface ToolbarListener {
    void onBackClick();

    void onNextClick();

    void onTitleClick();
  }
}
