/*
 * Feeds a RecyclerView with messages laid out as three ordered sections: one header row (type 0),
 * one row per message (type 1), and a placeholder row (type 1099) when there are no messages.
 * MessageTypeCounter reads the messages list to size each section, and ItemOffsetTracker turns
 * those sizes into view types, offsets and the item count. Holder events go up through onEvent to
 * the listener set with setParentListener, which the placeholder's refresh button also uses.
 */
package com.norvidor.ui.message.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.account.manager.AccountManager;

import com.norvidor.bean.NormalMessage;
import com.norvidor.ui.viewholder.EmptyViewHolder;
import com.norvidor.ui.viewholder.ListenerHelper;
import com.norvidor.ui.viewholder.MessageHeaderViewHolder;
import com.norvidor.ui.viewholder.MessageSingleViewHolder;
import com.norvidor.ui.viewholder.ParentEventListener;
import com.norvidor.widget.ItemOffsetTracker;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ParentEventListener {


    ParentEventListener parentListener;
    List<Integer> itemTypes = new ArrayList<>();
    private ItemOffsetTracker typeCounter;
    List<NormalMessage> messages = new ArrayList<>();

    public MessageAdapter() {
        // The order of these additions is the order of the sections on screen; a new type must be
        // added here and sized in MessageTypeCounter.
        itemTypes.add(0);
        itemTypes.add(1);
        itemTypes.add(1099);
        typeCounter = new ItemOffsetTracker(itemTypes, new MessageTypeCounter(MessageAdapter.this));
    }


    public void addMessages(List<NormalMessage> messages) {
        if (messages != null) {
            this.messages.addAll(messages);
        }
        // A full redraw is needed because appending can also remove the placeholder: 0 messages is
        // header plus placeholder (2 rows), while 3 messages is header plus 3 rows (4 rows).
        this.notifyDataSetChanged();
    }

    /**
     * 设置消息
     */
    public void setMessages(List<NormalMessage> messages) {
        this.messages.clear();
        if (messages != null) {
            this.messages.addAll(messages);
        }

        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 0) {
            return MessageHeaderViewHolder.create(parent);
        } else if (viewType == 1) {
            return MessageSingleViewHolder.create(parent);
        } else if (viewType == 1099) {
            return EmptyViewHolder.create(parent);
        }
        return EmptyViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        if (holder.getItemViewType() == 1) {
            // Message rows come after the header, so the list index is the position minus this
            // section offset; with an offset of 1, position 1 maps to messages.get(0).
            int mOffset = typeCounter.offsetOf(1);
            MessageSingleViewHolder singleViewHolder = (MessageSingleViewHolder) holder;
            singleViewHolder.bindMessage(messages.get(position - mOffset));
        } else if (holder.getItemViewType() == 0) {

            MessageHeaderViewHolder viewHolder = (MessageHeaderViewHolder) holder;
            //更新小红点显示
            viewHolder.refreshRedpoints();
        } else if (holder.getItemViewType() == 1099) {

            // Guests get a login prompt; signed-in users get a refresh button that forwards an
            // event to the parent listener.
            if (AccountManager.getInstance().isGuest()) {
                EmptyViewHolder viewHolder = (EmptyViewHolder) holder;
                viewHolder.showDescription("你还没有登录哦~\n登录账号，查看你关注的精彩内容", true);
                viewHolder.showOperation("点击登录", new LoginClickListener(this));
            } else {
                EmptyViewHolder viewHolder = (EmptyViewHolder) holder;
                viewHolder.showDescription("暂无内容", true);
                viewHolder.showOperation("点击刷新", new RefreshClickListener(this));
            }
        }

    }


    @Override
    public int getItemViewType(int position) {

        return typeCounter.indexOf(position);
    }


    @Override
    public int getItemCount() {

        return typeCounter.totalSize();

    }

    /**
     * 获取最后一条消息的ID
     */
    public long getLastMessageId() {

        // With no messages this returns 0, the same id MessageListViewModel.refresh asks the API
        // for.
        if (messages != null && !messages.isEmpty()) {

            return messages.get(messages.size() - 1).getId();
        }
        return 0;

    }

    public void setParentListener(ParentEventListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public ParentEventListener getParentListener() {
        return parentListener;
    }

    @Override
    public void onEvent(String type, Object data) {

        ListenerHelper.notifyParent(this, type, data);

    }

    public void insertHeader() {

        // Rebinds only position 0, the header row, so its red dots refresh without rebinding any
        // message rows.
        notifyItemRangeChanged(0, 1);
    }
}
