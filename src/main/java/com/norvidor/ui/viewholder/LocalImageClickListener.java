/*
 * Routes to a banner image's stick uri when the image is clicked.
 */
package com.norvidor.ui.viewholder;

import android.text.TextUtils;
import android.view.View;

import app.router.Router;

import com.norvidor.config.bean.AppConfigBean;

class LocalImageClickListener implements View.OnClickListener {

  final DiscoveryHeaderViewHolder.LocalImageHolderView view;
  final AppConfigBean.HomeStick stick;

  LocalImageClickListener(DiscoveryHeaderViewHolder.LocalImageHolderView view,
      AppConfigBean.HomeStick stick) {
    this.view = view;
    this.stick = stick;
  }

  @Override public void onClick(View v) {
    // A null or empty uri leaves the click without any navigation.
    if (TextUtils.isEmpty(this.stick.uri)) return;
    Router.create(this.stick.uri).navigate();
  }
}
