/*
 * Builds a single tab view by inflating view_bottom_tab into itself, filling the title and icon
 * from a BottomTabBean, and using the theme's borderless selectable background. setSelected is
 * forwarded to the title and icon so their selector states follow the tab. BottomBar assigns the
 * tab's index through setTabPosition, and setBadgeCount shows or hides a dot view.
 */
package com.norvidor.ui.main.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvidor.R;

public class BottomTab extends LinearLayout {
    private TextView title;
    private ImageView icon;
    private View tabPoint;

    private BottomTabBean bean;
    private Context context;

    /**
     * Stays -1 until BottomBar.addTab calls setTabPosition.
     */
    private int tabPosition = -1;

    public BottomTab(Context context, BottomTabBean bean) {
        this(context, null, bean);
    }

    public BottomTab(Context context, AttributeSet attrs, BottomTabBean bean) {
        this(context, attrs, 0, bean);
    }


    public BottomTab(Context context, AttributeSet attrs, int defStyleAttr, BottomTabBean bean) {
        super(context, attrs, defStyleAttr);
        initView(context, bean);
    }

    private void initView(Context context, BottomTabBean bean) {
        this.context = context;
        this.bean = bean;
        // Resolves the theme attribute into a drawable. The TypedArray is recycled once index 0
        // has been read.
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{R.attr.selectableItemBackgroundBorderless});
        setBackgroundDrawable(typedArray.getDrawable(0));
        typedArray.recycle();
        // attachToRoot is true, so the layout's views become children of this tab and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_bottom_tab, this, true);
        title = findViewById(R.id.content);
        title.setText(bean.getTitle());

        icon = findViewById(R.id.icon);
        icon.setImageResource(bean.getIconRes());
        tabPoint = findViewById(R.id.tab_point);
    }

    public BottomTabBean getBottomBarBean() {
        return bean;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    /**
     * Only the sign of the count matters: 1 or 99 show the dot, while 0 or a negative value hide
     * it with GONE, which takes no space.
     */
    public void setBadgeCount(int count) {
        if (count > 0) {
            tabPoint.setVisibility(View.VISIBLE);
        } else {
            tabPoint.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        title.setSelected(selected);
        icon.setSelected(selected);
    }

    public void setTabPosition(int position) {
        tabPosition = position;
        // Preselects the first tab, matching BottomBar's currentItem starting at 0.
        if (position == 0) {
            setSelected(true);
        }
    }

}
