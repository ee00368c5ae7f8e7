/*
 * Returns a new ColorDrawable holding one of the three fixed colours in colors, picked at random.
 */
package com.norvidor.widget;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.util.Random;

public class PlaceholderColors {

  public static final int colors[] = {0xfffbebeb, 0xffeaeffb, 0xfffff0e6};


  public static Drawable createRandomDrawable() {

    // A fresh Random on each call picks each entry of colors with equal chance.
    Random random = new Random();

    return new ColorDrawable(colors[random.nextInt(colors.length)]);
  }
}
