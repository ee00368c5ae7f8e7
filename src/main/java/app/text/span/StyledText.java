package app.text.span;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

/**
 * A copy of the text with one style spanning all of it.
 */
public class StyledText extends SpannableString {

    public StyledText(CharSequence text, CharacterStyle style) {
        super(text);
        setSpan(style, 0, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
