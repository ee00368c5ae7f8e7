// Stand-in for Matisse's com.zhihu.matisse.engine.ImageEngine (not on the classpath). The stand-in
// picker draws its own thumbnails, so no member is needed.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
