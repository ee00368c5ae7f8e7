/*
 * Holds the list row shown when a list has nothing to display: a description text, an optional
 * action button and the layout whose padding positions them. create inflates the row, showText and
 * showDescription set the text and hide the button, and showOperation reveals the button with a
 * label and a click handler.
 */
package com.norvidor.ui.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import b.m.f.util.ScreenUtils;

import com.norvidor.R;

public class EmptyViewHolder extends RecyclerView.ViewHolder {
    View emptyViewLayout;
    TextView descriptionTv;
    TextView operationBtn;

    public EmptyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public static EmptyViewHolder create(ViewGroup parent) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_empty, parent, false);
        return new EmptyViewHolder(view);
    }

    public void showText(String text) {
        showDescription(text, false);
    }

    public void showDescription(String description, boolean autoPadding) {
        operationBtn.setVisibility(View.GONE);
        descriptionTv.setText(description);
        // autoPadding true removes all padding, while false sets a top padding of
        // ScreenUtils.dp2px(150), which is the path showText always takes.
        if (autoPadding) {
            emptyViewLayout.setPadding(0, 0, 0, 0);
        } else {
            emptyViewLayout.setPadding(0, ScreenUtils.dp2px(150.0F), 0, 0);
        }
    }

    public void showOperation(String text, View.OnClickListener onClickListener) {
        operationBtn.setVisibility(View.VISIBLE);
        operationBtn.setText(text);
        operationBtn.setOnClickListener(new DelegatingClickListener(this, onClickListener));
    }
}
