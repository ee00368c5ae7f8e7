/*
 * Shows up to nine images in a grid. refreshViews builds one SimpleDraweeView per item, onMeasure
 * picks a cell size and total height from the child count, and onLayout places each child in its
 * cell. One, two or four children use two columns unless useNineGrid is set, while three and five
 * or more use three columns. Items may be URL strings, LocalImageData or ImageData, and clicks
 * report their position through MultiImageClickListener.
 */
package com.norvidor.ui.view;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import b.m.f.util.ScreenUtils;
import app.image2.FrescoImageLoader;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.bean.ImageData;
import com.norvidor.bean.LocalImageData;
import com.norvidor.widget.PlaceholderColors;

import java.util.ArrayList;
import java.util.List;

public class MultiImageView<T> extends FrameLayout {

    OnImageClickListener clickListener;

    private List<T> datas;
    /**
     * The 6 here is replaced by dp2px(2) in the constructor before any measuring.
     */
    private int spacing = 6;
    private boolean useNineGrid;

    /**
     * itemSize and childCount are set in onMeasure and read in onLayout, so layout relies on a
     * measure pass over the same children.
     */
    private int itemSize;
    private int childSize;
    private int childCount;

    private void initSpacing() {
        spacing = ScreenUtils.dp2px(2.0f);
    }

    /**
     * Each cell at column c and row r starts at c*itemSize + spacing*(c+1) horizontally and at
     * r*itemSize + spacing*(r+1) vertically. So every cell has a spacing gap before it, including
     * the first.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (childCount == 1) {
            View imageView = getChildAt(0);
            imageView.layout(spacing, spacing, spacing + itemSize,
                    spacing + itemSize);
        } else if (childCount == 2) {
            View imageView1 = getChildAt(0);
            imageView1.layout(spacing, spacing, spacing + itemSize,
                    spacing + itemSize);
            View imageView2 = getChildAt(1);
            imageView2.layout(spacing * 2 + itemSize, spacing, spacing * 2 + 2
                            * itemSize,
                    spacing + itemSize);
        } else if (childCount == 4) {
            for (int i = 0; i < 4; i++) {
                View childrenItem = getChildAt(i);
                childrenItem.layout(
                        (i % 2) * itemSize + spacing * ((i % 2) + 1),
                        (i / 2) * itemSize + spacing * ((i / 2) + 1),
                        (i % 2 + 1) * itemSize + spacing * ((i % 2) + 1),
                        (i / 2 + 1) * itemSize + spacing * ((i / 2) + 1));
            }
        } else if (childCount <= 9) {
            for (int i = 0; i < childCount; i++) {
                View childrenItem = getChildAt(i);
                childrenItem.layout((i % 3) * itemSize + spacing * ((i % 3) + 1),
                        (i / 3) * itemSize + spacing * ((i / 3) + 1),
                        (i % 3 + 1) * itemSize + spacing * ((i % 3) + 1),
                        (i / 3 + 1) * itemSize + spacing * ((i / 3) + 1));
            }
        } else {
            for (int i = 0; i < 9; i++) {
                View childrenItem = getChildAt(i);
                childrenItem.layout((i % 3) * itemSize + spacing * ((i % 3) + 1),
                        (i / 3) * itemSize + spacing * ((i / 3) + 1),
                        (i % 3 + 1) * itemSize + spacing * ((i % 3) + 1),
                        (i / 3 + 1) * itemSize + spacing * ((i / 3) + 1));
            }
            View lastChild = getChildAt(9);
            lastChild.layout(itemSize * 2 + spacing * 3, itemSize * 2 + spacing
                            * 3, itemSize * 3 + spacing * 3,
                    itemSize * 3 + spacing * 3);
        }
    }

    /**
     * Example with width 300 and spacing 6. With three columns, itemSize is (300-24)/3 = 92, so
     * five children give 2 rows: 92*2 + 6*3 = 202. With two children, itemSize is (300-18)/2 = 141
     * and the height is 141+12 = 153. Four children give 141*2 + 18 = 300. One child gives
     * itemSize 288 and height 300.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        childCount = getChildCount();

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height;

        if (childCount == 3 || childCount > 4 || useNineGrid) {
            itemSize = (width - spacing * 4) / 3;
            if (childCount < 9) {
                if (childCount % 3 == 0) {
                    height = itemSize * (childCount / 3) + spacing * (childCount / 3 + 1);
                } else {
                    height = itemSize * (childCount / 3 + 1) + spacing * (childCount / 3 + 2);
                }
            } else {
                height = width;
            }
        } else {
            // With no children the view measures as 0 by 0.
            if (childCount == 0) {
                width = height = 0;
            } else if (childCount == 1) {
                itemSize = width - spacing * 2;
                height = width;
            } else if (childCount == 2) {
                itemSize = (width - spacing * 3) / 2;
                height = itemSize + spacing * 2;
            } else {
                itemSize = (width - spacing * 3) / 2;
                height = itemSize * 2 + spacing * 3;
            }
        }

        // Every child is measured as an exact square of itemSize.
        childSize = itemSize;
        int childWidthSpec = MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY);
        measureChildren(childWidthSpec, childHeightSpec);

        setMeasuredDimension(width, height);
    }

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initSpacing runs here, so the dp-based spacing is in place before the first measure.
     */
    public MultiImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        datas = new ArrayList<>();
        initSpacing();
    }

    /**
     * Stores the given list and rebuilds the children immediately; a null list fails in
     * refreshViews when size() is called.
     */
    public void setDatas(List<T> datas) {
        this.datas = datas;
        refreshViews();
    }

    public void setOnImageClickListener(OnImageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Takes effect at the next measure, since this does not request a layout itself.
     */
    public void setUseNineGrid(boolean useNineGrid) {
        this.useNineGrid = useNineGrid;
    }

    /**
     * Only the first nine items get views; any later items are not shown.
     */
    public void refreshViews() {
        removeAllViews();

        for (int i = 0; (i < datas.size() && i < 9); i++) {
            addImage(i);
        }
    }

    /**
     * The child index equals the data index i, so click positions match the order of datas. An
     * ImageData with an empty webp540, or an item of any other type, still gets a clickable view
     * but no image load.
     */
    public void addImage(int i) {
        ImageView iv = new SimpleDraweeView(getContext());
        Object item = datas.get(i);

        if (item instanceof String) {
            FrescoImageLoader loader = FrescoImageLoader.create(getContext());
            loader.setPlaceholder(PlaceholderColors.createRandomDrawable());
            loader.setImageUri(Uri.parse((String) item));
            loader.into(iv);
        } else if (item instanceof LocalImageData) {
            FrescoImageLoader loader = FrescoImageLoader.create(getContext());
            loader.setPlaceholder(PlaceholderColors.createRandomDrawable());
            loader.setImageUri(((LocalImageData) item).getLocalUri());
            loader.into(iv);
        } else if (item instanceof ImageData) {
            ImageData data = (ImageData) item;
            if (!TextUtils.isEmpty(data.getWebp540())) {
                FrescoImageLoader loader = FrescoImageLoader.create(getContext());
                loader.setPlaceholder(PlaceholderColors.createRandomDrawable());
                loader.setImageUri(Uri.parse(data.getWebp540()));
                loader.into(iv);
            }
        }

        iv.setOnClickListener(new MultiImageClickListener(this, i));
        addView(iv);
    }

    /**
     * position is the index of the clicked item in the list passed to setDatas.
     */
    public interface OnImageClickListener {
        void onImageClick(int position);
    }
}
