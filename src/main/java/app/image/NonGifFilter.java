/*
 * Tells Luban which paths to compress: non-empty ones not ending in .gif, compared
 * case-insensitively, so GIFs are excluded.
 */
package app.image;

import android.text.TextUtils;

import java.util.Locale;

import top.zibin.luban.CompressionPredicate;

class NonGifFilter implements CompressionPredicate {
    final CompressTask owner;

    NonGifFilter(CompressTask owner) {
        this.owner = owner;
    }

    @Override
    public boolean apply(String path) {
        return !TextUtils.isEmpty(path) && !path.toLowerCase(Locale.ROOT).endsWith(".gif");
    }
}
