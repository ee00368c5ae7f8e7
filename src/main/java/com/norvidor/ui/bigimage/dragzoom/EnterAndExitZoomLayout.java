/*
 * Draws its content through a canvas transform to animate between a thumbnail rectangle and full
 * screen. enter and exit set status and startPending, then invalidate. The next dispatchDraw
 * computes the thumb and full states in ensureStates, draws contentView scaled, moved and clipped
 * to currentState, and then starts a ValueAnimator between the two states. That animator drives
 * ZoomAnimatorUpdateListener and ZoomAnimatorListener, and the animating flag blocks overlapping
 * enter and exit calls. In any other status the children draw normally.
 */
package com.norvidor.ui.bigimage.dragzoom;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * 列表大图浏览的进出动画缩放效果容器
 */
public class EnterAndExitZoomLayout extends FrameLayout {

  // 目标区域的矩形
  private Rect thumbRect;
  // 短边区域
  private int shortSide;
  // 长边区域
  private int longSide;
  // 目标图状态
  private ZoomState thumbState;
  // 原图状态
  private ZoomState fullState;
  // 当前的缩放状态
  ZoomState currentState;
  // 原图的缩放状态
  private ZoomState fullZoom;
  // 动画实现
  ValueAnimator animator;
  //目标原始图片的宽高比
  private float widthAndHeightRatio;
  // 是否正在动画中
  boolean animating;
  // 发起的开始动画
  private boolean startPending;
  // 目标的栏目位置
  private int locationTop;
  // 当前的状态
  protected Status status = Status.STATE_NORMAL;
  // 缩放设置数据
  private Matrix matrix = new Matrix();
  // 事件变换监听
  OnTransformListener onTransformListener;
  // 内容View
  public View contentView;

  /**
   * onTransformEnd receives the status of the transition that just finished, STATE_IN or
   * STATE_OUT.
   */
  public interface OnTransformListener {

    // 场景转化前
    void onTransformStart(Status status);

    // 场景转化后
    void onTransformEnd(Status status);
  }

  public interface OnProgressListener {

    void onProgress(int progress);

    void onEnd();
  }

  public EnterAndExitZoomLayout(Context context) {
    this(context, null);
  }

  public EnterAndExitZoomLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public EnterAndExitZoomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * In STATE_IN and STATE_OUT the content is drawn by hand, not through the child views; while the
   * states can't be computed (zero size) it falls back to normal drawing.
   */
  @Override protected void dispatchDraw(Canvas canvas) {
    if(status != Status.STATE_OUT && status !=Status.STATE_IN){
      try {
        super.dispatchDraw(canvas);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      if (null == thumbState || null == fullZoom || null == currentState) {
        ensureStates();
      }
      if (currentState == null) {
        super.dispatchDraw(canvas);
        return;
      }
      // The background fades with the transition because its alpha is taken from currentState on
      // every frame.
      setBackgroundAlpha(currentState.alpha);
      int count = canvas.getSaveCount();
      float scale = currentState.scale;
      matrix.setScale(scale, scale);
      // These offsets centre the scaled content in the clip box, e.g. shortSide 1080 at scale 0.5
      // in a 400-wide box gives w = -(540 - 400) / 2 = -70.
      float w = -(shortSide * scale - currentState.width) / 2;
      float h = -(longSide * scale - currentState.height) / 2;
      matrix.postTranslate(w, h);
      // Translate, then clip, then apply the matrix, so the clip box is placed at currentState x
      // and y and is not scaled.
      canvas.translate(currentState.x, currentState.y);
      canvas.clipRect(0, 0, currentState.width, currentState.height);
      canvas.concat(matrix);
      if (contentView != null) {
        contentView.draw(canvas);
      }
      canvas.restoreToCount(count);
      // The animation starts from the first frame drawn after enter or exit, once the states are
      // known.
      if (startPending) {
        startAnimation();
      }
    }
  }

  public void setBackgroundAlpha(int alpha) {
    // Black background with alpha clamped to 0-255 by withAlpha.
    setBackgroundColor(withAlpha(alpha, Color.BLACK));
  }

  /**
   * contentView must not be null; its click listener is replaced so that a tap calls exit.
   */
  public void setContentView(View contentView) {
    this.contentView = contentView;
    // 设置点击关闭
    this.contentView.setOnClickListener(new ContentClickListener(this));
  }

  public void setOnTransformListener(OnTransformListener onTransformListener) {
    this.onTransformListener = onTransformListener;
  }

  /**
   * The Rect is kept, not copied, and updateThumbOffset shifts its top and bottom in place, so the
   * caller's Rect changes too.
   */
  public void setThumbRect(Rect thumbRect) {
    this.thumbRect = thumbRect;
  }

  /**
   * Width divided by height of the source image, used in ensureStates to fit the thumbnail.
   */
  public void setWidthAndHeightRatio(float widthAndHeightRatio) {
    this.widthAndHeightRatio = widthAndHeightRatio;
  }

  // 缩放状态
  public static class ZoomState implements Cloneable {

    public float x;
    public float y;
    public float width;
    public float height;
    public float scale;
    public int alpha;

    /**
     * All fields are primitives, so the copy is independent of the original; it returns null only
     * if cloning fails.
     */
    @Override public ZoomState clone() {
      ZoomState z = null;
      try {
        z = (ZoomState) super.clone();
      } catch (CloneNotSupportedException e) {
        e.printStackTrace();
      }
      return z;
    }
  }

  /**
   * 计算各个状态
   */
  private void ensureStates() {
    // Returns early once all three states exist, and does nothing while the layout has zero size,
    // so dispatchDraw can try again on a later frame.
    if (thumbState != null && null != fullZoom && null != currentState) {
      return;
    }
    if (getWidth() == 0 || getHeight() == 0) {
      return;
    }
    int shortSide = getShortSide(getContext());
    // longSide is the screen's long side minus the layout's top on screen, e.g. 2340 - 80 = 2260.
    int bottom = getLongSideMinus(getContext(), locationTop);
    this.shortSide = shortSide;
    this.longSide = bottom;
    // thumb: 目标位置的状态
    thumbState = new ZoomState();
    thumbState.alpha = 0;
    // Without a thumb rectangle an empty one is used, and startAnimation then skips the animation.
    if (thumbRect == null) {
      thumbRect = new Rect();
    }
    thumbState.x = thumbRect.left;
    thumbState.y = thumbRect.top;
    thumbState.width = thumbRect.width();
    thumbState.height = thumbRect.height();
    float currWidth = 0, currHeight = 0;
    // 初始缩放比例 所需要的缩小的比例
    if ((float) thumbRect.width() / (float) thumbRect.height() >= widthAndHeightRatio) {
      currWidth = thumbRect.width();
      if (widthAndHeightRatio > 0.4f) {
        currHeight = thumbRect.width() / widthAndHeightRatio;
      } else {
        currHeight = thumbRect.height();
      }
    } else {
      currWidth = thumbRect.height() * widthAndHeightRatio;
      currHeight = thumbRect.height();
    }
    float scaleX = currWidth / shortSide;
    float scaleY = currHeight / longSide;
    // The thumb scale is the larger factor, so the scaled screen covers the thumb box; the full
    // scale is the smaller, so it fits inside the layout.
    thumbState.scale = (scaleX > scaleY) ? scaleX : scaleY;
    float scaleX1 = getWidth() / (float) shortSide;
    float scaleY1 = getHeight() / (float) longSide;
    fullZoom = new ZoomState();
    fullZoom.scale = (scaleX1 < scaleY1) ? scaleX1 : scaleY1;
    fullZoom.alpha = 255;
    int longSideFullLength = (int) (fullZoom.scale * longSide);
    int shortSideFullLength = (int) (fullZoom.scale * shortSide);
    fullZoom.x = (getWidth() - shortSideFullLength) / 2;
    // With fullscreen or stable layout flags set, the full state sits at the top instead of being
    // centred vertically.
    fullZoom.y = hasSystemUi(this) ? 0 : (getHeight() - longSideFullLength) / 2;
    fullZoom.width = shortSideFullLength;
    fullZoom.height = longSideFullLength;
    // current: 当前缩放的状态
    if (status == Status.STATE_IN) {
      currentState = thumbState.clone();
    } else if (status == Status.STATE_OUT) {
      currentState = fullZoom.clone();
    }
    // fullState keeps the computed full-screen state, while transformTo may later replace
    // fullZoom.
    fullState = fullZoom;
  }

  /**
   * Ignored while a transition runs; the thumb offset is converted to layout coordinates before
   * drawing starts, so ensureStates sees it.
   */
  public void enter() {
    if (animating) {
      return;
    }
    updateThumbOffset();
    animating = true;
    startPending = true;
    status = Status.STATE_IN;
    invalidate();
  }

  public void exit() {
    if (animating) {
      return;
    }
    animating = true;
    // Any scale on the layout itself is reset to 1 before the exit is drawn.
    if (getScaleX() != 1) {
      setScaleX(1);
      setScaleY(1);
    }
    startPending = true;
    status = Status.STATE_OUT;
    invalidate();
  }

  /**
   * 退出到指定区域
   */
  protected void transformTo(float x,float y,int left,int top,int alpha,float scale){
    // Builds a state from the full state at the given position, alpha and scale and makes it both
    // the current and start state, so exit animates from there down to the thumb.
    if(fullState==null){
      ensureStates();
    }
    ZoomState state = fullState.clone();
    state.x = x;
    state.y = y;
    state.alpha = alpha;
    state.scale = scale;
    currentState =state.clone();
    fullZoom =state.clone();
    exit();
  }

  /**
   * 更新点击该布局在的offset的位置
   */
  private void updateThumbOffset() {
    // Converts the thumb's screen coordinates to layout coordinates by subtracting the layout's
    // top on screen; calling enter again with the same Rect shifts it a second time.
    int[] offset = new int[2];
    getLocationOnScreen(offset);
    locationTop = offset[1];
    if (thumbRect != null) {
      thumbRect.top = thumbRect.top - locationTop;
      thumbRect.bottom -= locationTop;
    }
  }

  /**
   * 开始动画
   */
  private void startAnimation() {
    startPending = false;

    // With no state (zero-size layout) the transition ends without animating.
    if (currentState == null) {
      animating = false;
      return;
    }
    // An all-zero thumb rectangle skips the animation and finishes the transition at once.
    if (thumbRect.left != 0 || thumbRect.top != 0 || thumbRect.right != 0 || thumbRect.bottom != 0) {
      PropertyValuesHolder zoom = null, alpha = null, x = null, y = null, w = null, h = null;
      long duration = 0;
      // Enter runs from thumb to full over 300 ms; exit runs the same six values back over 200 ms.
      if (status == Status.STATE_IN) { // 进入动画
        zoom = PropertyValuesHolder.ofFloat("animScale", thumbState.scale, fullZoom.scale);
        alpha = PropertyValuesHolder.ofInt("animAlpha", thumbState.alpha, fullZoom.alpha);
        x = PropertyValuesHolder.ofFloat("animLeft", thumbState.x, fullZoom.x);
        y = PropertyValuesHolder.ofFloat("animTop", thumbState.y, fullZoom.y);
        w = PropertyValuesHolder.ofFloat("animWidth", thumbState.width, fullZoom.width);
        h = PropertyValuesHolder.ofFloat("animHeight", thumbState.height, fullZoom.height);
        duration = 300;
      } else if (status == Status.STATE_OUT) { // 退出动画
        zoom = PropertyValuesHolder.ofFloat("animScale", fullZoom.scale, thumbState.scale);
        alpha = PropertyValuesHolder.ofInt("animAlpha", fullZoom.alpha, thumbState.alpha);
        x = PropertyValuesHolder.ofFloat("animLeft", fullZoom.x, thumbState.x);
        y = PropertyValuesHolder.ofFloat("animTop", fullZoom.y, thumbState.y);
        w = PropertyValuesHolder.ofFloat("animWidth", fullZoom.width, thumbState.width);
        h = PropertyValuesHolder.ofFloat("animHeight", fullZoom.height, thumbState.height);
        duration =  200;
      }
      animator = new ValueAnimator();
      animator.setInterpolator(new AccelerateDecelerateInterpolator());
      animator.setDuration(duration);
      animator.setValues(zoom, alpha, x, y, w, h);
      animator.addUpdateListener(new ZoomAnimatorUpdateListener(this));

      animator.addListener(new ZoomAnimatorListener(this));
      animator.start();
    } else {
      // Without a listener the background alpha is not forced to 255 here.
      if (onTransformListener != null) {
        onTransformListener.onTransformEnd(status);
        if (status == Status.STATE_IN) {
          setBackgroundAlpha(255);
        }
      }
      // Only enter returns to STATE_NORMAL here; after an exit the status stays STATE_OUT, so
      // dispatchDraw keeps drawing with currentState.
      if (status == Status.STATE_IN) {
        status = Status.STATE_NORMAL;
      }
      animating = false;
    }
  }

  public enum Status {
    STATE_NORMAL, STATE_IN, STATE_OUT
  }

  // 判断是否有系统栏
  private boolean hasSystemUi(View view) {
    // True on API 21 and up when the view has the fullscreen or stable layout flags.
    return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        && (view.getSystemUiVisibility() & (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE)) != 0;
  }

  public static int withAlpha(int a, int color) {
    // E.g. a = 300 with black gives 0xFF000000 and a = 128 gives 0x80000000; adding acts as OR
    // because the colour's alpha bits are masked off first.
    a = Math.min(255, Math.max(0, a));//双保险,保证a在0-255之间
    return (a << 24) + (0x00FFFFFF & color);
  }

  /**
   * 获取实际可用的宽度
   */
  public static int getShortSide(Context context) {
    DisplayMetrics outMetrics = new DisplayMetrics();
    WindowManager manager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    manager.getDefaultDisplay().getMetrics(outMetrics);
    int widthPixels = outMetrics.widthPixels;
    int heightPixels = outMetrics.heightPixels;
    int val = widthPixels >= heightPixels ? heightPixels : widthPixels;
    return val;
  }

  /**
   * 获取实际可用高度
   */
  public static int getLongSideMinus(Context context, int minus) {
    DisplayMetrics outMetrics = new DisplayMetrics();
    WindowManager manager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    manager.getDefaultDisplay().getMetrics(outMetrics);
    int widthPixels = outMetrics.widthPixels;
    int heightPixels = outMetrics.heightPixels;
    int val = widthPixels >= heightPixels ? widthPixels - minus : heightPixels - minus;
    return val;
  }
}
