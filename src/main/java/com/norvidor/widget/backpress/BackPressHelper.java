/*
 * Routes a back press to the fragments of one FragmentManager, newest first, and falls back to
 * popping its back stack. The activity overload only fetches the support manager.
 * dispatchToFragment decides which fragments may answer.
 */
package com.norvidor.widget.backpress;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class BackPressHelper {

    /**
     * Fragments are asked from the end of the list backwards, so fragments added later answer
     * first, and the first true stops the search. Example: with [A, B], if B declines and A
     * consumes, the result is true and the back stack is untouched. An empty list returns false
     * without checking the back stack.
     */
    public static boolean handleBackPressed(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments == null || fragments.isEmpty()) {
            return false;
        }
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (dispatchToFragment(fragments.get(i))) {
                return true;
            }
        }
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return true;
        }
        return false;
    }

    public static boolean handleBackPressed(FragmentActivity activity) {
        if (activity == null)
            return false;

        FragmentManager sFragmentManager = activity.getSupportFragmentManager();
        return handleBackPressed(sFragmentManager);
    }

    /**
     * A fragment is asked only if it is visible, has a true user-visible hint and implements
     * BackPressListener. A null fragment, or any other fragment, counts as not handled.
     */
    private static boolean dispatchToFragment(Fragment fragment) {
        if (fragment == null)
            return false;

        if (fragment.isVisible() && fragment.getUserVisibleHint()
                && fragment instanceof BackPressListener) {
            boolean result = ((BackPressListener) fragment).onBackPressed();
            if (result) {
                return true;
            }
        }

        return false;
    }
}
