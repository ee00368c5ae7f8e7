// Stand-in for Fragmentation's (me.yokeyword:fragmentation) SupportFragment: tracks whether the
// fragment is really visible to the user (resumed, not hidden, parent visible) and reports changes
// through onSupportVisible/onSupportInvisible, also to its child fragments.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Only visibility tracking is kept here; Fragmentation's SupportFragment also has start, pop and
 * result members and calls onLazyInitView on first visibility, none of which this stub has.
 */
public class SupportFragment extends Fragment implements ISupportFragment {

    private boolean supportVisible;

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public final boolean isSupportVisible() {
        return supportVisible;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!supportVisible && shouldBeVisible()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (supportVisible) {
            dispatchSupportVisible(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (supportVisible) {
                dispatchSupportVisible(false);
            }
        } else if (isResumed() && shouldBeVisible()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isResumed()) {
            return;
        }
        if (isVisibleToUser && !supportVisible && shouldBeVisible()) {
            dispatchSupportVisible(true);
        } else if (!isVisibleToUser && supportVisible) {
            dispatchSupportVisible(false);
        }
    }

    private boolean shouldBeVisible() {
        if (isHidden() || !getUserVisibleHint()) {
            return false;
        }
        Fragment parent = getParentFragment();
        return !(parent instanceof ISupportFragment) || ((ISupportFragment) parent).isSupportVisible();
    }

    private void dispatchSupportVisible(boolean visible) {
        supportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (!isAdded()) {
            return;
        }
        List<Fragment> children = getChildFragmentManager().getFragments();
        for (Fragment child : children) {
            if (child instanceof SupportFragment && child.isResumed()) {
                SupportFragment supportChild = (SupportFragment) child;
                if (visible && !supportChild.supportVisible && supportChild.shouldBeVisible()) {
                    supportChild.dispatchSupportVisible(true);
                } else if (!visible && supportChild.supportVisible) {
                    supportChild.dispatchSupportVisible(false);
                }
            }
        }
    }
}
