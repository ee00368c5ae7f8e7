/*
 * Header row of the message list with entries for thumbs, fans and comments, plus counters on the
 * thumb and comment entries. The constructor binds the views and wires the three entry listeners
 * once, and refreshRedpoints can be called repeatedly to resync both counters with BadgeManager.
 */
package com.norvidor.ui.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.core.badge.BadgeManager;

import com.norvidor.R;

public class MessageHeaderViewHolder extends RecyclerView.ViewHolder {
    View thumbLayout;
    View fansLayout;
    View commentLayout;
    TextView thumbInteractRedpoint;
    TextView commentInteractRedpoint;

    public MessageHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Listeners are attached after ButterKnife.bind because the layout fields are null until
        // then.
        fansLayout.setOnClickListener(new FansListClickListener(this));
        thumbLayout.setOnClickListener(new ThumbInteractClickListener(this));
        commentLayout.setOnClickListener(new CommentInteractClickListener(this));
    }

    public static MessageHeaderViewHolder create(ViewGroup parent){

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_message_header, parent, false);
        return new MessageHeaderViewHolder(view);
    }

    public void refreshRedpoints() {
        int thumbCount = BadgeManager.getInstance().getBadge("my_interact_thumb").getCount();
        // A count above zero is shown as its number, for example 3 becomes the text 3; zero or
        // less hides the counter.
        if (thumbCount > 0) {
            thumbInteractRedpoint.setText(thumbCount + "");
            thumbInteractRedpoint.setVisibility(View.VISIBLE);
        } else {
            thumbInteractRedpoint.setVisibility(View.GONE);
        }

        int commentCount = BadgeManager.getInstance().getBadge("my_interact_comment").getCount();
        if (commentCount > 0) {
            commentInteractRedpoint.setText(commentCount + "");
            commentInteractRedpoint.setVisibility(View.VISIBLE);
        } else {
            commentInteractRedpoint.setVisibility(View.GONE);
        }
    }
}
