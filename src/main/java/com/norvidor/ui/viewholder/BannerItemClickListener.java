/*
 * Opens the in-app route stored in a banner item when its image is tapped. The page holder creates
 * a new instance for each item it shows, so the click always uses that item's own uri.
 */
package com.norvidor.ui.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.norvidor.config.bean.AppConfigBean;

import app.router.Router;

class BannerItemClickListener implements View.OnClickListener {
    final RecHeaderViewHolder.LocalImageHolderView itemHolder;
    final AppConfigBean.HomeStick stick;

    BannerItemClickListener(RecHeaderViewHolder.LocalImageHolderView itemHolder, AppConfigBean.HomeStick stick) {
        this.itemHolder = itemHolder;
        this.stick = stick;
    }

    @Override
    public void onClick(View v) {
        // An item with an empty or null uri ignores the tap, so banners with no target do nothing.
        if (TextUtils.isEmpty(stick.uri)) {
            return;
        }
        Router.create(stick.uri)
                .navigate();
    }
}
