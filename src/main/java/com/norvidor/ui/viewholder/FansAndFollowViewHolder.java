/*
 * Shows one member in a fans or following list: avatar, name and a follow toggle. updateUI fills
 * the views from a MemberBean, hides the toggle on the signed-in user's own entry, and attaches
 * click listeners for the toggle and the whole row; FollowListener is the callback type the holder
 * is parameterized with.
 */
package com.norvidor.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.account.bean.MemberBean;
import com.norvidor.widget.convenientlist.ItemListener;
import com.norvidor.widget.convenientlist.ItemViewHolder;

import app.account.manager.AccountManager;

public class FansAndFollowViewHolder extends ItemViewHolder<MemberBean, FansAndFollowViewHolder.FollowListener> {
    SimpleDraweeView avatar;
    TextView username;
    TextView userFollow;

    public FansAndFollowViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void updateUI(MemberBean bean) {
        // A null bean returns before any view is touched, so a recycled row keeps what was bound
        // before.
        if (bean == null){
            return;
        }
        avatar.setImageURI(bean.getAvatarUrl());
        username.setText(bean.getUserName());
        if (bean.getMid() == AccountManager.getInstance().getUserId()) {
            userFollow.setVisibility(View.GONE);
        } else {
            // Only the value 1 counts as followed; any other value shows the unselected follow
            // label.
            if (bean.getIsFollowed() == 1) {
                userFollow.setSelected(true);
                userFollow.setText("已关注");
            } else {
                userFollow.setSelected(false);
                userFollow.setText("关注");
            }
            userFollow.setVisibility(View.VISIBLE);
        }

        userFollow.setOnClickListener(new FansAndFollowClickListener(this));
        itemView.setOnClickListener(new FansAndFollowAvatarClickListener(this, bean));
    }

    public interface FollowListener extends ItemListener {
        void onFollow(int position);
    }
}
