// Stand-in for the Skeleton library (com.ethanhua:skeleton), not on the classpath: a placeholder screen that can be shown and hidden.
package com.ethanhua.skeleton;

public interface SkeletonScreen {

    void show();

    void hide();
}
