/*
 * Routes a tap on a message row to the URI carried by the message bound at creation.
 */
package com.norvidor.ui.viewholder;

import android.text.TextUtils;
import android.view.View;

import app.router.Router;

import com.norvidor.bean.NormalMessage;

class MessageUriClickListener implements View.OnClickListener {

    final MessageSingleViewHolder holder;
    final NormalMessage message;

    MessageUriClickListener(MessageSingleViewHolder holder, NormalMessage message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void onClick(View v) {

        String uri = message.getUri();
        // A null or empty URI makes the tap do nothing.
        if (!TextUtils.isEmpty(uri)){
            Router.create(uri).navigate();
        }
    }
}
