/*
 * Null checks that throw NullPointerException on a null argument and otherwise return the
 * argument, so they can wrap an assignment.
 */
package com.bytedance.sdk.component.image.request;

public final class Preconditions {
    /**
     * 检查非空，为空则抛异常
     *
     * @param reference    必须非空对象
     * @param errorMessage 错误消息
     */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            // String.valueOf runs only when the check fails, and a null message becomes the text
            // null.
            throw new NullPointerException(String.valueOf(errorMessage));
        } else {
            return reference;
        }
    }

    /**
     * 检查非空
     *
     * @param reference 必须非空对象
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        } else {
            return reference;
        }
    }

}
