/*
 * Draws a round progress indicator with three parts: a background arc of totalAngle degrees
 * starting at startAngle, a progress arc whose sweep is proportional to currentNum over maxNum,
 * and a centered percentage label. The constructor reads styled attributes into fields, which then
 * set up three Paint objects. setCurrentNum recomputes the sweep and the label, then invalidates.
 * onDraw paints the label first, then the background arc, then the progress arc, so the progress
 * stroke lies on top.
 */
package com.norvidor.ui.bigimage.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import lib.common.Styleable;

public class ArcProgressView extends View {

    private int startAngle; //初始角度
    private int viewHeight,viewWidth; //view的总高度，总宽度
    private int totalAngle; // 总角度
    private int backgroundStrokeWidth,progressStrokeWidth;         //画笔的宽度
    private int textSize;
    /**
     * Divisor in setCurrentNum, so it must not be zero or an ArithmeticException is thrown.
     */
    private int maxNum = 100;
    private int currentNum = 0;
    private String progressText = "0%";
    private int textX,textY;

    private int textColor = 0,backgroundColor = 0, progressColor = 0;

    private Paint textPaint, backgroundPaint, progressPaint;
    /**
     * Whole degrees of the progress arc, set by setCurrentNum and clamped to totalAngle before
     * drawing.
     */
    private int sweepAngle = 0;
    int defaultSize = 50;
    private SupportDrawable supportDrawable;
    private boolean autoHide = true;
    /**
     * Set on the first calculateTextPosition call; after that the stored position is reused, so it
     * reflects the text size and view size at first draw.
     */
    private boolean textMeasured = false;

    public ArcProgressView(Context context) {
        this(context,null);
    }

    public ArcProgressView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }


    //获取自定属性的内容
    public ArcProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Each read falls back to the given default when the attribute is absent; dimension
        // defaults pass through spToPx so they follow the user's font scale.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.ArcProgressView);
        progressText = typedArray.getString(6);
        textSize = typedArray.getDimensionPixelSize(8, spToPx(12));
        startAngle = typedArray.getInt(5, -90);
        totalAngle = typedArray.getInt(0, 360);
        textColor = typedArray.getColor(7, Color.parseColor("#ffffff"));
        backgroundColor = typedArray.getColor(1, Color.parseColor("#4D000000"));
        progressColor = typedArray.getColor(3, Color.parseColor("#CCFFFFFF"));
        backgroundStrokeWidth = typedArray.getDimensionPixelSize(2, spToPx(3));
        progressStrokeWidth = typedArray.getDimensionPixelSize(4, spToPx(3));
        typedArray.recycle();

        // getString yields null when the attribute is unset, and drawText measures progressText,
        // so an empty or missing value is replaced.
        if (TextUtils.isEmpty(progressText)) {
            progressText = "0%";
        }

        textPaint = new Paint();
        backgroundPaint = new Paint();
        progressPaint = new Paint();

        initTextPaint();
        initBackgroundPaint();
        initProgressPaint();
    }

    /**
     * Drawable that draws nothing and only forwards level changes to the owning view.
     */
    class SupportDrawable extends Drawable {

        ArcProgressView arcView;

        private SupportDrawable(ArcProgressView view){
            arcView = view;
        }
        @Override
        public void draw(Canvas canvas) {
        }
        @Override
        public void setAlpha(int i) {
        }
        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }
        @Override
        public int getOpacity() {
            return 0;
        }
        @Override
        protected boolean onLevelChange(int level) {
            // Drawable levels run 0 to 10000, matching the max set in getSupportDrawable; level
            // 2500 gives a 90 degree sweep on a 360 degree arc and the label 25%.
            arcView.setCurrentNum(level);
            return super.onLevelChange(level);
        }

    }

    /**
     * Created on first call, and only then is maxNum switched to 10000, so a later setMaxNum call
     * is not overwritten.
     */
    public SupportDrawable getSupportDrawable(){
        if(supportDrawable == null){
            supportDrawable = new SupportDrawable(this);
            setMaxNum(10000);
        }
        return supportDrawable;
    }

    private void updateVisibility(){
       // Hides only on an exact match, so a value past maxNum leaves the view visible.
       if(currentNum == maxNum){
           setVisibility(GONE);
       }else{
           setVisibility(VISIBLE);
       }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawText(canvas);
        drawBackgroundArc(canvas);
        drawProgressArc(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size from super is replaced below: AT_MOST and UNSPECIFIED specs keep the default
        // side, then both sides take the smaller one, so an exact 300 by 200 px becomes 200 by
        // 200.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //给宽高默认值
        viewWidth = spToPx(defaultSize);
        viewHeight = spToPx(defaultSize);

        //获取宽高的测量模式
        int modewidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeheight = MeasureSpec.getMode(heightMeasureSpec);

        if (modewidth == MeasureSpec.EXACTLY) {
            viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        }
        if (modeheight == MeasureSpec.EXACTLY) {
            viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        }

        //宽高取小值使控件大小一样
        if(viewWidth > viewHeight){
            viewWidth = viewHeight;
        }else {
            viewHeight = viewWidth;
        }

        //设置view的宽高值
        setMeasuredDimension(viewWidth, viewHeight);
    }

    //画进度百分比文字
    private void drawText(Canvas canvas) {
        calculateTextPosition();
        //获取文字的宽高
        Rect bounds = new Rect();
        // Width is measured on every draw because the label length changes, e.g. 5% versus 100%,
        // while textX stays the horizontal center.
        textPaint.getTextBounds(progressText, 0, progressText.length(), bounds);
        canvas.drawText(progressText, textX - bounds.width() / 2, textY, textPaint);
        Log.d("ArcProgressView","当前进度："+progressText);
    }

    private void calculateTextPosition(){
        if(!textMeasured){
            textMeasured =true;
        }else{
            return;
        }
        Rect bounds = new Rect();
        textPaint.getTextBounds(progressText, 0, progressText.length(), bounds);
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // Offset from the vertical center to the baseline is half the font box height minus its
        // bottom; with top -30 and bottom 8 it is 19 - 8 = 11 px below center.
        int dy = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
        textY = viewHeight/2 + dy;
        textX = viewWidth/2;
    }

    //画进度弧形
    private void drawProgressArc(Canvas canvas) {
        // Insets the oval by half the stroke so the stroke stays inside the view; integer division
        // makes a 9 px stroke inset 4 px.
        float leftTop = progressStrokeWidth/2;
        float rightBottom = progressStrokeWidth/2;
        RectF rectF = new RectF(leftTop, rightBottom, viewWidth - leftTop, viewHeight - rightBottom);
        // Caps the stored sweep when currentNum is above maxNum.
        if(sweepAngle > totalAngle){
            sweepAngle = totalAngle;
        }
        canvas.drawArc(rectF, startAngle, sweepAngle, false, progressPaint);
    }

    //画后面的弧形
    private void drawBackgroundArc(Canvas canvas) {
        float leftTop = backgroundStrokeWidth/2;
        float rightBottom = backgroundStrokeWidth/2;
        RectF rectF = new RectF(leftTop, rightBottom, viewWidth - leftTop, viewHeight - rightBottom);
        canvas.drawArc(rectF, startAngle, totalAngle, false, backgroundPaint);
    }

    private void initTextPaint() {
        textPaint.setColor(textColor);    //设置颜色
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
    }

    private void initBackgroundPaint() {
        backgroundPaint.setColor(backgroundColor);    //设置颜色
        backgroundPaint.setAntiAlias(true);                          //抗锯齿
        backgroundPaint.setStrokeWidth(backgroundStrokeWidth);    //设置画笔的宽度
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);               //圆角
        backgroundPaint.setStyle(Paint.Style.STROKE);                //设置样式为空心
    }

    private void initProgressPaint() {
        progressPaint.setColor(progressColor);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(progressStrokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStyle(Paint.Style.STROKE);
    }

    private int spToPx(int sp) {
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
        // Multiplying before dividing keeps integer precision: totalAngle 360, currentNum 37 and
        // maxNum 100 give 13320 / 100 = 133 degrees and the label 37%.
        sweepAngle = (totalAngle*this.currentNum)/maxNum;
        progressText = (100*this.currentNum)/maxNum + "%";
        if(autoHide){
            updateVisibility();
        }
        invalidate();
    }

    public void setMaxNum(int maxNum) {
        // Does not recompute sweep or label; the new max takes effect from the next setCurrentNum.
        this.maxNum = maxNum;
    }

}
