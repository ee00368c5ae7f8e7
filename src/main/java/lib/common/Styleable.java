package lib.common;

import com.norvidor.R;

/**
 * Styleable tables of the common widgets, read from the generated R.
 */
public final class Styleable {
    public static final int[] ArcProgressView = R.styleable.ArcProgressView;

    private Styleable() {
    }
}
