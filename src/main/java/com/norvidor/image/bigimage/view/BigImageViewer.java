/*
 * Process-wide holder for the ImageLoader that BigImageView fetches in its constructor. init must
 * run first, because getLoader throws IllegalStateException while no instance exists. Calling init
 * again replaces the holder, and the volatile field makes the new instance visible across threads.
 * cancelLoad delegates to the loader's cancelAll.
 */
package com.norvidor.image.bigimage.view;

import lib.image.viewer.loader.core.ImageLoader;

/**
 * <pre>
 *     desc  : 原图显示启动类
 * </pre>
 */

public class BigImageViewer {

    private static volatile BigImageViewer instance;

    private final ImageLoader loader;

    private BigImageViewer(ImageLoader imageLoader) {
        this.loader = imageLoader;
    }

    /**
     * 初始化
     */
    public static void init(ImageLoader imageLoader) {
        instance = new BigImageViewer(imageLoader);
    }

    /**
     * 获取图片加载器
     */
    public static ImageLoader getLoader() {
        if (instance == null) {
            throw new IllegalStateException("You must initailize BigImageViewer before use it");
        }
        return instance.loader;
    }

    /**
     * 取消图片加载
     */
    public static void cancelLoad() {
        getLoader().cancelAll();
    }
}
