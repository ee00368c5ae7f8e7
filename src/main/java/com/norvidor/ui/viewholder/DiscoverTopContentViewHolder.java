/*
 * Discovery row that shows a single featured HomeStick. create inflates the row, and bindStick
 * sets its cover and description and makes the whole row clickable through
 * DiscoverTopStickClickListener.
 */
package com.norvidor.ui.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.R;
import com.norvidor.config.bean.AppConfigBean;

public class DiscoverTopContentViewHolder extends RecyclerView.ViewHolder {
    SimpleDraweeView oneCover;
    TextView oneDesc;

    public DiscoverTopContentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public static DiscoverTopContentViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_discovery_top_content, parent, false);
        return new DiscoverTopContentViewHolder(view);
    }

    /**
     * stick must be non-null; a null throws NullPointerException at the first field read.
     */
    public void bindStick(AppConfigBean.HomeStick stick) {
        oneCover.setImageURI(stick.cover);
        oneDesc.setText(stick.desc);
        // Replacing the listener on each bind keeps a recycled row pointing at the latest stick.
        itemView.setOnClickListener(new DiscoverTopStickClickListener(this, stick));
    }
}
