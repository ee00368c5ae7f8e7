/*
 * Discovery header that shows a paged banner of HomeStick images. bindBanner hides the row for a
 * null list; otherwise it feeds the list to ConvenientBanner with a page creator, two indicator
 * drawables and a click listener. Each page is a LocalImageHolderView that binds its image in
 * initView and sets the cover and a click listener in updateUI.
 */
package com.norvidor.ui.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.R;
import com.norvidor.config.bean.AppConfigBean;

import java.util.List;

public class DiscoveryHeaderViewHolder extends RecyclerView.ViewHolder {
    ConvenientBanner convenientBanner;

    public DiscoveryHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public static DiscoveryHeaderViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_discoveryheader, parent, false);
        return new DiscoveryHeaderViewHolder(view);
    }

    public void bindBanner(List<AppConfigBean.HomeStick> stickList) {
        // Only a null list hides the header; a non-null list makes it visible again.
        if(stickList == null) {
            itemView.setVisibility(View.GONE);
            return;
        }
        itemView.setVisibility(View.VISIBLE);
        // The indicator array lists the selected drawable first and the unselected one second.
        convenientBanner
                .setPages(new LocalImageHolderCreator2(this)
                        , stickList)
                .setPageIndicator(new int[]{com.norvidor.R.drawable.indicator_banner_selected,
                        com.norvidor.R.drawable.indicator_banner_unselect})
                .setOnItemClickListener(new BannerPageChangeListener(this));
    }

    /**
     * This is an inner class rather than a static one, so each page holder keeps a reference to
     * its enclosing header holder.
     */
    public class LocalImageHolderView extends com.bigkoo.convenientbanner.holder.Holder<AppConfigBean.HomeStick> {

        SimpleDraweeView simpleDraweeView;

        public LocalImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void updateUI(AppConfigBean.HomeStick data) {
            // A null page item leaves the image as it was.
            if(data == null) return;
            simpleDraweeView.setImageURI(data.cover);
            simpleDraweeView.setOnClickListener(new LocalImageClickListener(this, data));
        }
    }
}
