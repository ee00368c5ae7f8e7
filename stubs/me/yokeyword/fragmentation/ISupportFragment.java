// Stand-in for Fragmentation's (me.yokeyword:fragmentation) ISupportFragment: only the members the app calls.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();
}
