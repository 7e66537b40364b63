/*
 * Supplies ViewPager pages for the timed banner in ServiceAdapter, one rounded image per page. The
 * entry shown is the page index modulo the list size. With two or more entries it reports
 * Integer.MAX_VALUE pages so the pager can keep moving forward; with exactly one it reports one
 * page.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.view.homeadvert;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_base_adapter.bean.HomeBannerBean;
import com.pellatia.wsutils.DensityUtil;

import java.util.List;

public class ServiceAdvertiseBannerAdapter extends PagerAdapter {
    private List<HomeBannerBean> mData;
    private LayoutInflater inflate;
    private Context mContext;

    public ServiceAdvertiseBannerAdapter(Context context, List<HomeBannerBean> listCommonAdvertisement) {
        inflate = LayoutInflater.from(context);
        mData = listCommonAdvertisement;
        mContext = context;
    }

    @Override
    public int getCount() {
        // An empty list also gives Integer.MAX_VALUE, and instantiateItem then returns null for
        // every page.
        return mData.size() == 1 ? 1 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page key is the inflated view itself, because instantiateItem returns the view it
        // added.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        HomeBannerBean bean = null;
        if (mData.size() > 0) {
            // Folds the page into the list: page 5 of a three-entry list shows entry 2.
            bean = mData.get(position % mData.size());
            View view = inflate.inflate(R.layout.adapter_item_service_advertise_img_round, container, false);
            ImageView img = view.findViewById(R.id.item_service_img_advertise);
            if (!TextUtils.isEmpty(bean.getContent())) {
                HomeAdvertHelper.loadAdvertImage(mContext, img, bean.getContent(), DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 400));
            }
            container.addView(view);
            // Copied into an effectively final local so the click lambda can capture it.
            HomeBannerBean finalBean = bean;
            img.setOnClickListener(v -> {
                WsDataAutoTrackHelper.trackViewOnClick(v);
                HomeAdvertHelper.startAdvertBanner(mContext, finalBean);
            });
            return view;
        }
        return null;
    }
}
