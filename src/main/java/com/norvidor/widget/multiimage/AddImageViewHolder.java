/*
 * Holds the trailing add cell of the image grid. create inflates the cell's layout and the
 * constructor sizes it square, then installs an AddClickListener that reads parentListener when
 * clicked. The adapter sets that field right after create, so the listener reaches the same parent
 * as the image cells.
 */
package com.norvidor.widget.multiimage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import b.m.f.util.ScreenUtils;

import butterknife.ButterKnife;

import com.norvidor.R;
import com.norvidor.ui.viewholder.ListenerHelper;
import com.norvidor.ui.viewholder.ParentEventListener;

public class AddImageViewHolder extends RecyclerView.ViewHolder implements ParentEventListener {

    public static AddImageViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_publish_add_image, parent, false);
        return new AddImageViewHolder(view);
    }

    /**
     * Set by the adapter after construction; read only by AddClickListener, not by
     * getParentListener.
     */
    ParentEventListener parentListener;

    public AddImageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Width and height are each a third of the screen's short side minus 40dp; for example, a
        // 1080px short side with dp2px(40) at 120px gives (1080 - 120) / 3 = 320px.
        itemView.getLayoutParams().width = (ScreenUtils.getShortSide() - ScreenUtils.dp2px(40.0F)) / 3;
        itemView.getLayoutParams().height = (ScreenUtils.getShortSide() - ScreenUtils.dp2px(40.0F)) / 3;
        itemView.setOnClickListener(new AddClickListener(this));
    }

    public void setParentListener(ParentEventListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onEvent(String eventName, Object data) {
        ListenerHelper.notifyParent(this, eventName, data);
    }

    @Override
    public ParentEventListener getParentListener() {
        return ListenerHelper.resolveParent(this);
    }
}
