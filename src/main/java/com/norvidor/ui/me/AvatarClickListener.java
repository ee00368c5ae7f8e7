/*
 * Opens the member's avatar in ViewImageActivity. It builds a one-item ImageData list with a fixed
 * 200x200 size, the avatar's on-screen bounds and the member's avatar URL.
 */
package com.norvidor.ui.me;

import android.graphics.Rect;
import android.view.View;

import com.norvidor.bean.ImageData;
import com.norvidor.ui.bigimage.ViewImageActivity;

import java.util.ArrayList;

//listener
class AvatarClickListener implements View.OnClickListener{

    final FragmentMe fragment;

    AvatarClickListener(FragmentMe fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ArrayList<ImageData> datas = new ArrayList<>();
        ImageData data = new ImageData();
        data.setWidth(200);
        data.setHeight(200);
        Rect rect = new Rect();
        // Fills rect with the avatar's visible area in screen coordinates, which is stored as the
        // image's bounds.
        fragment.avatar.getGlobalVisibleRect(rect);
        data.setBounds(rect);
        data.setUrl(fragment.member.getAvatarUrl());
        datas.add(data);
        // Index 0 selects the only item in the list.
        ViewImageActivity.start(fragment.requireContext(), datas, 0);
    }
}
