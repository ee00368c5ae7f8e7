/*
 * Annotation marking int post-type values; Type_Normal, 1, is its only declared value.
 */
package com.norvidor.bean;

public @interface IPostType
{
    public static final int Type_Normal = 1;
}
