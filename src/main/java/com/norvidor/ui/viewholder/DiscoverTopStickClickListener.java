/*
 * Routes straight to a top stick's uri when it is clicked, without going through an item listener.
 */
package com.norvidor.ui.viewholder;

import android.text.TextUtils;
import android.view.View;

import app.router.Router;

import com.norvidor.config.bean.AppConfigBean;

class DiscoverTopStickClickListener implements View.OnClickListener {

  final DiscoverTopContentViewHolder holder;
  final AppConfigBean.HomeStick stick;

  DiscoverTopStickClickListener(DiscoverTopContentViewHolder holder, AppConfigBean.HomeStick stick) {
    super();
    this.holder = holder;
    this.stick = stick;
  }

  @Override public void onClick(View v) {
    // A null or empty uri ends the click with no navigation.
    if (TextUtils.isEmpty(stick.uri)) return;
    Router.create(stick.uri).navigate();
  }
}
