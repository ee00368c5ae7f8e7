/*
 * Shows one message row: sender avatar and name, message content and formatted time. For a
 * non-null message, bindMessage sets every view and listener on each call so a recycled row
 * carries nothing over, wiring the avatar tap through GuestClickListener and the row tap through
 * MessageUriClickListener, which routes to the message URI.
 */
package com.norvidor.ui.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.R;
import com.norvidor.account.bean.MemberBean;
import com.norvidor.bean.NormalMessage;

import app.image2.DateUtils;

public class MessageSingleViewHolder extends RecyclerView.ViewHolder {
    SimpleDraweeView avatar;
    TextView title;
    TextView content;
    TextView ct;

    public MessageSingleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public static MessageSingleViewHolder create(ViewGroup parent){

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_message_single, parent, false);
        return new MessageSingleViewHolder(view);
    }

    public void bindMessage(NormalMessage message){
        // A null message leaves the row as last bound, including its listeners.
        if (message == null){
            return;
        }
        MemberBean launchMember = message.getLaunchMember();
        // Without a launch member, the avatar, title and avatar click are cleared.
        if (launchMember != null){
            String avatarUrl = launchMember.getAvatarUrl();
            // An empty avatar URL clears both the image and its click listener.
            if (!TextUtils.isEmpty(avatarUrl)){
                avatar.setImageURI(avatarUrl);
                avatar.setOnClickListener(new GuestClickListener(this, launchMember));
            } else {
                // The cast to String selects the String overload of setImageURI so the null
                // argument is not ambiguous.
                avatar.setImageURI((String) null);
                avatar.setOnClickListener(null);
            }
            title.setText(launchMember.getUserName());
        } else {
            avatar.setImageURI((String) null);
            avatar.setOnClickListener(null);
            title.setText(null);
        }
        content.setText(message.getContent());
        ct.setText(DateUtils.format(message.getCt()));
        // The listener captures this message, so a later rebind replaces it with one for the new
        // message.
        itemView.setOnClickListener(new MessageUriClickListener(this, message));
    }
}
