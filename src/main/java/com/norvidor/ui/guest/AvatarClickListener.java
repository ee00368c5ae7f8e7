/*
 * On an avatar tap, opens ViewImageActivity at index 0 with a one-item list describing the guest's
 * avatar. The item has a fixed 200 by 200 size, the avatar view's on-screen rectangle and the
 * member's avatar URL.
 */
package com.norvidor.ui.guest;

import android.graphics.Rect;
import android.view.View;

import com.norvidor.bean.ImageData;
import com.norvidor.ui.bigimage.ViewImageActivity;

import java.util.ArrayList;

class AvatarClickListener implements View.OnClickListener {

    final GuestDetailActivity activity;

    AvatarClickListener(GuestDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        ArrayList<ImageData> list = new ArrayList<>();
        ImageData imageData = new ImageData();
        imageData.setWidth(200);
        imageData.setHeight(200);
        Rect bounds = new Rect();
        // getGlobalVisibleRect fills bounds with the visible part of the avatar, in global
        // coordinates, at the moment of the tap.
        activity.avatarView.getGlobalVisibleRect(bounds);
        imageData.setBounds(bounds);
        // Reads activity.member at click time; the listener is attached in bindMember, which runs
        // only once a member has been stored.
        imageData.setUrl(activity.member.getAvatarUrl());
        list.add(imageData);

        //open big avatar page
        ViewImageActivity.start(activity, list, 0);
    }
}
