package base.module.widget;

import com.norvidor.R;

/**
 * Styleable tables of the player widgets, read from the generated R.
 */
public final class Styleable {
    public static final int[] AspectRatioFrameLayout = R.styleable.AspectRatioFrameLayout;
    public static final int AspectRatioFrameLayout_resize_mode = R.styleable.AspectRatioFrameLayout_resize_mode;

    private Styleable() {
    }
}
