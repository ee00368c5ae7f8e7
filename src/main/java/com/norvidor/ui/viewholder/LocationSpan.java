/*
 * A clickable span for a post's location text that opens a map page in WebViewActivity and draws
 * in color CC_2 without underline or shadow.
 */
package com.norvidor.ui.viewholder;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.core.common.context.AppContext;
import base.module.map.url.MapUrlBuilder;

import com.norvidor.R;
import com.norvidor.ui.web.WebViewActivity;

class LocationSpan extends ClickableSpan {

    final PostStaggeredViewHolder holder;
    final String text;

    LocationSpan(PostStaggeredViewHolder holder, String text) {
        this.holder = holder;
        this.text = text;
    }

    @Override
    public void onClick(View widget) {
        // Coordinates of exactly 0,0 count as no location, so the tap does nothing; any nonzero
        // latitude or longitude opens the map built from them and the span text.
        if (holder.post.getLat() != 0.0 || holder.post.getLon() != 0.0){
            WebViewActivity.start(widget.getContext(), MapUrlBuilder.build(holder.post.getLat(),holder.post.getLon(), text), false);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(AppContext.get().getResources().getColor(R.color.CC_2));
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }
}
