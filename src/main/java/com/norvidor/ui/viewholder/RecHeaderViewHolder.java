/*
 * Shows the recommendation header as an image carousel. bindBanners hides the whole item for a
 * null list; otherwise it hands the list to ConvenientBanner with a creator that builds one
 * LocalImageHolderView per page. Each page loads its cover image and opens the item's uri through
 * the router when tapped.
 */
package com.norvidor.ui.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.R;
import com.norvidor.config.bean.AppConfigBean;

import java.util.List;

public class RecHeaderViewHolder extends RecyclerView.ViewHolder {

    ConvenientBanner convenientBanner;

    public RecHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public static RecHeaderViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_recheader, parent, false);
        return new RecHeaderViewHolder(view);
    }

    public void bindBanners(List<AppConfigBean.HomeStick> list) {
        // Only null hides the header. An empty list still makes it visible and is passed to the
        // banner.
        if (list == null) {
            itemView.setVisibility(View.GONE);
            return;
        }
        itemView.setVisibility(View.VISIBLE);
        // The indicator array lists the selected drawable first and the unselected one second.
        convenientBanner.setPages(new LocalImageHolderCreator(this), list)
                .setPageIndicator(new int[]{R.drawable.indicator_banner_selected, R.drawable.indicator_banner_unselect})
                .setOnItemClickListener(new BannerPageListener(this));
    }

    /**
     * Declared as an inner, non-static class, so each instance needs an enclosing
     * RecHeaderViewHolder, which LocalImageHolderCreator supplies.
     */
    public class LocalImageHolderView extends Holder<AppConfigBean.HomeStick> {

        SimpleDraweeView simpleDraweeView;

        public LocalImageHolderView(View view) {
            super(view);
        }

        @Override
        protected void initView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void updateUI(AppConfigBean.HomeStick data) {
            if (data == null) {
                return;
            }
            simpleDraweeView.setImageURI(data.cover);
            // A new listener on each update ties the click to this page's current data.
            simpleDraweeView.setOnClickListener(new BannerItemClickListener(this, data));
        }
    }

}
