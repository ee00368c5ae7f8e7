/*
 * Character span that sets the text colour, size in pixels and simulated bold on the paint for
 * each piece of text it covers, using values fixed at construction.
 */
package com.norvidor.widget.style;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public class TextStyleSpan extends CharacterStyle {

    private int color;
    private float textSize;
    private boolean bold;

    public TextStyleSpan(int color, float textSize, boolean bold) {
        this.color = color;
        this.textSize = textSize;
        this.bold = bold;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setFakeBoldText(bold);
        tp.setColor(color);
        tp.setTextSize(textSize);
    }
}
