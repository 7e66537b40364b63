/*
 * Supplies pages for the non-swipeable pager in ServiceAdapter's type 5 row. Each page is an image
 * cell whose width depends on how many entries there are. The entry shown is the page index modulo
 * the list size, so the Integer.MAX_VALUE page count for two or more entries repeats the list
 * without end. Clicks are reported to the tracker and then passed to
 * HomeAdvertHelper.startAdvertBanner with that page's bean.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.view.homeadvert;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_base_adapter.bean.HomeBannerBean;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.DensityUtil;

import java.util.List;

public class ServiceAdvertiseHorizontalAdapter extends PagerAdapter {
    private List<HomeBannerBean> mData;
    private LayoutInflater inflate;
    private Context mContext;

    public ServiceAdvertiseHorizontalAdapter(Context context, List<HomeBannerBean> listCommonAdvertisement) {
        inflate = LayoutInflater.from(context);
        mData = listCommonAdvertisement;
        mContext = context;
    }

    @Override
    public int getCount() {
        // Exactly one entry gives one page; an empty list or two or more entries give
        // Integer.MAX_VALUE.
        return mData.size() == 1 ? 1 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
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
            View view = inflate.inflate(R.layout.adapter_item_service_advertise_viewpage_img, container, false);
            LinearLayout ll = view.findViewById(R.id.item_service_ll_advertise_viewpager_Horizontal);
            // Inflating with the pager as parent and attachToRoot false makes the inflater produce
            // ViewPager.LayoutParams, which is why this cast holds.
            ViewPager.LayoutParams param = (ViewPager.LayoutParams) view.getLayoutParams();
            if (mData.size() >= 2) {
                // Two or more entries make each cell two thirds of the device width: 1080 px gives
                // 720. Integer math multiplies first, so 1000 px gives 666.
                param.width = DeviceManager.getInstance().getDeviceBaseInfo().getWidth() * 2 / 3;
            } else {
                param.width = ViewPager.LayoutParams.MATCH_PARENT;
            }
            param.height = ViewPager.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(param);

            // Page 4 with two entries shows entry 0.
            bean = mData.get(position % mData.size());
            ImageView img = view.findViewById(R.id.item_service_img_advertise_viewpager_Horizontal);
            if (!TextUtils.isEmpty(bean.getContent())) {
                HomeAdvertHelper.loadAdvertImage(mContext, img, bean.getContent(), DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 400));
            }
            // The page must be added to the container here, because destroyItem later removes this
            // same view.
            container.addView(view);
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
