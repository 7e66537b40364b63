/*
 * Supplies the pages of the type 6 banner pager, one rounded image per list entry, repeated
 * without end when there are two or more entries. instantiateItem inflates a page, adds it to the
 * container and returns the view itself. isViewFromObject and destroyItem then match and remove
 * pages by that identity. A click on a page reports its entry to the listener set through
 * setBanner4ItemClickListener.
 */
package com.pellatia.passenger_adapter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.interfaces.OnBannerItemClickListener;
import com.pellatia.passenger_base_adapter.bean.HomeBannerBean;
import com.pellatia.wsutils.DensityUtil;

import java.util.List;

public class ServiceAdvertiseBannerAdapter extends PagerAdapter {

    private List<HomeBannerBean> mData;
    private Context mContext;
    private LayoutInflater inflate;
    private OnBannerItemClickListener banner4ItemClickListener;

    /**
     * Read when a page is clicked, so a new listener also reaches pages already created.
     */
    public void setBanner4ItemClickListener(OnBannerItemClickListener banner4ItemClickListener) {
        this.banner4ItemClickListener = banner4ItemClickListener;
    }


    public ServiceAdvertiseBannerAdapter(Context context, List<HomeBannerBean> data) {
        inflate = LayoutInflater.from(context);
        mData = data;
        mContext = context;
    }

    @Override
    public int getCount() {
        // Zero or one entry gives exactly that many pages. Two or more report Integer.MAX_VALUE,
        // so positions keep growing and instantiateItem maps them back by modulo.
        return mData.size() <= 1 ? mData.size() : Integer.MAX_VALUE;   //为了实现向左滑动
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        if (mData.size() > 0) {
            // For example, position 11 with 4 entries shows entry 3.
            final HomeBannerBean homeBannerBean = mData.get(position % mData.size());

            View view = inflate.inflate(R.layout.adapter_item_service_advertise_img_round, container, false);
            ImageView imgHeader = (ImageView) view.findViewById(R.id.item_service_img_advertise);
            // An empty URL leaves the image unloaded, but the page is still added and still
            // clickable.
            if (TextUtils.isEmpty(homeBannerBean.getContent())) {

            } else {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
                requestOptions.override(DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 400));
                requestOptions.format(DecodeFormat.PREFER_ARGB_8888);
                Glide.with(mContext).load(homeBannerBean.getContent()).apply(requestOptions).into(imgHeader);
            }
            container.addView(view);

            imgHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (banner4ItemClickListener != null) {
                        banner4ItemClickListener.onItemClick(homeBannerBean);
                    }
                }
            });

            return view;
        }
        // Reached only for an empty list, where getCount is 0.
        return null;
    }
}
